/*
 * Holds the arguments for the coin details screen under that screen's route, which NavData uses as
 * the key to keep and restore them.
 */
package app.treasure.hunter.ui.navigation.navdata

import app.treasure.hunter.data.model.core.CoinsCatalogSection
import app.treasure.hunter.ui.navigation.AppRoute
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so an instance can be built with no arguments.
 */
@Serializable
data class NavDataCoinDetails(
    val section: CoinsCatalogSection.Tag = CoinsCatalogSection.Tag.EMPIRE,
    val name: String = "",
    val id: Int = 0,
    val setId: Int = 0,
    val leaderId: Int = 0
) : NavData(AppRoute.Global.CoinDetails.route)
