/*
 * Gson request body pairing a subscription id with the wanted auto_prolong flag.
 */
package ru.cydenix.kladoiskatel.data.source.robokassa.request

import com.google.gson.annotations.SerializedName

data class RequestChangeAutoprolog(
    @SerializedName("subscription_id")
    val subscriptionID: Int,

    @SerializedName("auto_prolong")
    val autoProlong: Boolean
)
