/*
 * Summary data for one coin, with mutable per-user props and a rarity code derived from the rarity
 * text and cached on first use.
 */
package app.treasure.hunter.data.model.core

data class CoinPreview(
    val id: Long,
    val name: String,
    val image: String,
    val year: Int,
    val yard: String?,
    val priceVf: String?,
    val rarity: String?,
    val catalog: String,
    val governor: String,
    var userProps: CoinUserProps? = null
) {
    private var rarityCodeCache: String? = null

    // Text after the last "(" of rarity with ")" removed, cached once found
    val rarityCode: String? get() {
        // A null or empty rarity is never cached, so the check runs again on each call.
        if (rarityCodeCache == null && !rarity.isNullOrEmpty()) {
            rarityCodeCache = try {
                // For "Rare (R2)" the substring after index 5 is "R2)", giving "R2"; with no "(",
                // lastIndexOf is -1, so the whole text is kept.
                rarity.substring(rarity.lastIndexOf("(") + 1)
                    .replace(")", "").trim()
            } catch (e: Exception) {
                null
            }
        }
        return rarityCodeCache
    }
}
