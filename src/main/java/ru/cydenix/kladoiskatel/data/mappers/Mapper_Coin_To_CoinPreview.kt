/*
 * Reduces a coin to its preview: a null id becomes 0, a null name becomes "-", and only the first
 * image is kept, or null when there are none.
 */
package ru.cydenix.kladoiskatel.data.mappers

import ru.cydenix.kladoiskatel.data.models.Coin
import ru.cydenix.kladoiskatel.data.models.CoinPreview

object Mapper_Coin_To_CoinPreview : Mapper<Coin?, CoinPreview> {

    override fun map(input: Coin?): CoinPreview? =
        input?.let {
                CoinPreview(
            id = it.id ?: 0,
            name = it.name ?: "-",
            image = it.images.firstOrNull(),
            year = it.year,
            yard = it.yard,
            price_vf = it.priceVF,
            rarity = it.rarity
        )
        }

}
