/*
 * Holds the fields that Gson writes into the JSON body for creating an expedition.
 */
package ru.cydenix.kladoiskatel.data.source.server.request

import com.google.gson.annotations.SerializedName

/**
 * The coordinates and the note are nullable, and images is a list of Long values rather than
 * objects.
 */
data class RequestCreateExpedition(
        @SerializedName("place") val place: String,
        @SerializedName("date") val date: String,
        @SerializedName("lat") val lat: Float?,
        @SerializedName("lng") val lng: Float?,
        @SerializedName("finds") val finds: String,
        @SerializedName("note") val note: String?,
        @SerializedName("images") val images: List<Long>
)
