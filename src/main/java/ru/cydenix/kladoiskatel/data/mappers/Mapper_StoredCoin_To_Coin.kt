package ru.cydenix.kladoiskatel.data.mappers

import ru.cydenix.kladoiskatel.data.models.Coin
import ru.cydenix.kladoiskatel.data.models.StoredCoin

/**
 * The source, user and isOwn fields of the stored coin are not carried over to Coin.
 */
object Mapper_StoredCoin_To_Coin : Mapper<StoredCoin?, Coin> {

    override fun map(input: StoredCoin?): Coin? =
        input?.let {
                   // Field-for-field copy. The Long ids are narrowed with toInt; an id past the Int
                   // range is the current-time fallback of a coin that had none, so it maps to null.
                   Coin(
            id = it.id.takeIf { id -> id <= Int.MAX_VALUE }?.toInt(),
            uniqueId = it.uniqueId.takeIf { id -> id <= Int.MAX_VALUE }?.toInt(),
            priceVF = it.priceVF,
            priceXF = it.priceXF,
            weight = it.weight,
            material = it.material,
            variety = it.variety,
            thickness = it.thickness,
            circulation = it.circulation,
            yard = it.yard,
            rarity = it.rarity,
            diameter = it.diameter,
            gurt = it.gurt,
            type = it.type,
            year = it.year,
            name = it.name,
            images = it.images
        )
        }

}
