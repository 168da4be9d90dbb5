package app.treasure.hunter.ui.coins

import app.treasure.hunter.data.StandInTest
import app.treasure.hunter.ui.AppUi
import app.treasure.hunter.ui.navigation.AppNavigation
import app.treasure.hunter.ui.navigation.AppRoute
import app.treasure.hunter.ui.text
import fentadex.composeapp.generated.resources.Res
import fentadex.composeapp.generated.resources.*
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The coins catalogue jobs (1-2) from MainActivity against the stand-in server, each with one harmless mistake. */
@RunWith(RobolectricTestRunner::class)
class CoinsScreensTest : StandInTest() {
    private val route get() = AppNavigation.currentGlobalDestination.value
    private val tsar get() = text(Res.string.fr_coins_catalog_section_tsar)

    @After
    fun close() = AppUi.closeAll()

    private fun coins() = AppUi().apply {
        click(text(Res.string.scr_main_nav_coins))
        until { route == AppRoute.Global.Coins && has(tsar) }
    }

    /** Imperial Russia, Nicholas II, and the set [set] of his. */
    private fun AppUi.openSet(set: String = "Circulation coins") {
        click(tsar)
        until { has("Nicholas II") }
        click("Nicholas II")
        until { has(set) }
        click(set)
    }

    @Test
    fun job1_aSectionShowsItsRulersALockedOneLeadsToBillingAndAFreeSetOpens() {
        val ui = coins()
        ui.click(tsar)
        ui.until { ui.has("Nicholas II") && ui.has("Alexander III") }
        // Harmless mistake: Peter I has no free set, so for an unpaid user he leads to billing.
        ui.click("Peter I")
        ui.until { route == AppRoute.Global.Subs }
        ui.back()
        ui.until { route == AppRoute.Global.Coins && ui.has("Nicholas II") }
        ui.click("Nicholas II")
        ui.until { ui.has("Circulation coins") }
        ui.click("Circulation coins")
        ui.until { ui.has("1 kopeck") && ui.has("5 kopecks") }
    }

    @Test
    fun job2_aRulerListsItsSetsASetItsCoinsAndACoinItsPhotosAndParameters() {
        val ui = coins()
        // Harmless mistake: the paid set is tapped; the server refuses it and the screen says so.
        ui.openSet("Commemorative coins")
        ui.until { ui.has(text(Res.string.fr_coins_set_err_message)) }
        ui.back()
        ui.click("Circulation coins")
        ui.until { ui.has("5 kopecks") }
        ui.click("5 kopecks")
        ui.until { route == AppRoute.Global.CoinDetails && ui.has("22 mm") }
        assertTrue(ui.has(text(Res.string.fr_coin_diameter)) && ui.has("Copper"))
        ui.clickAfter("5 kopecks") // the first photo, under the title
        ui.until { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().onBackPressed()
        ui.until { !ShadowDialog.getLatestDialog().isShowing }
    }
}
