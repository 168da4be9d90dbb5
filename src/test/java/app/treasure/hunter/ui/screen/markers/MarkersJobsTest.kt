package app.treasure.hunter.ui.screen.markers

import app.treasure.hunter.data.StandInTest
import app.treasure.hunter.data.mapper.mapToMarker
import app.treasure.hunter.data.model.core.AppMarker
import app.treasure.hunter.data.model.core.LegacyMarker
import app.treasure.hunter.data.repo.AppRepo
import app.treasure.hunter.data.src.api.Api
import app.treasure.hunter.data.src.api.request.RequestMarkerPost
import app.treasure.hunter.ui.awaitMain
import app.treasure.hunter.ui.navigation.navdata.NavDataMarker
import app.treasure.hunter.ui.screen.marker.MarkerViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The markers' jobs against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class MarkersJobsTest : StandInTest() {

    @After
    fun signOut() = runBlocking {
        AppRepo.auth.logout()
    }

    private fun remote() = runBlocking { Api.getMarkers(AppRepo.auth.bearer()).dataOrNUll()!! }

    @Test
    fun listShowsTheMarkersASyncBrings() {
        signUpAndIn("lev@example.org")
        // Made on another device: only a sync brings it here.
        runBlocking { Api.createMarker(RequestMarkerPost("Old oak", "__EMPTY__", "green", "54.125", "36.25"), AppRepo.auth.bearer()) }
        val list = MarkersViewModel()
        awaitMain { !list.state.value.isSync && list.state.value.markers.any { it.name == "Old oak" } }
        assertEquals(54.125, list.state.value.markers.single { it.name == "Old oak" }.lat, 0.0)
    }

    @Test
    fun markerCreatedAtThePointThenEditedAndDeletedOnTheServer() {
        signUpAndIn("mila@example.org")
        NavDataMarker(lat = 55.5, lon = 37.5).set<NavDataMarker>()
        val create = MarkerViewModel()
        create.changeName("Old well")
        create.save()
        awaitMain { remote().isNotEmpty() && !create.state.value.isLoading }
        val id = AppRepo.markers.readyMarkers.single { it.name == "Old well" }.id

        NavDataMarker(id = id).set<NavDataMarker>()
        val edit = MarkerViewModel()
        awaitMain { edit.state.value.name == "Old well" }
        edit.changeName("New well")
        edit.changeComment("by the road")
        edit.changeColor(AppMarker.MarkerColor.BLUE)
        edit.save()
        awaitMain { !edit.state.value.isChanged }
        val sent = remote().single()
        assertEquals(listOf("New well", "by the road", "blue", "55.5"), listOf(sent.title, sent.description, sent.type, sent.lat))

        edit.delete()
        awaitMain { remote().isEmpty() && AppRepo.markers.readyMarkers.none { it.id == id } }
    }

    @Test
    fun markersMadeSignedOutOrCarriedOverReachTheServerAtSignIn() {
        NavDataMarker(lat = 54.0, lon = 36.0).set<NavDataMarker>()
        val model = MarkerViewModel()
        model.changeName("Guest pit")
        model.save()
        awaitMain { AppRepo.markers.readyMarkers.any { it.name == "Guest pit" } }
        runBlocking { AppRepo.markers.createMarkers(listOf(LegacyMarker("7", "Old app pit", lat = 53.0, lng = 35.0).mapToMarker(0))) }

        signUpAndIn("nina@example.org")
        val titles = remote().map { it.title }
        assertTrue(titles.toString(), titles.containsAll(listOf("Guest pit", "Old app pit")))
    }

}
