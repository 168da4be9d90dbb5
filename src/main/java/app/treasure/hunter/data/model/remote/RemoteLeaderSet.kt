/*
 * Holds one leader set decoded from JSON, renaming the min_price, max_price and is_free keys.
 */
package app.treasure.hunter.data.model.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Prices accept JSON null and stay strings, because this class parses no numbers.
 */
@Serializable
data class RemoteLeaderSet(
    val id: Int,
    val name: String,
    val image: String,
    @SerialName("min_price") val priceMin: String?,
    @SerialName("max_price") val priceMax: String?,
    @SerialName("is_free") val isFree: Boolean
)
