package app.treasure.hunter.ui.coins

import app.treasure.hunter.data.StandInTest
import app.treasure.hunter.data.model.core.CoinCondition
import app.treasure.hunter.data.model.core.CoinUserProps.UserColor
import app.treasure.hunter.data.repo.AppRepo
import app.treasure.hunter.data.src.api.Api
import app.treasure.hunter.data.src.api.request.RequestSaveCoinUserProps
import app.treasure.hunter.data.src.api.request.RequestSaveCoinUserProps.Item
import app.treasure.hunter.data.src.database.mainDatabase
import app.treasure.hunter.ui.AppUi
import app.treasure.hunter.ui.navigation.AppNavigation
import app.treasure.hunter.ui.navigation.AppRoute
import app.treasure.hunter.ui.text
import fentadex.composeapp.generated.resources.Res
import fentadex.composeapp.generated.resources.*
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

/**
 * The coins jobs from MainActivity against the stand-in server, each with one harmless mistake.
 * An open popup (the condition list, the info) asks for a frame each frame, so frames are paused
 * while one is open: they come as AppUi moves the clock.
 */
@RunWith(RobolectricTestRunner::class)
class CoinsScreensTest : StandInTest() {
    private val route get() = AppNavigation.currentGlobalDestination.value
    private val tsar get() = text(Res.string.fr_coins_catalog_section_tsar)

    /** Copies left on this device by other tests count in the stats (user ids restart with each stand-in). */
    @Before
    fun noStoredCopies() = clearStoredCopies()

    /** Closes the activities and drops the copies this test stored (StandInTest signs out). */
    @After
    fun leave() {
        AppUi.closeAll()
        clearStoredCopies()
    }

    private fun clearStoredCopies() = runBlocking {
        mainDatabase.getAllUserProps(emptyList()).forEach { mainDatabase.delete(it) }
        mainDatabase.getAllUserCoins().forEach { mainDatabase.deleteUserCoinsByCoinId(it.coinId, it.userId) }
    }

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

    private fun AppUi.collection() {
        repeat(5) { if (route != AppRoute.Global.Main) back() }
        click(text(Res.string.scr_main_nav_menu))
        click(text(Res.string.scr_main_menu_collection))
        until { route == AppRoute.Global.UserCoins }
    }

    /** Opens the own-props sheet of [coin] by its "more" button; the sheet reads the stored props first. */
    private fun AppUi.sheet(coin: String) {
        clickInside(coin)
        until { has(text(Res.string.di_collection_coin_title_collection)) }
        run(2000)
    }

    private fun serverCoins() = runBlocking { AppRepo.coinsUserProps.getAllUserCoins() }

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

    @Test
    fun job3_ownCopiesWithConditionPriceColourAndNoteAreSentShownAgainAndRemovingThemDropsTheCoin() {
        signUpAndIn("olga@example.org")
        val ui = coins().apply { openSet() }
        ui.until { ui.has("1 kopeck") }
        ui.sheet("1 kopeck")
        assertTrue(ui.has(text(Res.string.di_collection_coin_collection_empty)))
        val add = text(Res.string.di_collection_coin_collection_add)
        repeat(3) { ui.click(add) }
        ui.until { ui.count("₽") == 3 }
        // Harmless mistake: one copy too many, removed again (the newest, first under Add).
        ui.clickAfter(add)
        ui.until { ui.count("₽") == 2 }
        ui.typeAfter(text(Res.string.di_collection_coin_title_collection), "175")
        ShadowChoreographer.setPaused(true)
        ui.click(text(Res.string.condition_f)) // the first copy's condition list
        ui.until { ui.has(text(Res.string.condition_xf)) }
        ui.click(text(Res.string.condition_xf))
        ui.until { !ui.has(text(Res.string.condition_vg)) }
        ShadowChoreographer.setPaused(false)
        ui.clickAfter(text(Res.string.di_collection_coin_title_color)) // red
        ui.typeAfter(text(Res.string.di_collection_coin_title_note), "from the field")
        ui.click(text(Res.string.di_collection_coin_save).uppercase())
        ui.until { ui.has("175 ₽") && ui.has("- ₽") }

        ui.until { serverCoins().isNotEmpty() }
        val sent = serverCoins().single().userProps!!
        assertEquals(setOf("175" to CoinCondition.XF, "" to CoinCondition.F), sent.collection.map { it.price to it.condition }.toSet())
        assertEquals(UserColor.RED to "from the field", sent.color to sent.note)
        // A second coin's sheet on the same screen shows its own added copy, and its price is sent.
        ui.sheet("5 kopecks")
        ui.click(add)
        ui.until { ui.count("₽") == 1 }
        ui.typeAfter(text(Res.string.di_collection_coin_title_collection), "40")
        ui.click(text(Res.string.di_collection_coin_save).uppercase())
        ui.until { serverCoins().size == 2 }
        assertEquals(listOf("40"), serverCoins().single { it.name == "5 kopecks" }.userProps!!.collection.map { it.price })
        // Shown again in My collection, which lists the server's coins.
        ui.collection()
        ui.until { ui.has("1 kopeck") && ui.has("175 ₽") && ui.has("- ₽") }
        ui.sheet("1 kopeck")
        ui.until { ui.count("₽") == 2 }
        ui.clickAfter(text(Res.string.di_collection_coin_title_note), 1) // delete, beside Save
        ui.until { !ui.has("1 kopeck") }
        ui.sheet("5 kopecks")
        ui.clickAfter(text(Res.string.di_collection_coin_title_note), 1)
        ui.until { ui.has(text(Res.string.scr_collection_empty)) && serverCoins().isEmpty() }
    }

    @Test
    fun job4_myCollectionGroupsByCatalogueAndRulerFoldsEditsCountsAndLeadsFromEmptyToTheCatalogue() {
        signUpAndIn("pavel@example.org")
        val ui = AppUi().apply { collection() }
        ui.until { ui.has(text(Res.string.scr_collection_empty)) }
        ui.click(text(Res.string.scr_collection_catalog).uppercase())
        ui.until { route == AppRoute.Global.Coins && ui.has(tsar) }

        // Saved from another device and brought down by the sync.
        runBlocking {
            suspend fun save(id: Long, vararg prices: String) = Api.saveCoinUserProps(id,
                RequestSaveCoinUserProps("", "green", prices.map { Item(it, "vf") }), AppRepo.auth.bearer())
            save(1111, "100", "100"); save(1112, "30"); save(1213, "20")
            // Harmless mistake: 5 kopecks of Alexander III saved with a note only; listed, it counts no copy.
            Api.saveCoinUserProps(1212, RequestSaveCoinUserProps("to look for", "none", emptyList()), AppRepo.auth.bearer())
            AppRepo.coinsUserProps.syncDown()
        }
        ui.collection()
        ui.until { ui.has("Russian Empire") && ui.has("Nicholas II") && ui.has("1 kopeck") }
        assertTrue(ui.has(text(Res.string.scr_collection_statistics)) && ui.has("4") && ui.has("250"))
        ui.clickAfter("Russian Empire") // collapse
        assertTrue(ui.has("Alexander III") && !ui.has("1 kopeck"))
        ui.click("Alexander III") // one ruler opens alone
        assertTrue(ui.has("5 kopecks") && !ui.has("1 kopeck"))
        ui.clickAfter("Russian Empire", 1) // expand
        assertTrue(ui.has("1 kopeck"))

        // One of the two copies of 1 kopeck is removed: the row follows, and the stats when the
        // collection is opened again.
        ui.sheet("1 kopeck")
        ui.clickAfter(text(Res.string.di_collection_coin_collection_add))
        ui.click(text(Res.string.di_collection_coin_save).uppercase())
        ui.until { ui.count("100 ₽") == 1 }
        ui.collection()
        ui.until { ui.has("1 kopeck") && ui.has("3") && ui.has("150") }
        // The info popup explains the conditions; Back closes it and stays.
        ShadowChoreographer.setPaused(true)
        ui.clickAfter(text(Res.string.scr_collection_title))
        ui.until { ui.has(text(CoinCondition.XF.text)) }
        ui.back()
        ui.until { !ui.has(text(CoinCondition.XF.text)) && route == AppRoute.Global.UserCoins }
    }
}
