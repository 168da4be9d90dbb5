/*
 * Takes a subscribed user on screen from the expeditions list into a new expedition's editor,
 * through the location picker and back. The test then picks a photo and leaves the editor.
 * StandInMap.current exposes the picker's GoogleMap, so the test can move its camera. route
 * re-reads the global destination at each use.
 */
package app.treasure.hunter.ui.screen.locationpicker

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.treasure.hunter.data.StandInTest
import app.treasure.hunter.data.repo.AppRepo
import app.treasure.hunter.ui.AppUi
import app.treasure.hunter.ui.navigation.AppNavigation
import app.treasure.hunter.ui.navigation.AppRoute
import app.treasure.hunter.ui.text
import app.treasure.hunter.utils.ext.locationToText
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.StandInMap
import fentadex.composeapp.generated.resources.Res
import fentadex.composeapp.generated.resources.di_alert_unsaved_negative
import fentadex.composeapp.generated.resources.di_alert_unsaved_positive
import fentadex.composeapp.generated.resources.di_alert_unsaved_title
import fentadex.composeapp.generated.resources.scr_expeditions_editor_add_photo
import fentadex.composeapp.generated.resources.scr_expeditions_editor_photo
import fentadex.composeapp.generated.resources.scr_expeditions_editor_place_hint
import fentadex.composeapp.generated.resources.scr_expeditions_create
import fentadex.composeapp.generated.resources.scr_expeditions_editor_mark_hint
import fentadex.composeapp.generated.resources.scr_location_selection_title
import fentadex.composeapp.generated.resources.scr_main_menu_expeditions
import fentadex.composeapp.generated.resources.scr_main_nav_menu
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The location picker and a photo, in a new expedition's editor in MainActivity. */
@RunWith(RobolectricTestRunner::class)
class LocationPickerTest : StandInTest() {

    /**
     * As a getter, route reflects navigation at the moment it is read, not when the test started.
     */
    private val route get() = AppNavigation.currentGlobalDestination.value

    @After
    fun leave() = AppUi.closeAll()

    @Test
    fun theMapsCentreIsConfirmedAndTheEditorShowsItThenAsksBeforeLeavingUnsaved() {
        signUpAndIn("vera@example.org")
        runBlocking { AppRepo.billing.robo.createPayment(productId = 1) }
        // The paid order unlocks the list, so its create button shows.
        server.markOrderPaid(server.ordersOf("vera@example.org").single())
        val ui = AppUi()
        ui.click(text(Res.string.scr_main_nav_menu))
        ui.click(text(Res.string.scr_main_menu_expeditions))
        val create = text(Res.string.scr_expeditions_create).uppercase()
        ui.until { ui.has(create) }
        ui.click(create)
        ui.until { route == AppRoute.Global.ExpeditionEditor }
        // Tapping the mark hint opens the location picker.
        ui.click(text(Res.string.scr_expeditions_editor_mark_hint))
        ui.until { route == AppRoute.Global.LocationPicker }

        // The picker shows the camera's centre as text, so moving the camera to 54.5, 36.25 must
        // update that text.
        StandInMap.current!!.googleMap.moveCamera(CameraUpdateFactory.newLatLng(LatLng(54.5, 36.25)))
        ui.until { ui.has(locationToText(54.5, 36.25)) }
        // clickAfter taps the control following the picker's title, which confirms the centre and
        // returns to the editor.
        ui.clickAfter(text(Res.string.scr_location_selection_title))
        ui.until { route == AppRoute.Global.ExpeditionEditor && ui.has(locationToText(54.5, 36.25)) }
        // The new location alone is a change: leaving asks first, and the editor stays.
        ui.back()
        // The unsaved-changes dialog must be showing right after back, with no wait.
        assertTrue(ui.has(text(Res.string.di_alert_unsaved_title)))
        // The negative answer keeps the editor open with its changes.
        ui.click(text(Res.string.di_alert_unsaved_negative))

        // A photo picked with the system's picker shows before saving.
        ui.click(text(Res.string.scr_expeditions_editor_add_photo))
        val photo = File(ui.activity.filesDir, "find.png").apply { writeBytes(byteArrayOf(-119, 80, 78, 71)) }
        // Robolectric records the picker's intent; receiveResult answers it with RESULT_OK and the
        // file's URI, as the system picker would.
        shadowOf(ui.activity).receiveResult(shadowOf(ui.activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // A button between the photo label and the add-photo button is the new photo shown in the
        // editor.
        ui.until { ui.hasButtonBetween(text(Res.string.scr_expeditions_editor_photo), text(Res.string.scr_expeditions_editor_add_photo)) }

        // The editor, now with a place typed, asks before it is left unsaved.
        ui.type(text(Res.string.scr_expeditions_editor_place_hint), "Old mill")
        ui.back()
        assertTrue(ui.has(text(Res.string.di_alert_unsaved_title)))
        // While the dialog is open, the route is still the editor.
        assertEquals(AppRoute.Global.ExpeditionEditor, route)
        // The positive answer leaves without saving, back to the expeditions list.
        ui.click(text(Res.string.di_alert_unsaved_positive))
        ui.until { route == AppRoute.Global.Expeditions }
    }
}
