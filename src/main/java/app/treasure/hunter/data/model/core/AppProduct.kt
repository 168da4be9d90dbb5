/*
 * Describes a purchasable product with a numeric price, a display price string, a month count, and
 * a mutable best-price flag that defaults to false.
 */
package app.treasure.hunter.data.model.core

import kotlinx.serialization.Serializable

@Serializable
data class AppProduct(
    val id: Int,
    val sku: String?,
    val productID: String?,
    val title: String,
    val description: String?,
    val price: Float,
    val priceString: String,
    val months: Int,
    var isBestPrice: Boolean = false
)
