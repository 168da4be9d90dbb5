/*
 * Request body switching auto-prolong on or off for one subscription, serialized with snake_case
 * keys.
 */
package app.treasure.hunter.data.src.api.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RequestChangeAutoProlong(
    @SerialName("subscription_id") val subscriptionId: Int,
    @SerialName("auto_prolong") val autoProlong: Boolean,
)
