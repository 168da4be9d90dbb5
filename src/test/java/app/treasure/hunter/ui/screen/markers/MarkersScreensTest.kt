/*
 * Drives the markers list and a single marker's screen, starting from the main screen, and checks
 * each change against the server's list read through remote(). markers() is an AppUi extension
 * that opens the list from the menu and waits for its route. The first test covers a sync and
 * centring the map from the list; the second follows one marker from a long press through name
 * checking, saving, editing, copying its location and the unsaved-changes dialog to its deletion.
 * close() shuts every AppUi after each test.
 */
package app.treasure.hunter.ui.screen.markers

import android.content.ClipboardManager
import android.content.Context
import app.treasure.hunter.AndroidApp
import app.treasure.hunter.data.StandInTest
import app.treasure.hunter.data.repo.AppRepo
import app.treasure.hunter.data.src.api.Api
import app.treasure.hunter.data.src.api.request.RequestMarkerPost
import app.treasure.hunter.ui.AppUi
import app.treasure.hunter.ui.navigation.AppNavigation
import app.treasure.hunter.ui.navigation.AppRoute
import app.treasure.hunter.ui.text
import app.treasure.hunter.utils.ext.locationToText
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.StandInMap
import fentadex.composeapp.generated.resources.Res
import fentadex.composeapp.generated.resources.*
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The markers list and one marker from MainActivity against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class MarkersScreensTest : StandInTest() {
    private val route get() = AppNavigation.currentGlobalDestination.value
    private val title get() = text(Res.string.scr_markers_title)

    @After
    fun close() = AppUi.closeAll()

    /**
     * Coordinates within 0.001 degrees count as equal: 54.1254 passes for 54.125.
     */
    private fun near(a: Double, b: Double) = Math.abs(a - b) < 1e-3
    private fun remote() = runBlocking { Api.getMarkers(AppRepo.auth.bearer()).dataOrNull()!! }

    private fun AppUi.markers() {
        click(text(Res.string.scr_main_nav_menu))
        click(text(Res.string.scr_main_menu_markers))
        until { route == AppRoute.Global.Markers }
    }

    @Test
    fun theListShowsTheMarkersASyncBringsAndATapCentresTheMap() {
        // Markers other tests left on this device would go to this user at sign-in.
        runBlocking { AppRepo.markers.database.clearMarkers() }
        signUpAndIn("lev@example.org")
        val ui = AppUi().apply { markers() }
        ui.until { ui.has(text(Res.string.scr_markers_empty_title)) }
        // Made on another device: only a sync brings it here.
        runBlocking { Api.createMarker(RequestMarkerPost("Old oak", "__EMPTY__", "green", "54.125", "36.25"), AppRepo.auth.bearer()) }
        ui.click(text(Res.string.refresh).uppercase())
        // The row has to show the marker's name and its coordinates as formatted by
        // locationToText.
        ui.until { ui.has("Old oak") && ui.has(locationToText(54.125, 36.25)) }
        ui.click("Old oak")
        // Tapping a row goes back to Main with the camera on the marker's point.
        ui.until { route == AppRoute.Global.Main && StandInMap.current!!.camera.target.let { near(it.latitude, 54.125) && near(it.longitude, 36.25) } }
    }

    @Test
    fun aMarkerIsCreatedAtThePressedPointEditedCopiedKeptFromLeavingUnsavedAndDeleted() {
        signUpAndIn("mila@example.org")
        val ui = AppUi()
        StandInMap.current!!.longPress(LatLng(55.5, 37.5))
        ui.until { route == AppRoute.Global.Marker }
        // Harmless mistake: a two-letter name; the code asks for a name and saves nothing.
        ui.typeAfter(text(Res.string.scr_marker_name_header), " ab ")
        ui.clickAfter(title) // save
        ui.until { ui.has(text(Res.string.scr_marker_name_err)) }
        ui.typeAfter(text(Res.string.scr_marker_name_header), "Old well")
        ui.clickAfter(title)
        // A valid name saves the marker, goes back to Main and sends it to the server, whose lat
        // comes back as the string "55.5".
        ui.until { route == AppRoute.Global.Main && remote().isNotEmpty() }
        assertEquals(listOf("Old well" to "55.5"), remote().map { it.title to it.lat })

        ui.markers()
        ui.until { ui.has("Old well") }
        ui.clickAfter("Old well", 1) // more
        ui.until { route == AppRoute.Global.Marker && ui.has(locationToText(55.5, 37.5)) }
        ui.typeAfter(text(Res.string.scr_marker_name_header), "New well")
        ui.typeAfter(text(Res.string.scr_marker_comment_header), "by the road")
        ui.clickAfter(text(Res.string.scr_marker_mark_header), 1) // blue
        ui.clickAfter(title, 1) // save; delete comes first
        // Waits until the edit reaches the server, which still holds only the one marker.
        ui.until { remote().single().title == "New well" }
        assertEquals(listOf("by the road", "blue"), remote().single().let { listOf(it.description, it.type) })

        ui.clickAfter(text(Res.string.scr_marker_location_header)) // copy
        val clip = (AndroidApp.app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        // The copy puts on the clipboard the same text that the screen shows as the location.
        assertEquals(locationToText(55.5, 37.5), clip.getItemAt(0).text)

        // An unsaved change to the comment makes back raise the unsaved dialog, and its negative
        // button keeps the marker screen open.
        ui.typeAfter(text(Res.string.scr_marker_comment_header), "by the old road")
        ui.back()
        ui.until { ui.has(text(Res.string.di_alert_unsaved_title)) }
        ui.click(text(Res.string.di_alert_unsaved_negative))
        ui.until { route == AppRoute.Global.Marker }

        ui.clickAfter(title) // delete
        ui.click(text(Res.string.di_alert_delete_marker_positive))
        // Confirming the delete goes back to the list and leaves the server with no markers.
        ui.until { route == AppRoute.Global.Markers && remote().isEmpty() }
    }
}
