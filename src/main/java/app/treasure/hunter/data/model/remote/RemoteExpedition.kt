/*
 * Serializable full expedition record; coordinates, note and image list are nullable, while the
 * finds list and date are required.
 */
package app.treasure.hunter.data.model.remote

import kotlinx.serialization.Serializable

@Serializable
data class RemoteExpedition(
    val id: Long,
    val place: String,
    val lat: String?,
    val lng: String?,
    val finds: List<String>,
    val note: String?,
    val date: String,
    val images: List<String>?,
)
