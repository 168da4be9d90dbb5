/*
 * Gson response pairing code and message with the subscriptions JSON array, each element
 * deserialised into a RoboPurchase.
 */
package ru.cydenix.kladoiskatel.data.source.robokassa.response

import com.google.gson.annotations.SerializedName
import ru.cydenix.kladoiskatel.billing.robo.RoboPurchase

data class ResponseRoboPurchases(
    @SerializedName("code")
    val code: Int,

    @SerializedName("message")
    val message: String,

    @SerializedName("subscriptions")
    val subscriptions: List<RoboPurchase>
)
