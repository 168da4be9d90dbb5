/*
 * Serializable navigation arguments for the coins leader screen, tied to the Coins.Leader route
 * through the NavData superclass constructor.
 */
package app.treasure.hunter.ui.navigation.navdata

import app.treasure.hunter.data.model.core.CoinsCatalogSection
import app.treasure.hunter.ui.navigation.AppRoute
import kotlinx.serialization.Serializable

   /**
    * Every property has a default, so an instance can be built with no arguments.
    */
   @Serializable
data class NavDataCoinsLeader(
    val section: CoinsCatalogSection.Tag = CoinsCatalogSection.Tag.EMPIRE,
    val leaderId: Int = 0,
    val leaderName: String = "",
    val leaderYears: String = ""
) : NavData(AppRoute.Coins.Leader.route)
