/*
 * Goes from the main screen's menu into Maps and a map's card, and checks how maps are downloaded,
 * opened, refused for lack of access and deleted against the server. maps() opens Maps from the
 * menu row that chooses the left or the right overlay, then switches to a section; that row
 * decides whether an opened map lands in overlayLeftMapId or in overlayRightMapId. Maps needed in
 * advance come from downloadMap, and tearDown closes every AppUi and calls clearMaps, so
 * downloaded files, the cached catalogue and overlay choices do not carry over into the next test.
 */
package app.treasure.hunter.ui.screen.map

import app.treasure.hunter.data.StandInTest
import app.treasure.hunter.data.model.core.MapsSection
import app.treasure.hunter.settings.AppSettings
import app.treasure.hunter.ui.AppUi
import app.treasure.hunter.ui.navigation.AppNavigation
import app.treasure.hunter.ui.navigation.AppRoute
import app.treasure.hunter.ui.screen.maps.clearMaps
import app.treasure.hunter.ui.screen.maps.downloadMap
import app.treasure.hunter.ui.screen.maps.onMap
import app.treasure.hunter.ui.text
import app.treasure.hunter.utils.ext.getPath
import com.google.maps.android.compose.StandInMap
import fentadex.composeapp.generated.resources.Res
import fentadex.composeapp.generated.resources.*
import org.jetbrains.compose.resources.StringResource
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A map's card and the downloaded maps (reached through Maps from MainActivity) against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class MapScreenTest : StandInTest() {
    private val route get() = AppNavigation.currentGlobalDestination.value
    /**
     * The card's label for a map that can still be downloaded; open is the Open button's label,
     * matched in upper case.
     */
    private val available get() = text(Res.string.scr_map_available)
    private val open get() = text(Res.string.scr_map_open).uppercase()

    @After
    fun tearDown() {
        AppUi.closeAll()
        clearMaps()
    }

    /** Maps from the menu's row of the [side] overlay, in [section]. */
    private fun maps(side: StringResource, section: MapsSection) = AppUi().apply {
        // Opens the menu, then the row named by side, and waits for the Maps route before it picks
        // the section's tab.
        click(text(Res.string.scr_main_nav_menu))
        click(text(side))
        until { route == AppRoute.Global.Maps }
        click(text(section.nameRes))
    }

    @Test
    fun aFreeMapDownloadsWithProgressCancelAndRetryThenOpensAsTheRightOverlayCentredOnIt() {
        signUpAndIn("pavel@example.org")
        // Uses the right overlay's row, so Open has to store map 5 in overlayRightMapId, which the
        // last assert checks.
        val ui = maps(Res.string.scr_main_menu_select_right_map, MapsSection.FREE)
        ui.until { ui.has("Tula province 1850") }
        ui.click("Tula province 1850")
        ui.until { route == AppRoute.Global.Map && ui.has(available) }
        // While the test holds the server, the file doesn't come: the download stays at 0 %.
        synchronized(server) {
            // A tap inside the available label starts the download; a tap inside the 0% progress
            // then cancels it, and the card goes back to available.
            ui.clickInside(available)
            ui.until { ui.has("0%") }
            ui.clickInside("0%")
            ui.until { ui.has(available) }
        }
        // A folder where the file goes makes the download fail; the retry, with it gone, succeeds.
        val file = File(getPath("map5.sqlitedb"))
        // mkdirs on the parent makes map5.sqlitedb itself a directory that holds one file, so the
        // download cannot write its file at that path.
        File(file, "in-the-way").apply { parentFile!!.mkdirs(); createNewFile() }
        ui.clickInside(available)
        // The label the card shows after a failure is the downloading_error text followed by " -
        // DF", and the retry is a tap inside it.
        val failed = text(Res.string.downloading_error) + " - DF"
        ui.until { ui.has(failed) }
        // deleteRecursively removes the directory together with its file, which clears the path
        // for the retry.
        file.deleteRecursively()
        ui.clickInside(failed)
        ui.until { ui.has(open) }
        ui.click(open)
        // Read after Open, when the current map view belongs to the main screen.
        val map = StandInMap.current!!
        // Back on the main map, centred on it, its tiles drawn from the file.
        ui.until {
            route == AppRoute.Global.Main && onMap(5, map.camera.target.latitude, map.camera.target.longitude) &&
                map.tileOverlays.singleOrNull()?.tiles?.values?.any { it != null } == true
        }
        assertEquals(5L, AppSettings.overlayRightMapId)
    }

    @Test
    fun afterALockedCardOpenedTheShopADownloadedMapOpensOnTheMainScreenWhichStays() {
        // Downloaded before the UI starts, so it is already listed under Downloads.
        downloadMap("Tula province 1850")
        val ui = maps(Res.string.scr_main_menu_select_left_map, MapsSection.ALL)
        ui.click("Schubert maps")
        ui.click("Tver province 1853")
        // This card shows the not-available label, and a tap inside that label opens Subs.
        ui.until { route == AppRoute.Global.Map && ui.has(text(Res.string.scr_map_not_available)) }
        ui.clickInside(text(Res.string.scr_map_not_available))
        ui.until { route == AppRoute.Global.Subs }
        // The first back leaves the shop and the second leaves the card, which returns to the Maps
        // list so the Downloads tab can be chosen.
        ui.back(); ui.back()
        ui.click(text(MapsSection.DOWNLOADS.nameRes))
        ui.until { ui.has("Tula province 1850") }
        ui.click("Tula province 1850")
        ui.until { route == AppRoute.Global.Map && ui.has(open) }
        ui.click(open)
        ui.until { route == AppRoute.Global.Main }
        // The main screen, beneath the shop all along, doesn't go there again once it shows.
        ui.run(2000)
        // Two seconds later the route must still be Main and must not have gone back to Subs.
        assertEquals(AppRoute.Global.Main, route)
    }

    @Test
    fun aDownloadedMapIsDeletedFromItsCardAfterConfirmation() {
        // This map's file is map6.sqlitedb, which the asserts look for on disk.
        downloadMap("Vladimir province 1850")
        val ui = maps(Res.string.scr_main_menu_select_left_map, MapsSection.DOWNLOADS)
        ui.until { ui.has("Vladimir province 1850") }
        ui.click("Vladimir province 1850")
        ui.until { route == AppRoute.Global.Map && ui.has(open) }
        // The delete button beside Open asks first.
        ui.clickInside(open)
        // Cancel has to leave both the Open button and the file where they were.
        ui.click(text(Res.string.di_map_delete_cancel))
        assertTrue(ui.has(open) && File(getPath("map6.sqlitedb")).exists())
        ui.clickInside(open)
        ui.click(text(Res.string.di_map_delete_delete))
        // Once the delete is confirmed, the card offers the download again and the file is gone.
        ui.until { ui.has(available) }
        assertFalse(File(getPath("map6.sqlitedb")).exists())
    }

    @Test
    fun downloadedMapsAreListedOneOpensAsTheOverlayAndOneIsDeletedAfterConfirmation() {
        downloadMap("Tula province 1850")
        downloadMap("Vladimir province 1850")
        val ui = maps(Res.string.scr_main_menu_select_left_map, MapsSection.DOWNLOADS)
        ui.until { ui.has("Tula province 1850") && ui.has("Vladimir province 1850") }
        // A tap inside the Vladimir row reaches its delete control; confirming it removes both the
        // row and map6.sqlitedb.
        ui.clickInside("Vladimir province 1850")
        ui.click(text(Res.string.di_map_delete_delete))
        ui.until { !ui.has("Vladimir province 1850") }
        assertFalse(File(getPath("map6.sqlitedb")).exists())
        // Open on the remaining Tula row is matched in plain case here, not upper case as on the
        // card; it makes map 5 the left overlay and centres the main map on it.
        ui.click(text(Res.string.scr_map_open))
        val map = StandInMap.current!!
        ui.until { route == AppRoute.Global.Main && onMap(5, map.camera.target.latitude, map.camera.target.longitude) }
        assertEquals(5L, AppSettings.overlayLeftMapId)
    }
}
