/*
 * Navigation data for the map route, where only mapId is required and map and position default to
 * null.
 */
package app.treasure.hunter.ui.navigation.navdata

import app.treasure.hunter.data.model.core.Map
import app.treasure.hunter.data.model.core.OverlayPosition
import app.treasure.hunter.ui.navigation.AppRoute
import kotlinx.serialization.Serializable

@Serializable
data class NavDataMap(
    val mapId: Int,
    val map: Map? = null,
    val position: OverlayPosition? = null,
) : NavData(AppRoute.Global.Map.route)
