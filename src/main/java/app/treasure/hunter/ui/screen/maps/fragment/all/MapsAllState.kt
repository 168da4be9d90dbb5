/*
 * Holds immutable screen state: a text query, a loading flag, the categories, per-key expanded
 * flags and an optional error.
 */
package app.treasure.hunter.ui.screen.maps.fragment.all

import app.treasure.hunter.data.model.core.ErrorData
import app.treasure.hunter.data.model.core.MapsCategory

/**
 * Every field has a default, so the no-argument instance is an empty, idle state with no error.
 */
data class MapsAllState(
    val query: String = "",
    val isLoading: Boolean = false,
    val categories: List<MapsCategory> = emptyList(),
    val expanded: Map<Int, Boolean> = emptyMap(),
    val error: ErrorData? = null
)
