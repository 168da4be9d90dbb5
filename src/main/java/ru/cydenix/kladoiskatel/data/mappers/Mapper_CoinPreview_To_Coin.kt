/*
 * Turns a preview into a full coin: id, price, yard, rarity, year and name are copied, while
 * detail fields the preview lacks become empty strings or -1.
 */
package ru.cydenix.kladoiskatel.data.mappers

import ru.cydenix.kladoiskatel.data.models.Coin
import ru.cydenix.kladoiskatel.data.models.CoinPreview

object Mapper_CoinPreview_To_Coin : Mapper<CoinPreview?, Coin> {

    override fun map(input: CoinPreview?): Coin? =
        input?.let {
                    // The preview id fills both id and uniqueId, and a missing image becomes a
                    // single empty-string entry.
                    Coin(
            id = it.id,
            uniqueId = it.id,
            priceVF = it.price_vf,
            priceXF = "",
            weight = "",
            material = "",
            variety = -1,
            thickness = "",
            circulation = "",
            yard = it.yard,
            rarity = it.rarity,
            diameter = "",
            gurt = "",
            type = -1,
            year = it.year,
            name = it.name,
            images = listOf(it.image ?: "")
            )
        }

}
