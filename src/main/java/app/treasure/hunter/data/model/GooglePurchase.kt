/*
 * Immutable value holding a purchase's sku, pack, token and time.
 */
package app.treasure.hunter.data.model

data class GooglePurchase(
    val sku: String,
    val pack: String,
    val token: String,
    val time: Long
)
