/*
 * Serializable request body; its productId property is written under the serialized key
 * subscription_id.
 */
package app.treasure.hunter.data.src.api.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RequestCreatePaymentSubs(
    @SerialName("subscription_id")
    val productId: Int
)
