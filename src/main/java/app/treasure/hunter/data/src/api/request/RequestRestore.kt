/*
 * Serializable request body holding one email, encoded as a single email field.
 */
package app.treasure.hunter.data.src.api.request

import kotlinx.serialization.Serializable

@Serializable
data class RequestRestore(val email: String)
