/*
 * Serializable payload for the location picker route; lat and lon each default to null separately,
 * so either may be absent.
 */
package app.treasure.hunter.ui.navigation.navdata

import app.treasure.hunter.ui.navigation.AppRoute
import kotlinx.serialization.Serializable

@Serializable data class NavDataLocationPicker(
    val lat: Double? = null,
    val lon: Double? = null
) : NavData(AppRoute.Global.LocationPicker.route)
