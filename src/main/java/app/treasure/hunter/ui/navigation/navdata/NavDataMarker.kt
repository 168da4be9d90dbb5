/*
 * Serializable navigation arguments tied to the global marker route.
 */
package app.treasure.hunter.ui.navigation.navdata

import app.treasure.hunter.ui.navigation.AppRoute
import kotlinx.serialization.Serializable

/**
 * Omitted fields give a null id and 0.0 coordinates.
 */
@Serializable
data class NavDataMarker(
    val id: Long? = null,
    val lat: Double = 0.0,
    val lon: Double = 0.0
): NavData(AppRoute.Global.Marker.route)
