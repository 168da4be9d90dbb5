/*
 * Fills each coin preview's user properties, one lookup per coin.
 */
package app.treasure.hunter.data.repo

import app.treasure.hunter.data.model.core.CoinPreview

suspend fun List<CoinPreview>.attachUserProps() {
    forEach {
        it.userProps = AppRepo.coinsUserProps.getCoinUserProps(it.id)
    }
}
