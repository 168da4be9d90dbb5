/*
 * Serializable request pairing a map id with a password, serialized under the keys map_id and
 * api_password.
 */
package app.treasure.hunter.data.src.api.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RequestGetMapUrlByApple (
    @SerialName("map_id")
    val mapId: Int,

    @SerialName("api_password")
    val password: String
)
