/*
 * Serializable short expedition record with a single nullable image in place of the full list.
 */
package app.treasure.hunter.data.model.remote

import kotlinx.serialization.Serializable

@Serializable
data class RemoteExpeditionShort(
    val id: Long,
    val place: String,
    val date: String,
    val image: String?
)
