/*
 * Pairs a subcategory's packed id and name with its coin previews.
 */
package app.treasure.hunter.data.model.core

data class UserCoinsSubcategory(
    val id: Int, // Идентификатор Uint32
    val name: String = "",
    val coins: MutableList<CoinPreview> = mutableListOf(),
)
