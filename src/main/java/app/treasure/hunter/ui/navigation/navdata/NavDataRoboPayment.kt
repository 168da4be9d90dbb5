package app.treasure.hunter.ui.navigation.navdata

import app.treasure.hunter.data.model.core.AppProduct
import app.treasure.hunter.ui.navigation.AppRoute
import kotlinx.serialization.Serializable

/**
 * Stored under the payment screen's own route; product stays null unless given.
 */
@Serializable
data class NavDataRoboPayment(
    val product: AppProduct? = null
) : NavData (
    route = AppRoute.Global.RoboPayment.route
)
