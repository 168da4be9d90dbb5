/*
 * A Gson model of a server marker. Its coordinates arrive as strings under lat and lng and are not
 * parsed into numbers here.
 */
package ru.cydenix.kladoiskatel.data.models

import com.google.gson.annotations.SerializedName

data class RemoteMarker(
    @SerializedName("id")
    val id: Long,

    @SerializedName("title")
    val title: String,

    @SerializedName("description")
    val description: String,

    @SerializedName("type")
    val type: String,

    @SerializedName("lat")
    val lat: String,

    @SerializedName("lng")
    val lng: String,
)
