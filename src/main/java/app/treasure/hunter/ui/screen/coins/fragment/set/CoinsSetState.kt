/*
 * Immutable UI state for the coin set screen: title, loading flag, optional error and coin
 * previews, starting in loading.
 */
package app.treasure.hunter.ui.screen.coins.fragment.set

import app.treasure.hunter.data.model.core.CoinPreview
import app.treasure.hunter.data.model.core.ErrorData

data class CoinsSetState(
    val timestamp: Long = 0,
    val title: String = "",
    val isLoading: Boolean = true,
    val error: ErrorData? = null,
    val data: List<CoinPreview> = listOf()
)
