/*
 * Serializable request body holding one Long id, serialized under the key id.
 */
package app.treasure.hunter.data.src.api.request

import kotlinx.serialization.Serializable

@Serializable
data class RequestDeleteUserCoin(
    val id: Long
)
