package app.treasure.hunter.ui.screen.maps

import app.treasure.hunter.data.StandInTest
import app.treasure.hunter.data.model.core.MapsCategory
import app.treasure.hunter.data.model.core.MapsSection
import app.treasure.hunter.data.repo.AppRepo
import app.treasure.hunter.data.repo.MapsRepo
import app.treasure.hunter.ui.AppUi
import app.treasure.hunter.ui.navigation.AppNavigation
import app.treasure.hunter.ui.navigation.AppRoute
import app.treasure.hunter.ui.text
import app.treasure.hunter.utils.Cache
import fentadex.composeapp.generated.resources.Res
import fentadex.composeapp.generated.resources.*
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Maps reached from the main screen (MainActivity) against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class MapsScreenTest : StandInTest() {
    private val route get() = AppNavigation.currentGlobalDestination.value

    // The catalogue cache outlives the test and holds this server's addresses.
    @After
    fun tearDown() {
        AppUi.closeAll()
        @Suppress("UNCHECKED_CAST")
        (MapsRepo::class.java.getDeclaredField("cacheAll").apply { isAccessible = true }
            .get(AppRepo.maps) as Cache<List<MapsCategory>>).actual = null
    }

    private fun maps() = AppUi().apply {
        click(text(Res.string.scr_main_nav_menu))
        click(text(Res.string.scr_main_menu_select_left_map))
        until { route == AppRoute.Global.Maps && has("Schubert maps") }
    }

    @Test
    fun allMapsExpandACategoryAndAMapOpensItsCard() {
        val ui = maps()
        ui.click("Schubert maps")
        ui.click("Tver province 1853")
        ui.until { route == AppRoute.Global.Map && ui.has("Tver province 1853, Tver region") && ui.has("Tver") }
    }

    @Test
    fun freeMapsListOnlyTheFreeOnes() {
        val ui = maps()
        ui.click(text(MapsSection.FREE.nameRes))
        ui.until { ui.has("Tula province 1850") && ui.has("Vladimir province 1850") }
        assertFalse(ui.has("Moscow province 1860"))
    }
}
