/*
 * Immutable state for the payment-method dialog: offer acceptance and listed methods.
 */
package app.treasure.hunter.ui.dialog.paymentmethod

import app.treasure.hunter.data.model.core.PaymentMethod

data class PaymentMethodsState(
    val isOfferAccepted: Boolean = false,
    val paymentMethods: List<PaymentMethod> = emptyList(),
)
