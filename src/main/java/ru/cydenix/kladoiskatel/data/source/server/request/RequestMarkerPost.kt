/*
 * Gson body for posting a marker, with both coordinates sent as strings.
 */
package ru.cydenix.kladoiskatel.data.source.server.request

import com.google.gson.annotations.SerializedName

/**
 * The Kotlin property lon maps to the JSON key "lng".
 */
data class RequestMarkerPost(
        @SerializedName("title") val title: String,
        @SerializedName("description") val description: String,
        @SerializedName("type") val type: String,
        @SerializedName("lat") val lat: String,
        @SerializedName("lng") val lon: String
)
