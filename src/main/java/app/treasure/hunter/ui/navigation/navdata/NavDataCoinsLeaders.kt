package app.treasure.hunter.ui.navigation.navdata

import app.treasure.hunter.data.model.core.CoinsCatalogSection
import app.treasure.hunter.ui.navigation.AppRoute
import kotlinx.serialization.Serializable

/**
 * Serializable navigation payload.
 *
 * @see [AppRoute.Coins.Leaders]
 */
@Serializable
data class NavDataCoinsLeaders(
    val section: CoinsCatalogSection.Tag = CoinsCatalogSection.Tag.EMPIRE,
) : NavData(AppRoute.Coins.Leaders.route)
