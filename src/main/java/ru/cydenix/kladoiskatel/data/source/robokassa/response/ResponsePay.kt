/*
 * Gson response holding code and message plus id, price, description and url; price parses as
 * Float.
 */
package ru.cydenix.kladoiskatel.data.source.robokassa.response

import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields reflectively, so an absent key can leave these non-null Kotlin properties
 * null.
 */
data class ResponsePay(
    @SerializedName("code")
    val code: Int,

    @SerializedName("message")
    val message: String,

    @SerializedName("id")
    val id: Int,

    @SerializedName("price")
    val price: Float,

    @SerializedName("description")
    val description: String,

    @SerializedName("url")
    val url: String
)
