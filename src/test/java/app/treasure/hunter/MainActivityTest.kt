package app.treasure.hunter

import app.treasure.hunter.ui.AppUi
import app.treasure.hunter.ui.navigation.AppNavigation
import app.treasure.hunter.ui.navigation.AppRoute
import app.treasure.hunter.ui.text
import fentadex.composeapp.generated.resources.Res
import fentadex.composeapp.generated.resources.scr_main_menu_settings
import fentadex.composeapp.generated.resources.scr_main_nav_menu
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Before
    fun startProviders() = startManifestProviders()

    @After
    fun closeActivity() = AppUi.closeAll()

    @Test
    fun theSplashGivesWayToTheMainScreenWhoseMenuOpensTheSettings() {
        val ui = AppUi(toMain = false)
        // The splash (the start destination) stays at least two seconds, then moves to the main
        // screen.
        ui.run(3000)
        assertEquals(AppRoute.Global.Main, AppNavigation.currentGlobalDestination.value)

        // A click runs the looper 800 ms; 200 more make the second the test has always given.
        ui.click(text(Res.string.scr_main_nav_menu))
        ui.run(200)
        ui.click(text(Res.string.scr_main_menu_settings))
        ui.run(200)
        assertEquals(AppRoute.Global.Settings, AppNavigation.currentGlobalDestination.value)
    }
}
