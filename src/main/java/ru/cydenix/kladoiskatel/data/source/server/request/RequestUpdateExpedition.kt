/*
 * Gson body for updating an expedition, with the same fields, types and JSON keys as
 * RequestCreateExpedition.
 */
package ru.cydenix.kladoiskatel.data.source.server.request

import com.google.gson.annotations.SerializedName

/**
 * lat, lng and note are nullable, and images holds Long values.
 */
data class RequestUpdateExpedition(
        @SerializedName("place") val place: String,
        @SerializedName("date") val date: String,
        @SerializedName("lat") val lat: Float?,
        @SerializedName("lng") val lng: Float?,
        @SerializedName("finds") val finds: String,
        @SerializedName("note") val note: String?,
        @SerializedName("images") val images: List<Long>
)
