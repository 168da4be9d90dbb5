/*
 * Builds a storable coin from a preview, stamping it with the catalog and governor given at
 * construction and the current user's id from AuthProvider, or -1 when no user is set.
 */
package ru.cydenix.kladoiskatel.data.mappers

import ru.cydenix.kladoiskatel.data.models.CoinPreview
import ru.cydenix.kladoiskatel.data.models.StoredCoin
import ru.cydenix.kladoiskatel.data.provider.AuthProvider

class Mapper_CoinPreview_To_StoredCoin(
    val catalog: String,
    val governor: String
) : Mapper<CoinPreview?, StoredCoin> {

    override fun map(input: CoinPreview?): StoredCoin? =
        input?.let {
            // Nullable preview fields get fixed defaults: empty strings, -1 for year and "-" for
            // name; full is always 0 here, with every detail field left empty.
            StoredCoin(
                id = it.id.toLong(),
                uniqueId = it.id.toLong(),
                catalog = catalog,
                governor = governor,
                userId = AuthProvider.user?.id ?: -1,
                priceVF = it.price_vf ?: "",
                priceXF = "",
                weight = "",
                material = "",
                variety = -1,
                thickness = "",
                circulation = "",
                yard = it.yard ?: "",
                rarity = it.rarity ?: "",
                diameter = "",
                gurt = "",
                type = -1,
                year = it.year ?: -1,
                full = 0,
                name = it.name ?: "-",
                images = listOf(it.image ?: "")
            )
        }

}
