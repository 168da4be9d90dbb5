/*
 * Runs the expedition list, editor and viewer view models, plus one screen path, against the
 * server. Each test signs up, and where a subscription is needed it pays by having the server mark
 * the user's single order paid. Expeditions are created through AppRepo, and results are checked
 * against the view models' state and against the server's copy read through Api. Nav data objects
 * hand an expedition id to a view model before it is constructed. awaitMain waits for a condition
 * on state the main thread updates.
 */
package app.treasure.hunter.ui.screen.expeditions

import android.net.Uri
import app.treasure.hunter.data.StandInTest
import app.treasure.hunter.data.mapper.mapToExpedition
import app.treasure.hunter.data.model.core.AppImage
import app.treasure.hunter.data.model.core.Expedition
import app.treasure.hunter.data.repo.AppRepo
import app.treasure.hunter.data.src.api.Api
import app.treasure.hunter.data.src.api.ApiBase
import app.treasure.hunter.ui.AppUi
import app.treasure.hunter.ui.awaitMain
import app.treasure.hunter.ui.navigation.AppNavigation
import app.treasure.hunter.ui.navigation.AppRoute
import app.treasure.hunter.ui.navigation.navdata.NavData
import app.treasure.hunter.ui.navigation.navdata.NavDataExpeditionEditor
import app.treasure.hunter.ui.navigation.navdata.NavDataExpeditionViewer
import app.treasure.hunter.ui.navigation.navdata.NavDataLocationPickerResult
import app.treasure.hunter.ui.screen.expeditioneditor.ExpeditionEditorState
import app.treasure.hunter.ui.screen.expeditioneditor.ExpeditionEditorViewModel
import app.treasure.hunter.ui.screen.expeditionviewer.ExpeditionViewerViewModel
import app.treasure.hunter.ui.text
import app.treasure.hunter.utils.ext.locationToText
import app.treasure.hunter.utils.ext.timeToAppFormat
import fentadex.composeapp.generated.resources.Res
import fentadex.composeapp.generated.resources.scr_expeditions_to_subs
import fentadex.composeapp.generated.resources.scr_main_menu_expeditions
import fentadex.composeapp.generated.resources.scr_main_nav_menu
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The expeditions' jobs against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ExpeditionsJobsTest : StandInTest() {

    @After
    fun leave() {
        AppUi.closeAll()
        // Reads the editor and location-picker nav data after each test, since a test may set them
        // without a view model ever reading them.
        NavData.get<NavDataExpeditionEditor>()
        NavData.get<NavDataLocationPickerResult>()
    }

    private fun photo(): String {
        val file = File(RuntimeEnvironment.getApplication().filesDir, "find.png")
        // Writes a short byte file under the app's files dir; its file URI is what the expedition
        // and editor take as a local image.
        file.writeBytes(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10, 4, 5, 6))
        return Uri.fromFile(file).toString()
    }

    private fun created(place: String): Long = runBlocking {
        // A new expedition (id 0) at a fixed time and at 54.5, 36.25, with one local image and two
        // finds.
        val expedition = Expedition(0L, place, 1_700_000_000_000L, 54.5, 36.25, "Sunny", listOf(AppImage("1", 0L, local = photo())), listOf("coin", "button"), false)
        AppRepo.expeditions.createExpedition(expedition).dataOrNull()!!
        // The id is found by matching the place among the user's expeditions, so each place must
        // be unique there.
        AppRepo.expeditions.getShorts().dataOrNull()!!.single { it.place == place }.id
    }

    /**
     * Reads the stored expedition straight from Api with the current bearer; after a delete this
     * is expected to be null.
     */
    private fun remote(id: Long) = runBlocking { Api.getExpedition(id, AppRepo.auth.bearer()).dataOrNull().mapToExpedition() }

    @Test
    fun subscribedListShowsTheUsersExpeditionsAndOneIsDeletedAfterConfirmation() {
        signUpAndIn("olga@example.org")
        // Paying for product 1 and marking that single order paid on the server gives the user a
        // subscription.
        runBlocking { AppRepo.billing.robo.createPayment(productId = 1) }
        server.markOrderPaid(server.ordersOf("olga@example.org").single())
        val id = created("Oka bank")

        val list = ExpeditionsViewModel()
        list.refresh(showLoading = true)
        awaitMain { !list.state.value.isLoading && list.state.value.expeditions.isNotEmpty() }
        assertEquals(listOf("Oka bank"), list.state.value.expeditions.map { it.place })
        assertTrue(list.state.value.isAvailableNew)

        // The editor reads the id from nav data, so it must be set before the view model is
        // constructed.
        NavDataExpeditionEditor(id).set<NavDataExpeditionEditor>()
        val editor = ExpeditionEditorViewModel()
        awaitMain { editor.state.value.place == "Oka bank" }
        editor.showAlertDelete()
        assertTrue(editor.state.value.visibleAlertDelete)
        // The list is not refreshed here: it must pick up the editor's delete on its own.
        editor.deleteExpedition()
        awaitMain { !list.state.value.isLoading && list.state.value.expeditions.isEmpty() }
        assertEquals(null, remote(id))
        assertFalse(list.state.value.isError)

        // A fetch that fails shows the error view, not the empty list's offer to create one.
        ApiBase.BASE_URL = server.baseUrl + "gone/"
        // BASE_URL is restored before the assertion, so a failing assert still leaves later
        // requests on the right server.
        list.refresh(showLoading = true)
        awaitMain { !list.state.value.isLoading }
        ApiBase.BASE_URL = server.baseUrl
        assertTrue(list.state.value.isError)
    }

    @Test
    fun unpaidTheLockedListsSubscriptionsLeadsToTheShop() {
        // No payment is made, so the list stays locked.
        signUpAndIn("ivan@example.org")
        val ui = AppUi()
        ui.click(text(Res.string.scr_main_nav_menu))
        ui.click(text(Res.string.scr_main_menu_expeditions))
        val subs = text(Res.string.scr_expeditions_to_subs).uppercase()
        ui.until { ui.has(subs) }
        ui.click(subs)
        ui.until { AppNavigation.currentGlobalDestination.value == AppRoute.Global.Subs }
    }

    @Test
    fun editorSavesPlaceDatePointPhotoFindsAndNote() {
        signUpAndIn("petr@example.org")
        val editor = ExpeditionEditorViewModel()
        editor.changePlace("Old mill")
        editor.datetime = 1_700_000_000_000L
        // The picker's OK result is placed in nav data, and readLocationResult takes it as
        // returning from the picker would.
        NavDataLocationPickerResult(NavDataLocationPickerResult.Result.OK, 54.5, 36.25).set<NavDataLocationPickerResult>()
        editor.readLocationResult()
        editor.addImage(photo())
        // The 2 ms pause keeps the two finds' ids apart, as changeFind and deleteFind pick a find
        // by its id.
        editor.addFind(); Thread.sleep(2); editor.addFind()
        // Destructuring expects exactly two finds, in the order they were added.
        val (kept, dropped) = editor.state.value.finds.toList()
        editor.changeFind(kept.id, "coin")
        editor.changeFind(dropped.id, "nail")
        editor.deleteFind(dropped)
        editor.changeNote("by the dam")
        assertTrue(editor.expeditionIsChanged)
        editor.save()

        // Waits until the server lists exactly one expedition on page 1, which shows the save
        // reached the server.
        awaitMain { runBlocking { Api.getExpeditions(1, AppRepo.auth.bearer()).dataOrNull()?.items?.size == 1 } }
        val id = runBlocking { AppRepo.expeditions.getShorts().dataOrNull()!!.single().id }
        val saved = remote(id)!!
        // Only the kept find, "coin", must reach the server.
        assertEquals(listOf("Old mill", "by the dam", listOf("coin"), 54.5, 36.25), listOf(saved.place, saved.note, saved.finds, saved.lat, saved.lon))
        // Dates are compared after formatting, so small differences in stored milliseconds don't
        // fail the test.
        assertEquals(1_700_000_000_000L.timeToAppFormat(), saved.date.timeToAppFormat())
        assertEquals(1, saved.images.size)
    }

    @Test
    fun viewerShowsTheExpeditionAndEditOpensItInTheEditor() {
        signUpAndIn("raya@example.org")
        val id = created("Fox hill")
        NavDataExpeditionViewer(id).set<NavDataExpeditionViewer>()
        val viewer = ExpeditionViewerViewModel()
        awaitMain { !viewer.state.value.isLoading }
        val state = viewer.state.value
        // The location is compared as locationToText renders it for the same coordinates.
        assertEquals(listOf("Fox hill", locationToText(54.5, 36.25), "Sunny", listOf("coin", "button")), listOf(state.place, state.location, state.note, state.finds))
        assertEquals(1_700_000_000_000L.timeToAppFormat(), state.date)
        // After upload, the image has a remote http URL in place of the local file.
        assertTrue(state.images.single().remote!!.startsWith("http"))

        // The viewer's own expeditionId is passed on, as its edit action would do.
        NavDataExpeditionEditor(viewer.expeditionId).set<NavDataExpeditionEditor>()
        val editor = ExpeditionEditorViewModel()
        awaitMain { editor.state.value.place == "Fox hill" }
        // Opening with an existing id puts the editor in EDIT mode.
        assertEquals(ExpeditionEditorState.Mode.EDIT, editor.state.value.mode)
    }
}
