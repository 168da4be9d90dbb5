/*
 * Both fields default to null, so a reply missing them still decodes.
 */
package app.treasure.hunter.data.src.api.response

import kotlinx.serialization.Serializable

@Serializable
data class ResponseEmpty(
    val code: Int? = null,
    val message: String? = null
)
