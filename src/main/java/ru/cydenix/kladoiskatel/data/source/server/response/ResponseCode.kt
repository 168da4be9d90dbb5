package ru.cydenix.kladoiskatel.data.source.server.response

import com.google.gson.annotations.SerializedName

/**
 * A plain answer: the result code and a message.
 */
data class ResponseCode(
    @SerializedName("code") val code: Int? = null,
    @SerializedName("message") val message: String? = null,
)
