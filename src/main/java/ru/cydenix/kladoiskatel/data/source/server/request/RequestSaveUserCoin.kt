/*
 * Gson body for saving a user coin, made of a note, a color sent as "color_frame", and a nested
 * item list.
 */
package ru.cydenix.kladoiskatel.data.source.server.request

import com.google.gson.annotations.SerializedName

data class RequestSaveUserCoin(
    @SerializedName("note") val note: String,
    @SerializedName("color_frame") val color: String,
    @SerializedName("items") val items: List<Item>
) {

    /**
     * Each item sends its price and preserved values as strings.
     */
    data class Item(
        @SerializedName("price") val price: String,
        @SerializedName("preserved") val preserved: String
    )
}
