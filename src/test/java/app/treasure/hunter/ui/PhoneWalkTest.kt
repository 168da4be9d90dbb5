package app.treasure.hunter.ui

import app.treasure.hunter.data.StandInTest
import app.treasure.hunter.ui.navigation.AppNavigation
import app.treasure.hunter.ui.navigation.AppRoute
import fentadex.composeapp.generated.resources.Res
import fentadex.composeapp.generated.resources.*
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The screens within three touches of the start on a phone of 360 by 740 dp: each is reached by a
 * finger's tap (so nothing covers the control), and none of its texts and controls is 0 px or
 * reaches past the window.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
class PhoneWalkTest : StandInTest() {

    @After
    fun closeActivity() = AppUi.closeAll()

    @Test
    fun eachScreenWithinThreeTapsFitsThePhone() {
        val ui = AppUi()
        fun fits(route: AppRoute) {
            assertEquals(route, AppNavigation.currentGlobalDestination.value)
            assertEquals(emptyList<String>(), ui.misplaced())
        }
        fun toMain() = repeat(3) { if (AppNavigation.currentGlobalDestination.value != AppRoute.Global.Main) ui.back() }
        val settings = text(Res.string.scr_main_menu_settings)
        fun openMenu() {
            if (!ui.has(settings)) ui.tap(text(Res.string.scr_main_nav_menu))
            assertTrue(ui.has(settings))
            fits(AppRoute.Global.Main)
        }
        fits(AppRoute.Global.Main)

        listOf(
            Res.string.scr_main_menu_coins to AppRoute.Global.Coins,
            Res.string.scr_main_menu_markers to AppRoute.Global.Markers,
            Res.string.scr_main_menu_collection to AppRoute.Global.UserCoins,
            Res.string.scr_main_menu_expeditions to AppRoute.Global.Expeditions,
            Res.string.scr_main_menu_maps_nearby to AppRoute.Global.Maps,
            Res.string.scr_main_menu_select_left_map to AppRoute.Global.Maps,
        ).forEach { (item, route) ->
            openMenu()
            ui.tap(text(item))
            fits(route)
            toMain()
        }

        // The settings, their sign-in and the sign-up form behind it.
        openMenu()
        ui.tap(settings)
        fits(AppRoute.Global.Settings)
        ui.tap(text(Res.string.scr_settings_auth))
        fits(AppRoute.Global.Auth)
        ui.tap(text(Res.string.scr_auth_sign_up).uppercase())
        fits(AppRoute.Global.Auth)
        assertTrue(ui.has(text(Res.string.scr_auth_sign_up_title)))
        toMain()

        // The navigation bar's coin catalogue.
        ui.tap(text(Res.string.scr_main_nav_coins))
        fits(AppRoute.Global.Coins)
    }
}
