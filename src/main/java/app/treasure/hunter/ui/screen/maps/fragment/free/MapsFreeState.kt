/*
 * Free maps screen state; expanded is passed as the expanded category ids, and a non-null error
 * selects the error view.
 */
package app.treasure.hunter.ui.screen.maps.fragment.free

import app.treasure.hunter.data.model.core.ErrorData
import app.treasure.hunter.data.model.core.MapsCategory

data class MapsFreeState(
    val isLoading: Boolean = false,
    val categories: List<MapsCategory> = emptyList(),
    val expanded: Map<Int, Boolean> = emptyMap(),
    val error: ErrorData? = null,
)
