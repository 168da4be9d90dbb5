/*
 * Serializable user record with an id, email address and first and last names.
 */
package app.treasure.hunter.data.model.core

import kotlinx.serialization.Serializable

@Serializable
data class User(
    val id: Long,
    val email: String,
    val firstname: String,
    val lastname: String,
)
