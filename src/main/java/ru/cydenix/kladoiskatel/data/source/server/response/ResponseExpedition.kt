package ru.cydenix.kladoiskatel.data.source.server.response

import com.google.gson.annotations.SerializedName

/**
 * An expedition as the server keeps it; place, note and finds are packed as plain text.
 */
data class ResponseExpedition(
    @SerializedName("id") val id: Long,
    @SerializedName("place") val place: String,
    @SerializedName("date") val date: String,
    @SerializedName("lat") val lat: String?,
    @SerializedName("lng") val lng: String?,
    @SerializedName("note") val note: String?,
    @SerializedName("images") val images: List<String>?,
    @SerializedName("image") val image: String?,
    @SerializedName("finds") val finds: List<String> = emptyList(),
)
