/*
 * Named, numbered group of Map values flagged by isSubsOnly; defaults give an empty category.
 */
package app.treasure.hunter.data.model.core

data class MapsCategory(
    val id: Int = 0,
    val name: String = "",
    val isSubsOnly: Boolean = false,
    val maps: List<Map> = emptyList(),
)
