package ru.cydenix.kladoiskatel.ui.compose.screen.marker

import ru.cydenix.kladoiskatel.data.models.AppMarker

/**
 * The marker screen's state, as MarkerViewModel sets it and ScreenMarker reads it: the mode is set
 * once in init, isEdited stays true from the first edit until a successful save.
 */
data class MarkerState(
    val isLoading: Boolean = false,
    val isEdited: Boolean = false,
    val mode: Mode = Mode.SHOW,
    val name: String = "",
    val comment: String = "",
    val location: String = "",
    val lat: Double = 0.0,
    val lon: Double = 0.0,
    val selectedColor: AppMarker.MarkerColor = AppMarker.MarkerColor.RED,
    val colors: List<AppMarker.MarkerColor> = listOf(),
) {
    enum class Mode {
        CREATE,
        SHOW,
    }
}
