package app.treasure.hunter.ui.coins

import app.treasure.hunter.data.StandInTest
import app.treasure.hunter.data.model.core.CoinCondition
import app.treasure.hunter.data.model.core.CoinUserProps.UserColor
import app.treasure.hunter.data.model.core.CoinsCatalogSection.Tag
import app.treasure.hunter.data.repo.AppRepo
import app.treasure.hunter.data.src.api.Api
import app.treasure.hunter.data.src.api.request.RequestSaveCoinUserProps
import app.treasure.hunter.data.src.api.request.RequestSaveCoinUserProps.Item
import app.treasure.hunter.ui.awaitMain
import app.treasure.hunter.ui.component.coin.userprops.CoinUserPropsViewModel
import app.treasure.hunter.ui.navigation.navdata.NavDataCoinDetails
import app.treasure.hunter.ui.navigation.navdata.NavDataCoinsLeader
import app.treasure.hunter.ui.navigation.navdata.NavDataCoinsLeaderSet
import app.treasure.hunter.ui.navigation.navdata.NavDataCoinsLeaders
import app.treasure.hunter.ui.navigation.navdata.NavDataCollectionCoin
import app.treasure.hunter.ui.screen.coindetails.CoinDetailsViewModel
import app.treasure.hunter.ui.screen.coins.fragment.leader.CoinsLeaderViewModel
import app.treasure.hunter.ui.screen.coins.fragment.leaders.CoinsLeadersViewModel
import app.treasure.hunter.ui.screen.coins.fragment.set.CoinsSetViewModel
import app.treasure.hunter.ui.screen.usercoins.UserCoinsViewModel
import fentadex.composeapp.generated.resources.Res
import fentadex.composeapp.generated.resources.fr_coin_diameter
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The coins jobs through the app's view models against the stand-in server (sections 1-2, rulers 1-27). */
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

    private fun openSet(leaderId: Int, setId: Int): CoinsSetViewModel {
        NavDataCoinsLeaderSet(Tag.EMPIRE, leaderId, setId, "set $setId").set<NavDataCoinsLeaderSet>()
        return CoinsSetViewModel().also { m -> awaitMain { !m.state.value.isLoading } }
    }

    private fun UserCoinsViewModel.listed(): List<Long> {
        awaitMain { !state.value.isLoading }
        return state.value.categories.flatMap { c -> c.subcategories.flatMap { s -> s.coins.map { it.id } } }
    }

    @Test
    fun job1_aSectionShowsItsRulersLockedForAnUnpaidUserAndOnlyFreeSetsOpen() {
        NavDataCoinsLeaders(section = Tag.MODERN).set<NavDataCoinsLeaders>()
        val leaders = CoinsLeadersViewModel()
        awaitMain { !leaders.state.value.isLoading && leaders.state.value.leaders.isNotEmpty() }
        assertEquals((1..10) + 26 + 27, leaders.state.value.leaders.map { it.id })
        // Unpaid: the section is locked, but each ruler has a free set, so none leads to billing.
        assertTrue(leaders.state.value.isLocked && leaders.state.value.leaders.all { it.isFree })

        assertEquals(6, openSet(1, 11).state.value.data.size)
        // Harmless mistake: the paid set of the same ruler is tapped; the server refuses it.
        val paid = openSet(1, 12).state.value
        assertNotNull(paid.error)
        assertTrue(paid.data.isEmpty())
    }

    @Test
    fun job2_aRulerListsItsSetsASetItsCoinsAndACoinItsPhotosAndParameters() {
        NavDataCoinsLeader(Tag.EMPIRE, 11, "Nicholas II", "1894 – 1917").set<NavDataCoinsLeader>()
        val ruler = CoinsLeaderViewModel()
        awaitMain { !ruler.state.value.isLoading }
        assertEquals(listOf(111 to true, 112 to false), ruler.state.value.data.map { it.id to it.isFree })

        val coin = openSet(11, 111).state.value.data[1]
        assertEquals("5 kopecks" to 1112L, coin.name to coin.id)
        NavDataCoinDetails(Tag.EMPIRE, coin.name, coin.id.toInt(), 111, 11).set<NavDataCoinDetails>()
        val details = CoinDetailsViewModel()
        awaitMain { !details.state.value.isLoading && details.state.value.params.isNotEmpty() }
        assertEquals(2, details.state.value.images.size)
        assertEquals("22 mm", details.state.value.params[Res.string.fr_coin_diameter])

        // Harmless mistake: the coin asked for under the other set of its ruler is not found.
        NavDataCoinDetails(Tag.EMPIRE, coin.name, coin.id.toInt(), 112, 11).set<NavDataCoinDetails>()
        val wrong = CoinDetailsViewModel()
        awaitMain { !wrong.state.value.isLoading && wrong.state.value.error != null }
        assertTrue(wrong.state.value.images.isEmpty())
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
