/*
 * Models an upload reply; decoding fails unless both id and image are present.
 */
package app.treasure.hunter.data.src.api.response

import kotlinx.serialization.Serializable

@Serializable
data class ResponseUploadFile(
    val id: Long,
    val image: String
)
