/*
 * Reduces a stored coin to a preview, narrowing its Long id with toInt and taking the first image,
 * or an empty string when the list is empty.
 */
package ru.cydenix.kladoiskatel.data.mappers

import ru.cydenix.kladoiskatel.data.models.CoinPreview
import ru.cydenix.kladoiskatel.data.models.StoredCoin

object Mapper_StoredCoin_To_CoinPreview : Mapper<StoredCoin?, CoinPreview> {

    override fun map(input: StoredCoin?): CoinPreview? =
        input?.let {
            CoinPreview(
            id = it.id.toInt(),
            name = it.name,
            image = it.images.firstOrNull() ?: "",
            year = it.year,
            yard = it.yard,
            price_vf = it.priceVF,
            rarity = it.rarity
        )
        }

}
