/*
 * Checks that CoinsSetViewModel takes its ruler id, set id and title from the stored
 * NavDataCoinsLeaderSet, and that changeProps puts own props on the one row whose coin id matches.
 * The rows are written by hand once loading ends, so the result depends on changeProps alone.
 */
package app.treasure.hunter.ui.coins

import app.treasure.hunter.data.model.core.CoinPreview
import app.treasure.hunter.data.repo.AppRepo
import app.treasure.hunter.startManifestProviders
import app.treasure.hunter.ui.awaitMain
import app.treasure.hunter.ui.navigation.navdata.NavDataCoinsLeaderSet
import app.treasure.hunter.ui.screen.coins.fragment.set.CoinsSetViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 2: a set opens from its ruler, and a coin's own props show on its row after editing. */
@RunWith(RobolectricTestRunner::class)
class CoinsSetTest {

    @Before
    fun start() = startManifestProviders()

    private fun coin(id: Long) = CoinPreview(id, "Coin $id", "", 1900, "СПБ", null, null, "", "")

    @Test
    fun editedPropsReachTheirCoinOnlyAndTheSetKeepsItsIds() {
        // The nav data is set before the view model is built, because the assertions right after
        // construction already expect its ruler, set and title.
        NavDataCoinsLeaderSet(leaderId = 11, leaderSetId = 5, leaderSetName = "Рубли").set<NavDataCoinsLeaderSet>()
        val model = CoinsSetViewModel()
        assertEquals(listOf(11, 5, "Рубли"), listOf(model.leaderId, model.leaderSetId, model.state.value.title))
        // The load finishes first, so the hand-set rows below are not followed by a late load
        // result.
        awaitMain { !model.state.value.isLoading }
        model._state.value = model._state.value.copy(data = listOf(coin(1), coin(2)))

        // Props for coin 2 should land on data[1] only, as in the row with id 2.
        val props = AppRepo.coinsUserProps.generateUserProps(2)
        model.changeProps(props)
        // Harmless mistake: props of a coin that is not in this set change nothing.
        model.changeProps(AppRepo.coinsUserProps.generateUserProps(99))

        val data = model.state.value.data
        // The ids and their order stay 1 then 2 after both calls.
        assertEquals(listOf(1L, 2L), data.map { it.id })
        assertNull(data[0].userProps)
        assertEquals(props, data[1].userProps)
    }
}
