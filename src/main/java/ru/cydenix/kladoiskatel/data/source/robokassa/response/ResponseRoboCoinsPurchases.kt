/*
 * Gson response reading the catalogs JSON array into the property items as RoboCoinsProduct
 * elements, alongside code and message.
 */
package ru.cydenix.kladoiskatel.data.source.robokassa.response

import com.google.gson.annotations.SerializedName
import ru.cydenix.kladoiskatel.billing.robo.RoboCoinsProduct

data class ResponseRoboCoinsPurchases(
    @SerializedName("code")
    val code: Int,

    @SerializedName("message")
    val message: String,

    @SerializedName("catalogs")
    val items: List<RoboCoinsProduct>
)
