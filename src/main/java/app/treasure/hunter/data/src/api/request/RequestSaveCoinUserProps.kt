/*
 * Serializable body holding a note, a colour sent as color_frame, and item entries.
 */
package app.treasure.hunter.data.src.api.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RequestSaveCoinUserProps(
    val note: String,
    @SerialName("color_frame") val color: String,
    val items: List<Item>
) {
    /**
     * Items keep price and preserved as text.
     */
    @Serializable
    data class Item(
        val price: String,
        val preserved: String
    )
}
