/*
 * Copies a coin into its storable form, adding the catalog, governor and full flag fixed at
 * construction plus the current user's id from AuthProvider, or -1 if none.
 */
package ru.cydenix.kladoiskatel.data.mappers

import ru.cydenix.kladoiskatel.data.models.Coin
import ru.cydenix.kladoiskatel.data.models.StoredCoin
import ru.cydenix.kladoiskatel.data.provider.AuthProvider

class Mapper_Coin_To_StoredCoin(
    val catalog: String,
    val governor: String,
    val full: Boolean
) : Mapper<Coin?, StoredCoin> {

    override fun map(input: Coin?): StoredCoin? =
        input?.let {
        // A missing id or uniqueId falls back to System.currentTimeMillis(); other nulls become
        // empty strings, -1, or "-" for name, and the full flag is stored as 1 or 0.
        StoredCoin(
            id = it.id?.toLong() ?: System.currentTimeMillis(),
            uniqueId = it.uniqueId?.toLong() ?: System.currentTimeMillis(),
            catalog = catalog,
            governor = governor,
            userId = AuthProvider.user?.id ?: -1,
            priceVF = it.priceVF ?: "",
            priceXF = it.priceXF ?: "",
            weight = it.weight ?: "",
            material = it.material ?: "",
            variety = it.variety ?: -1,
            thickness = it.thickness ?: "",
            circulation = it.circulation ?: "",
            yard = it.yard ?: "",
            rarity = it.rarity ?: "",
            diameter = it.diameter ?: "",
            gurt = it.gurt ?: "",
            type = it.type ?: -1,
            year = it.year ?: -1,
            full = if (full) 1 else 0,
            name = it.name ?: "-",
            images = it.images
        )
    }

}
