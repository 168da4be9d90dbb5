/*
 * Carries a payment method as serializable navigation data, stored under the AppRoute.Global.Subs
 * route.
 */
package app.treasure.hunter.ui.navigation.navdata

import app.treasure.hunter.data.model.core.PaymentMethod
import app.treasure.hunter.ui.navigation.AppRoute
import kotlinx.serialization.Serializable

/**
 * Without an argument, the payment method defaults to PaymentMethod.ROBO, so every instance names
 * a method.
 */
@Serializable
data class NavDataPaymentMethod(
    val paymentMethod: PaymentMethod = PaymentMethod.ROBO
) : NavData (
    route = AppRoute.Global.Subs.route
)
