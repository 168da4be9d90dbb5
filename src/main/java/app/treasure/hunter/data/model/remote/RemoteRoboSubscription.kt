/*
 * Subscription record decoded with kotlinx.serialization; sku and productId accept null, and the
 * product_id and number_months keys fill the camelCase fields.
 */
package app.treasure.hunter.data.model.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class RemoteRoboSubscription(
    val id: Int,
    val sku: String?,
    @SerialName("product_id")
    val productId: String?,
    val title: String,
    val price: Float,
    @SerialName("number_months")
    val numberMonths: Int
)
