/*
 * Gson response pairing code and message with the items JSON array, each element deserialised as a
 * RoboSubscription.
 */
package ru.cydenix.kladoiskatel.data.source.robokassa.response

import com.google.gson.annotations.SerializedName
import ru.cydenix.kladoiskatel.billing.robo.RoboSubscription

data class ResponseRoboSubscriptions(
    @SerializedName("code")
    val code: Int,

    @SerializedName("message")
    val message: String,

    @SerializedName("items")
    val items: List<RoboSubscription>
)
