/*
 * Serializable envelope pairing a status code and message with a list.
 */
package app.treasure.hunter.data.src.api.response

import kotlinx.serialization.Serializable

/**
 * The items list is nullable, so a response may carry null.
 */
@Serializable
data class ApiResponseItems<T>(
    val code: Int,
    val message: String,
    val items: List<T>?
)
