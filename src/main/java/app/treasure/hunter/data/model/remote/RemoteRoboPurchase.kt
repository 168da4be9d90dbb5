/*
 * Holds one purchase record decoded from JSON by kotlinx.serialization, mapping snake_case keys to
 * properties, with subscription, maps and end date nullable and timestamps kept as unparsed
 * strings.
 */
package app.treasure.hunter.data.model.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so under default Json settings a missing key fails decoding, even for
 * nullable fields; SerialName keeps keys fixed if properties are renamed.
 */
@Serializable
data class RemoteRoboPurchase(
    @SerialName("id") val id: Int,
    @SerialName("status") val status: String,
    @SerialName("is_active") val isActive: Boolean,
    @SerialName("auto_prolong") val isAutoProlong: Boolean,
    @SerialName("subscription") val subscription: RemoteRoboSubscription?,
    @SerialName("maps") val maps: List<RemoteRoboMap>?,
    @SerialName("date_end") val dateEnd: String?,
    @SerialName("created_at") val createdAt: String,
    @SerialName("updated_at") val updatedAt: String,
)
