/*
 * Holds the loading flag, the stored maps and an optional error together.
 */
package app.treasure.hunter.ui.screen.maps.fragment.downloads

import app.treasure.hunter.data.model.core.ErrorData
import app.treasure.hunter.data.model.core.StorableMap

/**
 * The defaults describe an idle state with no maps and no error.
 */
data class MapsDownloadsState(
    val isLoading: Boolean = false,
    val maps: List<StorableMap> = emptyList(),
    val error: ErrorData? = null,
)
