/*
 * Serializable model of a coin preview decoded from remote data, optionally carrying the user's
 * own coin properties.
 */
package app.treasure.hunter.data.model.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The keys price_vf and user_coin map to camelCase properties, and the nullable fields accept null
 * values.
 */
@Serializable
data class RemoteCoinPreview(
    val id: Long,
    val name: String,
    val image: String,
    val year: Int,
    val yard: String?,
    @SerialName("price_vf") val priceVf: String?,
    val rarity: String?,
    val catalog: String,
    val governor: String,
    @SerialName("user_coin") val userCoin: RemoteCoinUserProps?,
)
