package app.treasure.hunter.data

import app.treasure.hunter.data.model.core.AppMarker
import app.treasure.hunter.data.repo.AppRepo
import app.treasure.hunter.data.src.api.Api
import kotlinx.coroutines.runBlocking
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

        val marker = AppRepo.markers.readyMarkers.single { it.id == 4242L }
        val remote = Api.getMarkers(AppRepo.auth.bearer()).dataOrNUll()!!.single()
        assertEquals(remote.id, marker.apiId)
        assertEquals("Old well" to "__EMPTY__", remote.title to remote.description)

        AppRepo.markers.deleteMarker(marker)
        assertTrue(AppRepo.markers.readyMarkers.none { it.id == 4242L })
        assertTrue(Api.getMarkers(AppRepo.auth.bearer()).dataOrNUll()!!.isEmpty())
    }
}
