package ru.cydenix.kladoiskatel.data.models

import com.google.gson.annotations.SerializedName

/**
 * A map for download, as the server lists it (Gson); the fields of the program's
 * app.treasure.hunter.data.model.core.Map. free is set by the client for the free maps' list.
 */
data class Map(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("sku") val sku: String? = null,
    @SerializedName("url") var url: String? = null,
    @SerializedName("name") val name: String = "",
    @SerializedName("image") val image: String? = "",
    @SerializedName("description") val description: String? = "",
    @SerializedName("regions") val regions: List<Region> = listOf(),
    @SerializedName("screenshots") val screenshots: List<String> = listOf(),
    @SerializedName("size") val size: Int = 0,  // size in megabytes
    @SerializedName("is_subscription_only") val isSubsOnly: Boolean = false,
    @SerializedName("is_free") var free: Boolean = false,
) {
    val filename get() = "map${id}.sqlitedb"
    val regionsText get() = regions.mapNotNull { it.name }.joinToString(", ")
    val sizeInBytes: Long get() = size.toLong() * 1024L * 1024L
}
