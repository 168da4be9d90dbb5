/*
 * Defines a kotlinx.serialization payload with a quantity, note, frame color and a nested list of
 * coins.
 */
package app.treasure.hunter.data.model.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The color property maps to the serialized key color_frame rather than its own name.
 */
@Serializable
data class RemoteCoinUserProps(
    val quantity: Int,
    val note: String,
    @SerialName("color_frame")
    val color: String,
    val items: List<UserCoin>
) {

    /**
     * Price and preserved stay raw strings, so any numeric parsing happens outside this class.
     */
    @Serializable
    data class UserCoin(
        val id: Long,
        val price: String,
        val preserved: String
    )

}
