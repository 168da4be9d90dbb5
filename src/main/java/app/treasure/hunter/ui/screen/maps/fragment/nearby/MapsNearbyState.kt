/*
 * Holds the nearby maps screen state: distance choices and the selected one, a loading flag, the
 * categories, expanded flags keyed by category id, and an optional error.
 */
package app.treasure.hunter.ui.screen.maps.fragment.nearby

import app.treasure.hunter.data.model.core.Distance
import app.treasure.hunter.data.model.core.ErrorData
import app.treasure.hunter.data.model.core.MapsCategory

data class MapsNearbyState(
    val distances: List<Distance> = listOf(),
    val selectedDistance: Int = 0,
    val isLoading: Boolean = false,
    val categories: List<MapsCategory> = listOf(),
    val expanded: Map<Int, Boolean> = mapOf(),
    val error: ErrorData? = null
)
