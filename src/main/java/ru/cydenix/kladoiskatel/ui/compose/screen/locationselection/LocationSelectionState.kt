/*
 * Screen state with one timestamp, zero until it is set.
 */
package ru.cydenix.kladoiskatel.ui.compose.screen.locationselection

data class LocationSelectionState(
    val timestamp: Long = 0L,
)
