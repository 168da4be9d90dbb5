/*
 * Serializable token bundle holding access and refresh strings with their expiry values.
 */
package app.treasure.hunter.data.model.core

import kotlinx.serialization.Serializable

@Serializable
data class Auth(
    val access: String,
    val refresh: String,
    val accessExp: Long,
    val refreshExp: Long,
)
