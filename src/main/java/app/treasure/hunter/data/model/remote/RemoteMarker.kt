/*
 * Describes a marker decoded from JSON by kotlinx.serialization, with latitude and longitude kept
 * as strings rather than numbers.
 */
package app.treasure.hunter.data.model.remote

import kotlinx.serialization.Serializable

@Serializable
data class RemoteMarker(
    val id: Long,
    val title: String,
    val description: String,
    val type: String,
    val lat: String,
    val lng: String,
)
