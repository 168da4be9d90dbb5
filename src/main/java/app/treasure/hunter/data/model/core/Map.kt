/*
 * Serializable map record whose derived members give a lowercase name and description, a file name
 * built from the id, and the size in bytes.
 */
package app.treasure.hunter.data.model.core

import kotlinx.serialization.Serializable

/**
 * Map definition.
 */
@Serializable
data class Map(
    val id: Int = 0,
    val sku: String? = null,
    var url: String? = null,
    val name: String = "",
    val image: String? = "",
    val description: String? = "",
    val regions: List<Region> = listOf(),
    val screenshots: List<String> = listOf(),
    val size: Int = 0,  // size in megabytes
    val isSubsOnly: Boolean = false,
    val isFree: Boolean = false,
) {
    /**
     * Computed once on first access, which stays valid because name is read-only.
     */
    val lowercaseName: String by lazy {name.lowercase()}
    val lowercaseDescription: String? by lazy {description?.lowercase()}
    /**
     * For example, id 7 gives "map7.sqlitedb".
     */
    val filename get() = "map${id}.sqlitedb"
    /**
     * Widening to Long before multiplying keeps large sizes from overflowing Int; for example,
     * 3000 MB gives 3145728000 bytes.
     */
    val sizeInBytes: Long get() = size.toLong() * 1024L * 1024L
}
