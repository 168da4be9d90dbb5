/*
 * Checks the Maps screens reached from the main menu: opening a category in all maps, the free
 * section, and the nearby section with its location permission and its radius. maps() opens Maps
 * from the left overlay's row and waits until the Schubert maps category has loaded, while the
 * nearby test uses its own menu item instead. FusedLocation, installed as a shadow, supplies the
 * location fix, and tearDown closes every AppUi screen and calls clearMaps.
 */
package app.treasure.hunter.ui.screen.maps

import android.Manifest
import app.treasure.hunter.data.StandInTest
import app.treasure.hunter.data.model.core.Distance
import app.treasure.hunter.data.model.core.MapsSection
import app.treasure.hunter.settings.AppSettings
import app.treasure.hunter.ui.AppUi
import app.treasure.hunter.ui.navigation.AppNavigation
import app.treasure.hunter.ui.navigation.AppRoute
import app.treasure.hunter.ui.screen.main.FusedLocation
import app.treasure.hunter.ui.text
import app.treasure.hunter.utils.AndroidSettings
import fentadex.composeapp.generated.resources.Res
import fentadex.composeapp.generated.resources.*
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Maps reached from the main screen (MainActivity) against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FusedLocation::class])
class MapsScreenTest : StandInTest() {
    private val route get() = AppNavigation.currentGlobalDestination.value

    @After
    fun tearDown() {
        AppUi.closeAll()
        clearMaps()
    }

    private fun maps() = AppUi().apply {
        click(text(Res.string.scr_main_nav_menu))
        click(text(Res.string.scr_main_menu_select_left_map))
        // Waits for the category's name as well as the route, because the next click goes to that
        // name.
        until { route == AppRoute.Global.Maps && has("Schubert maps") }
    }

    @Test
    fun allMapsExpandACategoryAndALockedMapsCardOffersTheShop() {
        val ui = maps()
        ui.click("Schubert maps")
        ui.click("Tver province 1853")
        val locked = text(Res.string.scr_map_not_available)
        // Before the shop is tried, the card must show the map's name with its region, the region
        // alone and the locked label.
        ui.until { route == AppRoute.Global.Map && ui.has("Tver province 1853, Tver region") && ui.has("Tver") && ui.has(locked) }
        ui.clickInside(locked)
        ui.until { route == AppRoute.Global.Subs }
    }

    @Test
    fun freeMapsListOnlyTheFreeOnes() {
        val ui = maps()
        ui.click(text(MapsSection.FREE.nameRes))
        ui.until { ui.has("Tula province 1850") && ui.has("Vladimir province 1850") }
        // Moscow province 1860 is on the server, since the nearby test finds it, but it must not
        // be listed among the free maps.
        assertFalse(ui.has("Moscow province 1860"))
    }

    @Test
    fun nearbyMapsAskForThePermissionThenListThoseWithinTheChosenRadius() {
        FusedLocation.setFix(54.2, 37.6)
        // The app asks the system only the first time (Robolectric keeps this flag between tests).
        AndroidSettings.setFirstPermissionRequestFineLocation(true)
        // The radius saved from an earlier visit; D20 leaves Moscow's map, 170 km away, outside
        // it, so Schubert maps must stay absent until 200 km is chosen.
        AppSettings.lastDistance = Distance.D20
        val ui = AppUi()
        ui.click(text(Res.string.scr_main_nav_menu))
        ui.click(text(Res.string.scr_main_menu_maps_nearby))
        ui.until { route == AppRoute.Global.Maps && ui.has(text(Res.string.di_need_permission_title)) }
        // The app's own dialog comes first, and granting there leads to the system request that
        // grantAsked answers.
        ui.click(text(Res.string.di_need_permission_grant).uppercase())
        ui.grantAsked(Manifest.permission.ACCESS_FINE_LOCATION)
        // Tula's map is 2 km away; Moscow's (the other category) 170 km, Smolensk's 370 km.
        ui.until { ui.has("Mende maps") }
        assertFalse(ui.has("Schubert maps"))
        // Widening the radius to 200 km brings in Moscow's map and with it the Schubert maps
        // category, while Smolensk at 370 km stays outside.
        ui.click("200 ${text(Res.string.km)}")
        ui.until { ui.has("Schubert maps") }
        ui.click("Schubert maps")
        ui.until { ui.has("Moscow province 1860") }
        assertFalse(ui.has("Smolensk province 1850"))
    }
}
