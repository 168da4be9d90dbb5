/*
 * Serializable navigation payload for the expeditions route, carrying an optional id that is null
 * by default.
 */
package app.treasure.hunter.ui.navigation.navdata

import app.treasure.hunter.ui.navigation.AppRoute
import kotlinx.serialization.Serializable

@Serializable data class NavDataExpeditionViewer(
    val id: Long? = null,
) : NavData(AppRoute.Global.Expeditions.route)
