/*
 * Serializable response carrying a code, message and URL; all three fields are required.
 */
package app.treasure.hunter.data.src.api.response

import kotlinx.serialization.Serializable

@Serializable
data class ResponseMapUrlApple (
    val code : Int,
    val message : String,
    val url : String
)
