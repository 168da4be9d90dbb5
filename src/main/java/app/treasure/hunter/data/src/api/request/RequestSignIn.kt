package app.treasure.hunter.data.src.api.request

import kotlinx.serialization.Serializable

/**
 * Serializes as {"email": email, "password": password}.
 */
@Serializable
data class RequestSignIn(
    val email: String,
    val password: String,
)
