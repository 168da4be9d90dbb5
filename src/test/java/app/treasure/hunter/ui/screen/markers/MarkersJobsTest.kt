/*
 * Creates one marker through MarkerViewModel while signed out and one through the repository from
 * a LegacyMarker, then signs up and checks that the server's marker list holds both titles.
 * remote() reads that list with the signed-in bearer, and awaitMain holds until the guest marker
 * appears in readyMarkers, so sign-in cannot run before that marker is stored.
 */
package app.treasure.hunter.ui.screen.markers

import app.treasure.hunter.data.StandInTest
import app.treasure.hunter.data.mapper.mapToMarker
import app.treasure.hunter.data.model.core.LegacyMarker
import app.treasure.hunter.data.repo.AppRepo
import app.treasure.hunter.data.src.api.Api
import app.treasure.hunter.ui.awaitMain
import app.treasure.hunter.ui.navigation.navdata.NavDataMarker
import app.treasure.hunter.ui.screen.marker.MarkerViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Markers made signed out (or carried over from the old app) reach the server at sign-in. */
@RunWith(RobolectricTestRunner::class)
class MarkersJobsTest : StandInTest() {

    private fun remote() = runBlocking { Api.getMarkers(AppRepo.auth.bearer()).dataOrNull()!! }

    @Test
    fun markersMadeSignedOutOrCarriedOverReachTheServerAtSignIn() {
        // The marker route's data holds only a position, so the view model starts a new marker at
        // that point.
        NavDataMarker(lat = 54.0, lon = 36.0).set<NavDataMarker>()
        val model = MarkerViewModel()
        model.changeName("Guest pit")
        model.save()
        awaitMain { AppRepo.markers.readyMarkers.any { it.name == "Guest pit" } }
        // Converted from the old app's record into a marker before it is stored.
        runBlocking { AppRepo.markers.createMarkers(listOf(LegacyMarker("7", "Old app pit", lat = 53.0, lng = 35.0).mapToMarker(0))) }

        signUpAndIn("nina@example.org")
        val titles = remote().map { it.title }
        // Passes the titles as the failure message, so a failure shows what the server actually
        // held.
        assertTrue(titles.toString(), titles.containsAll(listOf("Guest pit", "Old app pit")))
    }

}
