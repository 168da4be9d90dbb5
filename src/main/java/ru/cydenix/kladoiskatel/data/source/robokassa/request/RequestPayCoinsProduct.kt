/*
 * Gson request body carrying one product slug under the JSON key slug.
 */
package ru.cydenix.kladoiskatel.data.source.robokassa.request

import com.google.gson.annotations.SerializedName

data class RequestPayCoinsProduct(
    @SerializedName("slug")
    val slug: String
)
