/*
 * Map record for kotlinx.serialization; every field has a default, so absent keys decode to empty,
 * zero or null.
 */
package app.treasure.hunter.data.model.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only url is mutable, and isSubsOnly reads the is_subscription_only key.
 */
@Serializable
data class RemoteMap(
    val id: Int = 0,
    val sku: String? = null,
    var url: String? = null,
    val name: String = "",
    val image: String? = "",
    val description: String? = "",
    val regions: List<Region> = listOf(),
    val screenshots: List<String> = listOf(),
    val size: Int = 0,
    @SerialName("is_subscription_only")
    val isSubsOnly: Boolean = false,
) {
    /**
     * A region may decode with neither field set.
     */
    @Serializable
    data class Region(
        val id: Int? = null,
        val name: String? = null,
    )
}
