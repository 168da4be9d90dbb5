/*
 * Location picker screen state, holding just a timestamp that defaults to zero.
 */
package app.treasure.hunter.ui.screen.locationpicker

data class LocationPickerState(val timestamp: Long = 0)
