/*
 * Holds one map record decoded with kotlinx.serialization, reading the JSON key product_id into
 * productID.
 */
package app.treasure.hunter.data.model.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The id and name fields must be non-null, while the other four fields accept null values.
 */
@Serializable
data class RemoteRoboMap(
    val id: Int,
    val name: String,
    @SerialName("product_id")
    val productID: String?,
    val sku: String?,
    val price: Float?,
    val url: String?
)
