/*
 * Unlike ResponseEmpty, both code and message must be present to decode.
 */
package app.treasure.hunter.data.src.api.response

import kotlinx.serialization.Serializable

@Serializable
data class ResponseError(
    val code: Int,
    val message: String
)
