/*
 * Holds a coin details response decoded from JSON: a status code and message plus the coin's
 * catalog, physical and price fields.
 */
package app.treasure.hunter.data.src.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResponseCoinDetails(
    val code: Int,
    val message: String,
    val id: Int,
    val images: List<String>?,
    val yard: String?,
    val rarity: String?,
    val gurt: String?,
    val material: String?,
    val thickness: String?,
    val diameter: String?,
    val weight: String?,
    @SerialName("price_vf")
    val priceVf: String?,
    @SerialName("price_xf")
    val priceXf: String?,
    val catalog: String,
    val governor: String,
    val name: String,
    val year: Int,
    val circulation: String?,
    @SerialName("unique_id")
    val uniqueId: Int
)
