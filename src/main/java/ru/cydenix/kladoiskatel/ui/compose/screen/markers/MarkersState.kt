/*
 * Immutable markers screen state, by default an empty list with isSync true and timestamp zero.
 */
package ru.cydenix.kladoiskatel.ui.compose.screen.markers

import ru.cydenix.kladoiskatel.data.models.AppMarker

data class MarkersState(
    val timestamp: Long = 0L,
    val isSync: Boolean = true,
    val markers: List<AppMarker> = listOf(),
)
