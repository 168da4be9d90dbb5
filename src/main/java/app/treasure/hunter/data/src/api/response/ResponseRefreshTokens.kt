/*
 * Decodes a refresh and access token pair from JSON, mapping the snake_case expiry keys onto Long
 * fields.
 */
package app.treasure.hunter.data.src.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResponseRefreshTokens (
    val refresh: String,
    @SerialName("refresh_exp")
    val refreshExp: Long,

    val access: String,
    @SerialName("access_exp")
    val accessExp: Long
)
