/*
 * Holds a coin's catalog record, with every field except id nullable, and turns the displayable
 * fields into an ordered map from label resource to text. toParams checks fields in a fixed order
 * and skips null or empty values. The returned LinkedHashMap therefore iterates in that order,
 * with string resources as keys that a caller can resolve into labels.
 */
package app.treasure.hunter.data.model.core

import org.jetbrains.compose.resources.StringResource
import fentadex.composeapp.generated.resources.Res
import fentadex.composeapp.generated.resources.fr_coin_circulation
import fentadex.composeapp.generated.resources.fr_coin_diameter
import fentadex.composeapp.generated.resources.fr_coin_gurt
import fentadex.composeapp.generated.resources.fr_coin_name
import fentadex.composeapp.generated.resources.fr_coin_price_vf
import fentadex.composeapp.generated.resources.fr_coin_price_xf
import fentadex.composeapp.generated.resources.fr_coin_rarity
import fentadex.composeapp.generated.resources.fr_coin_thickness
import fentadex.composeapp.generated.resources.fr_coin_type
import fentadex.composeapp.generated.resources.fr_coin_variety
import fentadex.composeapp.generated.resources.fr_coin_weight
import fentadex.composeapp.generated.resources.fr_coin_year
import fentadex.composeapp.generated.resources.fr_coin_yard
import fentadex.composeapp.generated.resources.fr_coin_material

data class CoinDetails(
    val id: Int,

    val name: String?,
    val year: Int?,
    val leader: String?,
    val catalog: String?,
    val images: List<String>?,
    val yard: String?,

    val rarity: String?,
    val gurt: String?,
    val material: String?,
    val thickness: String?,
    val diameter: String?,
    val weight: String?,
    val priceVf: String?,
    val priceXf: String?,
    val circulation: String?,
    val uniqueId: Int?,
    val type: String?,
    val variety: String?,
) {
    /**
     * Builds a new map on each call. The fields id, leader, catalog, images and uniqueId never
     * appear in it. Example: name "X", year null and material "" give a single entry under
     * fr_coin_name, because both null and empty values are dropped.
     */
    fun toParams(): LinkedHashMap<StringResource, String> {
        val result = LinkedHashMap<StringResource, String>()

        // The guard ensures the value is not null here, so toString returns the text itself rather
        // than "null".
        if (this.name.isNullOrEmpty().not()) result[Res.string.fr_coin_name] = this.name.toString()
        // year is only checked for null, so any Int, including 0, is added as its decimal text.
        if (year != null) result[Res.string.fr_coin_year] = this.year.toString()
        if (yard.isNullOrEmpty().not()) result[Res.string.fr_coin_yard] = this.yard.toString()

        if (material.isNullOrEmpty().not()) result[Res.string.fr_coin_material] = this.material.toString()
        if (circulation.isNullOrEmpty().not()) result[Res.string.fr_coin_circulation] = this.circulation.toString()
        if (weight.isNullOrEmpty().not()) result[Res.string.fr_coin_weight] = this.weight.toString()
        if (diameter.isNullOrEmpty().not()) result[Res.string.fr_coin_diameter] = this.diameter.toString()
        if (thickness.isNullOrEmpty().not()) result[Res.string.fr_coin_thickness] = this.thickness.toString()
        if (gurt.isNullOrEmpty().not()) result[Res.string.fr_coin_gurt] = this.gurt.toString()
        if (rarity.isNullOrEmpty().not()) result[Res.string.fr_coin_rarity] = this.rarity.toString()
        if (variety.isNullOrEmpty().not()) result[Res.string.fr_coin_variety] = this.variety.toString()
        if (type.isNullOrEmpty().not()) result[Res.string.fr_coin_type] = this.type.toString()

        // Price entries come last and gain a space and a ruble sign, so a priceVf of "150" becomes
        // "150 ₽".
        if (priceVf.isNullOrEmpty().not()) result[Res.string.fr_coin_price_vf] = this.priceVf.toString() + " ₽"
        if (priceXf.isNullOrEmpty().not()) result[Res.string.fr_coin_price_xf] = this.priceXf.toString() + " ₽"

        return result
    }
}
