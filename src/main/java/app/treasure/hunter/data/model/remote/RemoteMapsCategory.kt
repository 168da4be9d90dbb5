/*
 * Holds a JSON-decoded map category that nests its RemoteMap list.
 */
package app.treasure.hunter.data.model.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so missing keys decode to 0, empty text, false or no maps.
 */
@Serializable
data class RemoteMapsCategory(
    @SerialName("category_id") val id: Int = 0,
    @SerialName("category_name") val name: String = "",
    @SerialName("is_subscription_only") val isSubsOnly: Boolean = false,
    val maps: List<RemoteMap> = emptyList()
)
