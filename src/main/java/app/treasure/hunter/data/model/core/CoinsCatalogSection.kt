/*
 * One catalog section with its leaders, purchase identifiers and a subscription flag, classified
 * by a tag that supplies a title resource and a year range.
 */
package app.treasure.hunter.data.model.core

import org.jetbrains.compose.resources.StringResource

import fentadex.composeapp.generated.resources.Res
import fentadex.composeapp.generated.resources.fr_coins_leaders_title_sssr
import fentadex.composeapp.generated.resources.fr_coins_leaders_title_tsar

data class CoinsCatalogSection(
    val id: Int,
    val tag: Tag,
    val name: String,
    val image: String?,
    val leaders: List<CoinsLeader>,
    val sku: String,
    val productId: String,
    val isSubscriptionOnly: Boolean
) {
    /**
     * Each tag carries its own id, separate from the enum ordinal: EMPIRE is 2 and MODERN is 1.
     */
    enum class Tag(val id: Int, val nameRes: StringResource, val years: String) {
        EMPIRE(2, Res.string.fr_coins_leaders_title_tsar, "1725 – 1916"),
        MODERN(1, Res.string.fr_coins_leaders_title_sssr, "1921 – 2026")
    }
}
