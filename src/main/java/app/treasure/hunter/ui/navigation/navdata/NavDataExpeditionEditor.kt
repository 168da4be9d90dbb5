/*
 * Serializable navigation payload holding an optional id that defaults to null; it passes the
 * global expeditions route to NavData.
 */
package app.treasure.hunter.ui.navigation.navdata

import app.treasure.hunter.ui.navigation.AppRoute
import kotlinx.serialization.Serializable

@Serializable
data class NavDataExpeditionEditor(
    val id: Long? = null,
) : NavData(AppRoute.Global.Expeditions.route)
