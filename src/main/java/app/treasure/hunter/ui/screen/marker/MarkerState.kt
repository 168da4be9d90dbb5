/*
 * Holds the marker screen's state: flags, display mode, text fields, coordinates and the chosen
 * colour.
 */
package app.treasure.hunter.ui.screen.marker

import app.treasure.hunter.data.model.core.AppMarker

data class MarkerState(
    val isLoading: Boolean = false,
    val isChanged: Boolean = false,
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
        ;

        companion object {
            /**
             * Falls back to SHOW for null, because the !! throws and is caught, and for any name
             * that doesn't exactly match a constant. For example, "CREATE" gives CREATE but
             * "create" gives SHOW.
             */
            fun fromName(name: String?): Mode {
                return try {
                    valueOf(name!!)
                } catch (e: Exception) {
                    SHOW
                }
            }
        }
    }
}
