/*
 * Gson model of an upload reply: stored file id and image string.
 */
package ru.cydenix.kladoiskatel.data.source.server.response

import com.google.gson.annotations.SerializedName

data class ResponseUploadFile(
    @SerializedName("id") val id: Long,
    @SerializedName("image") val image: String
)
