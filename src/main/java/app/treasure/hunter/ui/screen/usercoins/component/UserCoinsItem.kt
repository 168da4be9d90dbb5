/*
 * Models each kind of lazy-list row as one sealed type, so an exhaustive `when` has to handle
 * every variant.
 */
package app.treasure.hunter.ui.screen.usercoins.component

import androidx.compose.ui.unit.Dp

import app.treasure.hunter.data.model.core.CoinPreview

internal sealed interface UserCoinsItem {
    data class CategoryItem(
        val id: Int,
        val name: String,
        val expanded: Boolean,
        val index: Int,
    ) : UserCoinsItem
    /**
     * Has the same fields as CategoryItem, but is a separate data class, so rows of the two kinds
     * never compare equal.
     */
    data class SubcategoryItem(
        val id: Int,
        val name: String,
        val expanded: Boolean,
        val index: Int,
    ) : UserCoinsItem
    data class SpacerItem(
        val height: Dp,
        val id: Int,
    ) : UserCoinsItem
    data class UserCoinItem(
        val id: Int,
        val coinPreview: CoinPreview,
        val index: Int,
    ) : UserCoinsItem
}
