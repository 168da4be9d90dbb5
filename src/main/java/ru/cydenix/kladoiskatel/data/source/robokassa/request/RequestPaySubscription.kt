/*
 * Gson request body sending subscriptionID under the JSON key subscription_id.
 */
package ru.cydenix.kladoiskatel.data.source.robokassa.request

import com.google.gson.annotations.SerializedName

data class RequestPaySubscription(
    @SerializedName("subscription_id")
    val subscriptionID: Int
)
