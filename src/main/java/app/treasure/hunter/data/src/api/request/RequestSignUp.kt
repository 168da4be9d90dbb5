/*
 * Holds the sign-up fields and serializes them to JSON for the server.
 */
package app.treasure.hunter.data.src.api.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * firstname and lastname are written as first_name and last_name, and note may be null.
 */
@Serializable
data class RequestSignUp(
    @SerialName("first_name") val firstname: String,
    @SerialName("last_name") val lastname: String,
    val email: String,
    val password: String,
    val note: String?,
)
