/*
 * Models the sign-up reply; message stays null when the JSON omits it.
 */
package app.treasure.hunter.data.src.api.response

import kotlinx.serialization.Serializable

@Serializable
data class ResponseSignUp(
    val message: String? = null
)
