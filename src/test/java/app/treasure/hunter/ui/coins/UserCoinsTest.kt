package app.treasure.hunter.ui.coins

import app.treasure.hunter.data.model.core.CoinPreview
import app.treasure.hunter.data.model.core.UserCoinsCategory
import app.treasure.hunter.data.model.core.UserCoinsSubcategory
import app.treasure.hunter.data.repo.AppRepo
import app.treasure.hunter.startManifestProviders
import app.treasure.hunter.ui.awaitMain
import app.treasure.hunter.ui.screen.usercoins.UserCoinsViewModel
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 4: My collection by catalogue and ruler; collapse, expand, and a coin without props leaves. */
@RunWith(RobolectricTestRunner::class)
class UserCoinsTest {

    @Before
    fun start() = startManifestProviders()

    private fun coin(id: Long) = CoinPreview(id, "Coin $id", "", 1900, null, null, null, "Империя", "Николай II")

    @Test
    fun collapseExpandAndEmptiedCoinsLeaveTheCollection() {
        val model = UserCoinsViewModel()
        awaitMain { !model.state.value.isLoading }
        val cat = UserCoinsCategory.createId(0)
        val sub1 = UserCoinsCategory.createId(0, 0)
        val sub2 = UserCoinsCategory.createId(0, 1)
        val subs = mutableListOf(
            UserCoinsSubcategory(sub1, "Николай II", mutableListOf(coin(1), coin(2))),
            UserCoinsSubcategory(sub2, "Александр III", mutableListOf(coin(3))),
        )
        model._state.value = model._state.value.copy(categories = listOf(UserCoinsCategory(cat, "Империя", subs)))

        model.collapseCategory(cat)
        assertEquals(mapOf(cat to false, sub1 to false, sub2 to false), model.state.value.expanded)
        model.toggleSubcategory(sub2)
        // Harmless mistake: expanding a category that is not shown only records its id.
        model.expandCategory(12345)
        assertEquals(true, model.state.value.expanded[sub2])
        assertEquals(false, model.state.value.expanded[sub1])

        // Props with no copies, colour or note: coin 3 leaves, and its emptied ruler with it.
        model.changeProps(AppRepo.coinsUserProps.generateUserProps(3))
        val left = model.state.value.categories.single().subcategories
        assertEquals(listOf(listOf(1L, 2L)), left.map { s -> s.coins.map { it.id } })
    }
}
