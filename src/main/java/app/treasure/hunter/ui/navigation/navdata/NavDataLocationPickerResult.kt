/*
 * Carries the location picker's outcome as serializable navigation data tied to that picker's
 * route.
 */
package app.treasure.hunter.ui.navigation.navdata

import app.treasure.hunter.ui.navigation.AppRoute
import kotlinx.serialization.Serializable

@Serializable
data class NavDataLocationPickerResult(
    val result: Result = Result.CANCELED,
    val lat: Double? = null,
    val lon: Double? = null
) : NavData(AppRoute.Global.LocationPicker.route) {
    /**
     * Without arguments the result defaults to CANCELED with null lat and lon.
     */
    enum class Result {
        OK,
        CANCELED
    }
}
