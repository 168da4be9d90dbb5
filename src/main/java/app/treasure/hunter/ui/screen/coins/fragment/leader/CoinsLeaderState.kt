/*
 * Holds this screen's UI state; the defaults describe the first load: isLoading true, blank texts,
 * no error and no data.
 */
package app.treasure.hunter.ui.screen.coins.fragment.leader

import app.treasure.hunter.data.model.core.CoinsLeaderSet
import app.treasure.hunter.data.model.core.ErrorData

data class CoinsLeaderState(
    val title: String = "",
    val subtitle: String = "",
    val isLoading: Boolean = true,
    val error: ErrorData? = null,
    val data: List<CoinsLeaderSet> = emptyList()
)
