/*
 * Request body sending the activation code as JSON field email_code.
 */
package app.treasure.hunter.data.src.api.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RequestActivation(
    @SerialName("email_code") val code: String,
)
