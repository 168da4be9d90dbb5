/*
 * Request body that carries only the refresh token, serialized under the key refresh.
 */
package app.treasure.hunter.data.src.api.request

import kotlinx.serialization.Serializable

@Serializable
data class RequestRefreshTokens (
    val refresh: String,
)
