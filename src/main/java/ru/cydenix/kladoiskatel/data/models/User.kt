/*
 * Immutable user record with a numeric id, an email, and first and last names.
 */
package ru.cydenix.kladoiskatel.data.models

data class User(
    val id: Long,
    val email: String,
    val firstname: String,
    val lastname: String
)
