/*
 * Gson response pairing code and message with the items JSON array, each element deserialised as a
 * RoboCoinsProduct.
 */
package ru.cydenix.kladoiskatel.data.source.robokassa.response

import com.google.gson.annotations.SerializedName
import ru.cydenix.kladoiskatel.billing.robo.RoboCoinsProduct

data class ResponseRoboCoinsProducts(
    @SerializedName("code")
    val code: Int,

    @SerializedName("message")
    val message: String,

    @SerializedName("items")
    val items: List<RoboCoinsProduct>
)
