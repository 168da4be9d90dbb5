/*
 * Serializable navigation payload that carries section, leader and leader-set arguments to the
 * AppRoute.Coins.Set route.
 */
package app.treasure.hunter.ui.navigation.navdata

import app.treasure.hunter.data.model.core.CoinsCatalogSection
import app.treasure.hunter.ui.navigation.AppRoute
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so the payload can be built with no arguments.
 */
@Serializable
data class NavDataCoinsLeaderSet(
    val section: CoinsCatalogSection.Tag = CoinsCatalogSection.Tag.EMPIRE,
    val leaderId: Int = 0,
    val leaderSetId: Int = 0,
    val leaderSetName: String = "",
) : NavData(AppRoute.Coins.Set.route)
