/*
 * Serializable purchase record in which every field is non-null and has no default, so decoding
 * needs all eight keys present.
 */
package app.treasure.hunter.data.model.storable

import kotlinx.serialization.Serializable

@Serializable
data class StorablePurchase(
    val sku: String,
    val name: String,
    val description: String,
    val price: String,
    val priceDisplay: String,
    val type: String,
    val period: Int,
    val key: String
)
