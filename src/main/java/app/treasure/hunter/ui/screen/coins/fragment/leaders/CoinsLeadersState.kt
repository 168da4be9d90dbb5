/*
 * Immutable state of a leaders screen: texts, lock, loading and error flags, the leader list and
 * optional coin strings.
 */
package app.treasure.hunter.ui.screen.coins.fragment.leaders

import app.treasure.hunter.data.model.core.CoinsLeader
import app.treasure.hunter.data.model.core.ErrorData

/**
 * By default the state is locked, not loading, error-free and has no leaders; coin strings stay
 * null until supplied.
 */
data class CoinsLeadersState(
    val title: String = "",
    val subtitle: String = "",
    val isLocked: Boolean = true,
    val isLoading: Boolean = false,
    val error: ErrorData? = null,
    val leaders: List<CoinsLeader> = emptyList(),
    val coinsTotal: String? = null,
    val coinsCollection: String? = null,
    val costCollection: String? = null
)
