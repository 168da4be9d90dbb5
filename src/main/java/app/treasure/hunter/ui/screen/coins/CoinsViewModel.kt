/*
 * Coins screen view model whose observable state starts as a default CoinsState; the selected
 * catalog section and leader details are plain vars, so changing them emits no new state.
 */
package app.treasure.hunter.ui.screen.coins

import app.treasure.hunter.data.model.core.CoinsCatalogSection
import app.treasure.hunter.ui.screen.BasicViewModel

class CoinsViewModel : BasicViewModel<CoinsState>(CoinsState()) {
    var section: CoinsCatalogSection.Tag = CoinsCatalogSection.Tag.EMPIRE
    var leaderId: Int = 0
    var leaderSetId: Int = 0
    var leaderName: String = ""
    var leaderYears: String = ""
    var leaderSetName: String = ""
}
