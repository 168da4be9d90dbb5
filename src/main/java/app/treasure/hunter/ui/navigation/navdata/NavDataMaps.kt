/*
 * Serializable navigation arguments tied to the global maps route.
 */
package app.treasure.hunter.ui.navigation.navdata

import app.treasure.hunter.data.model.core.MapsSection
import app.treasure.hunter.data.model.core.OverlayPosition
import app.treasure.hunter.ui.navigation.AppRoute
import kotlinx.serialization.Serializable

/**
 * Defaults (section ALL, null position) let the route be built with no arguments.
 */
@Serializable
data class NavDataMaps(
    val section: MapsSection = MapsSection.ALL,
    val position: OverlayPosition? = null
) : NavData(AppRoute.Global.Maps.route)
