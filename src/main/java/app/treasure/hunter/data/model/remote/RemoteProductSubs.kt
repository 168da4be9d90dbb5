/*
 * Describes a subscription product decoded from JSON by kotlinx.serialization, mapping the
 * snake_case keys product_id and number_months onto camelCase properties.
 */
package app.treasure.hunter.data.model.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only sku, product_id and description may be null; every other field must hold a value.
 */
@Serializable
data class RemoteProductSubs(
    val id: Int,
    val sku: String?,
    @SerialName("product_id")
    val productID: String?,
    val title: String,
    val description: String?,
    val price: Float,
    @SerialName("number_months")
    val months: Int,
)
