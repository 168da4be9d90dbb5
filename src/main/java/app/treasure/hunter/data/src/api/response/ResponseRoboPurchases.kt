/*
 * Holds an API reply with a status code, a message and a list of purchases.
 */
package app.treasure.hunter.data.src.api.response

import app.treasure.hunter.data.model.remote.RemoteRoboPurchase
import kotlinx.serialization.Serializable

/**
 * Property names serve as serialized keys, so renaming one changes the expected field.
 */
@Serializable
data class ResponseRoboPurchases(
    val code: Int,
    val message: String,
    val subscriptions : List<RemoteRoboPurchase>,
)
