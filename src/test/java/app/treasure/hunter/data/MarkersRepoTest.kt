/*
 * Creates a marker through the repository and checks that the server copy and the ready list
 * agree, then deletes it from both. A second test collects the repository's version flow during a
 * sync. It checks that the last version published saw isSync() false, so a list redrawn on that
 * version does not keep showing a sync in progress.
 */
package app.treasure.hunter.data

import app.treasure.hunter.data.model.core.AppMarker
import app.treasure.hunter.data.repo.AppRepo
import app.treasure.hunter.data.src.api.Api
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MarkersRepoTest : StandInTest() {

    @Test
    fun markerCreatedReadBackAndDeleted() = runBlocking {
        signUpAndIn("boris@example.org")
        val uid = AppRepo.auth.user!!.id
        AppRepo.markers.createMarker(AppMarker(4242L, 0L, uid, "Old well", "", 55.75, 37.61, "blue", 0L))

        // The marker keeps its local id 4242, and the id the server gave it is stored separately
        // as apiId.
        val marker = AppRepo.markers.readyMarkers.single { it.id == 4242L }
        val remote = Api.getMarkers(AppRepo.auth.bearer()).dataOrNull()!!.single()
        assertEquals(remote.id, marker.apiId)
        // An empty description reaches the server as the literal "__EMPTY__".
        assertEquals("Old well" to "__EMPTY__", remote.title to remote.description)

        AppRepo.markers.deleteMarker(marker)
        assertTrue(AppRepo.markers.readyMarkers.none { it.id == 4242L })
        // Deletion must reach the server as well, leaving the account with no markers.
        assertTrue(Api.getMarkers(AppRepo.auth.bearer()).dataOrNull()!!.isEmpty())
    }

    /** The markers list reads isSync() at each new version: the last one a sync publishes finds it done. */
    @Test
    fun theLastVersionASyncPublishesFindsItDone() = runBlocking {
        signUpAndIn("vera@example.org")
        val seen = CopyOnWriteArrayList<Boolean>()
        // Unconfined: each version is read the moment it is published, as by the quickest list.
        val watch = launch(Dispatchers.Unconfined) { AppRepo.markers.version.collect { seen += AppRepo.markers.isSync() } }
        AppRepo.markers.sync()
        // Waits up to 20 s for the sync to end, then 200 ms more, so a version emitted after the
        // flag drops is still recorded.
        withTimeout(20_000) { while (AppRepo.markers.isSync()) delay(20) }
        delay(200)
        watch.cancel()
        // Only the last recorded value is checked; earlier versions may see the sync still
        // running.
        assertEquals(false, seen.last())
    }
}
