/*
 * Request body for posting a marker; coordinates are strings, and lon is serialized under the JSON
 * key lng.
 */
package app.treasure.hunter.data.src.api.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RequestMarkerPost(
    val title: String,
    val description: String,
    val type: String,
    val lat: String,
    @SerialName("lng")val lon: String,
)
