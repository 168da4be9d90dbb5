/*
 * Serializable reply with a status code, message and a payment's id, price, description and url;
 * all six fields are required to decode.
 */
package app.treasure.hunter.data.src.api.response

import kotlinx.serialization.Serializable

@Serializable
data class ResponseCreatePayment(
    val code: Int,
    val message: String,
    val id: Int,
    val price: Float,
    val description: String,
    val url: String
)
