/*
 * Plain record of one coin's catalogue data: ids, year and type numbers, two price strings, and
 * physical and text attributes held as strings. `name` defaults to "-" and `images` to an empty
 * list.
 */
package ru.cydenix.kladoiskatel.data.models

data class StoredCoin(
    val id: Long,
    val uniqueId: Long,
    val catalog: String,
    val governor: String,
    val userId: Long,
    val priceVF: String,
    val priceXF: String,
    val weight: String,
    val material: String,
    val variety: Int,
    val thickness: String,
    val circulation: String,
    val yard: String,
    val rarity: String,
    val diameter: String,
    val gurt: String,
    val type: Int,
    val year: Int,
    val full: Int,
    val name: String = "-",
    val images: List<String> = emptyList(),
)
