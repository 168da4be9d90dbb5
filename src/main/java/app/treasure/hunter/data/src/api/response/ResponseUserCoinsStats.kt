/*
 * Maps user coin statistics from snake_case JSON keys to Kotlin names; the price sum is decoded as
 * a String, not a number.
 */
package app.treasure.hunter.data.src.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResponseUserCoinsStats(
    @SerialName("total_count")
    val coinsTotal: Int,

    @SerialName("quantity_sum")
    val coinsCollection: Int,

    @SerialName("price_sum")
    val costCollection: String
)
