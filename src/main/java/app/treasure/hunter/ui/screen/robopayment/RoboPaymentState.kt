/*
 * Holds the payment screen's loading flag, payment URL or error text.
 */
package app.treasure.hunter.ui.screen.robopayment

data class RoboPaymentState(
    val isLoading: Boolean = true,
    val url: String? = null,
    val error: String? = null
)
