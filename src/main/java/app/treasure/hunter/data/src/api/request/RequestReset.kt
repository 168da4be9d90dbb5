/*
 * Request body for a password reset; code is serialized under the JSON key email_code.
 */
package app.treasure.hunter.data.src.api.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RequestReset (
    @SerialName("email_code")val code: String,
    val password: String,
)
