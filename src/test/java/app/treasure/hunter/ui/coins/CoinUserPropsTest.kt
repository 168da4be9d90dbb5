package app.treasure.hunter.ui.coins

import app.treasure.hunter.data.model.core.CoinUserProps
import app.treasure.hunter.data.repo.AppRepo
import app.treasure.hunter.data.src.database.mainDatabase
import app.treasure.hunter.startManifestProviders
import app.treasure.hunter.ui.awaitMain
import app.treasure.hunter.ui.component.coin.userprops.CoinUserPropsViewModel
import app.treasure.hunter.ui.navigation.navdata.NavDataCollectionCoin
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 3: own copies with prices, colour and note are saved locally and counted; removing drops them. */
@RunWith(RobolectricTestRunner::class)
class CoinUserPropsTest {

    @Before
    fun start() = startManifestProviders()

    private fun stored() = runBlocking { AppRepo.coinsUserProps.getCoinUserProps(7L) }

    @Test
    fun savedCopiesAreStoredAndPricedAndRemovingThemAllDropsTheCoin() {
        NavDataCollectionCoin(id = 7L, name = "Рубль", year = "1898").set<NavDataCollectionCoin>()
        val model = CoinUserPropsViewModel()
        model.refresh()
        awaitMain { model.state.value.name == "Рубль" && !model.state.value.isChanged }
        assertFalse(model.state.value.inCollection)

        model.addUserCoin(); Thread.sleep(2); model.addUserCoin()
        model.changeUserCoinPrice(model.state.value.collection[0], "100")
        // Harmless mistake: a price in words; it is kept but counts as 0 in the collection's cost.
        model.changeUserCoinPrice(model.state.value.collection[1], "сто")
        model.selectColor(CoinUserProps.UserColor.GREEN)
        model.changeNote("из клада")
        assertEquals(0L, model.save()!!.status) // 0: still to be sent to the server
        assertTrue(model.state.value.inCollection)

        awaitMain { stored()?.collection?.size == 2 }
        assertEquals("из клада", stored()!!.note)
        val stats = runBlocking { AppRepo.coinsUserProps.getUserCoinsStats() }
        assertEquals(listOf("2", "100"), listOf(stats.coinsCollection, stats.costCollection))

        assertEquals(-1L, model.delete()!!.status) // -1: to be deleted on the server
        assertFalse(model.state.value.inCollection)
        awaitMain { stored()?.collection?.isEmpty() == true }
    }

    @Test
    fun newPropsNeverTakeTheRowOfAnotherCoinsProps() = runBlocking {
        // A long collection: props for 1500 coins, each made as the coin's screen makes them.
        val coins = (1L..1500L).toList()
        coins.forEach { mainDatabase.save(AppRepo.coinsUserProps.generateUserProps(it)); Thread.sleep(1) }
        assertEquals(coins, mainDatabase.getAllUserProps(0L, userCoins = listOf()).map { it.coinId }.sorted())
    }
}
