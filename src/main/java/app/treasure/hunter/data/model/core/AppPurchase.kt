/*
 * Records one purchase by SKU and name, with the payment method it came from.
 */
package app.treasure.hunter.data.model.core

data class AppPurchase(
    val sku: String,
    val name: String,
    val src: PaymentMethod
)
