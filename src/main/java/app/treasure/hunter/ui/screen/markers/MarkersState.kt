/*
 * Immutable screen state holding a sync flag, true by default, and a marker list that starts
 * empty.
 */
package app.treasure.hunter.ui.screen.markers

import app.treasure.hunter.data.model.core.AppMarker

data class MarkersState(
    val isSync: Boolean = true,
    val markers: List<AppMarker> = listOf()
)
