package app.treasure.hunter.ui.screen.coins.fragment.catalog

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/**
 * One shared instance, so callers pass the same lambda on every recomposition.
 */
internal object FragmentCoinsCatalogSingletons {
    // Empty content for a screen column
    val emptyColumnContent: @Composable ColumnScope.() -> Unit = {}
}
