/*
 * Immutable state for the user coins screen: coin totals and costs held as ready-made strings,
 * categories, expanded flags keyed by Int, loading flag and optional error.
 */
package app.treasure.hunter.ui.screen.usercoins

import app.treasure.hunter.data.model.core.ErrorData
import app.treasure.hunter.data.model.core.UserCoinsCategory

data class UserCoinsState(
    val coinsTotal: String = "",
    val coinsCollection: String = "",
    val costCollection: String = "",
    val categories: List<UserCoinsCategory> = emptyList(),

    val expanded: Map<Int, Boolean> = emptyMap(),

    val isLoading: Boolean = false,
    val error: ErrorData? = null
)
