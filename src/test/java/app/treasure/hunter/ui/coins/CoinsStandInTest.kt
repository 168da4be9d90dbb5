package app.treasure.hunter.ui.coins

import app.treasure.hunter.data.StandInTest
import app.treasure.hunter.data.model.core.CoinCondition
import app.treasure.hunter.data.model.core.CoinUserProps.UserColor
import app.treasure.hunter.data.repo.AppRepo
import app.treasure.hunter.data.src.api.Api
import app.treasure.hunter.data.src.api.request.RequestSaveCoinUserProps
import app.treasure.hunter.data.src.api.request.RequestSaveCoinUserProps.Item
import app.treasure.hunter.ui.awaitMain
import app.treasure.hunter.ui.component.coin.userprops.CoinUserPropsViewModel
import app.treasure.hunter.ui.navigation.navdata.NavDataCollectionCoin
import app.treasure.hunter.ui.screen.usercoins.UserCoinsViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Own coin props and My collection through the app's view models against the stand-in server (jobs 3-4). */
@RunWith(RobolectricTestRunner::class)
class CoinsStandInTest : StandInTest() {

    /** Removes whatever the test put in the collection (here and on the server), then signs out. */
    @After
    fun leaveSignedOut() = runBlocking {
        if (AppRepo.auth.user != null) AppRepo.coinsUserProps.getAllUserCoins().forEach {
            AppRepo.coinsUserProps.saveUserProps(AppRepo.coinsUserProps.generateUserProps(it.id))
        }
        AppRepo.auth.logout()
    }

    private fun UserCoinsViewModel.listed(): List<Long> {
        awaitMain { !state.value.isLoading }
        return state.value.categories.flatMap { c -> c.subcategories.flatMap { s -> s.coins.map { it.id } } }
    }

    @Test
    fun job3_ownCopiesColourAndNoteAreSentShownAgainAndRemovingThemDropsTheCoin() {
        signUpAndIn("olga@example.org")
        NavDataCollectionCoin(id = 1311L, name = "1 kopeck", year = "1855").set<NavDataCollectionCoin>()
        val props = CoinUserPropsViewModel()
        props.refresh()
        awaitMain { props.state.value.name == "1 kopeck" && !props.state.value.isChanged }

        repeat(3) { props.addUserCoin(); Thread.sleep(2) }
        props.changeUserCoinPrice(props.state.value.collection[0], "150")
        props.selectUserCoinCondition(props.state.value.collection[0], CoinCondition.XF)
        // Harmless mistake: one copy too many, removed again before saving.
        props.deleteUserCoin(props.state.value.collection[2])
        props.selectColor(UserColor.RED)
        props.changeNote("from the field")
        props.save()

        // Sent to the server; shown again when the coin's props are opened anew and in My collection.
        awaitMain { runBlocking { AppRepo.coinsUserProps.getAllUserCoins() }.isNotEmpty() }
        val again = CoinUserPropsViewModel()
        again.refresh()
        awaitMain { again.state.value.inCollection }
        assertEquals(setOf("150" to CoinCondition.XF, "" to CoinCondition.F),
            again.state.value.collection.map { it.price to it.condition }.toSet())
        assertEquals(UserColor.RED to "from the field", again.state.value.color to again.state.value.note)
        assertEquals(listOf(1311L), UserCoinsViewModel().listed())

        props.delete()
        awaitMain { runBlocking { AppRepo.coinsUserProps.getAllUserCoins() }.isEmpty() }
        assertEquals(emptyList<Long>(), UserCoinsViewModel().listed())
    }

    @Test
    fun job4_myCollectionGroupsTheServersCoinsByRulerWithTheirStats() = runBlocking {
        signUpAndIn("pavel@example.org")
        val empty = UserCoinsViewModel()
        awaitMain { !empty.state.value.isLoading }
        assertTrue(empty.state.value.categories.isEmpty())

        suspend fun save(id: Long, vararg prices: String) = Api.saveCoinUserProps(id,
            RequestSaveCoinUserProps("", "green", prices.map { Item(it, "vf") }), AppRepo.auth.bearer())
        save(1111, "100", "50"); save(1112, "30"); save(1211, "20")
        // Harmless mistake: a coin saved with a note only and no copies; it stays, counting no copies.
        Api.saveCoinUserProps(1212, RequestSaveCoinUserProps("to look for", "none", emptyList()), AppRepo.auth.bearer())
        AppRepo.coinsUserProps.syncDown()

        val model = UserCoinsViewModel()
        awaitMain { !model.state.value.isLoading && model.state.value.categories.isNotEmpty() }
        val rulers = model.state.value.categories.flatMap { it.subcategories }
        assertEquals(listOf("Nicholas II" to listOf(1111L, 1112L), "Alexander III" to listOf(1211L, 1212L)),
            rulers.map { s -> s.name to s.coins.map { it.id } })
        assertTrue(model.state.value.expanded.values.all { it })
        assertEquals(listOf("4", "200"), listOf(model.state.value.coinsCollection, model.state.value.costCollection))
    }
}
