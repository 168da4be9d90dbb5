/*
 * Backs a coins-leaders screen for one catalog section, taken from navigation data, and keeps its
 * screen state in the state flow inherited from BasicViewModel. Construction starts three
 * independent coroutines: one sets the title and subtitle, one loads the section's leaders and
 * lock flag, and one loads the user's coin statistics. These three touch separate fields through
 * update, so they can finish in any order. refreshSubs and refreshStats can be called again later.
 */
package app.treasure.hunter.ui.screen.coins.fragment.leaders

import androidx.lifecycle.viewModelScope
import app.treasure.hunter.data.model.core.CoinsCatalogSection.Tag
import app.treasure.hunter.data.model.core.ErrorData
import app.treasure.hunter.data.repo.AppRepo
import app.treasure.hunter.ui.navigation.navdata.NavData
import app.treasure.hunter.ui.navigation.navdata.NavDataCoinsLeaders
import app.treasure.hunter.ui.screen.BasicViewModel
import app.treasure.hunter.utils.log
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.getString
import fentadex.composeapp.generated.resources.Res
import fentadex.composeapp.generated.resources.fr_coins_leaders_err_message
import fentadex.composeapp.generated.resources.fr_coins_leaders_err_title

class CoinsLeadersViewModel : BasicViewModel<CoinsLeadersState>(CoinsLeadersState()) {

    /**
     * Falls back to a default NavDataCoinsLeaders when no navigation data is returned, so section
     * always has a value.
     */
    private val navData = NavData.get<NavDataCoinsLeaders>(reset = false) ?: NavDataCoinsLeaders()

    val section: Tag = navData.section

    init {
        viewModelScope.launch {
            _state.update { it.copy(title = getString(section.nameRes), subtitle = "${section.years} гг.") }
        }
        refresh()
        refreshStats()
    }

    /**
     * The when must stay exhaustive over Tag; each new section needs its own billing check here.
     */
    private suspend fun isAvailableSection(): Boolean = when (section) {
        Tag.EMPIRE -> AppRepo.billing.isAvailableCoinsEmpire()
        Tag.MODERN -> AppRepo.billing.isAvailableCoinsModern()
    }

    private fun refresh() {
        viewModelScope.launch {
            _state.update { it.copy(isLoading = true) }
            AppRepo.coins.getCatalogSection(section).onSuccessSuspend { result ->
                log("CoinsLeadersViewModel: refresh: onSuccessSuspend: result = $result")
                // The lock flag comes from billing, not from the catalog result; because update
                // may retry its lambda on contention, billing can be queried more than once.
                _state.update {
                    it.copy(
                        isLocked = !isAvailableSection(),
                        isLoading = false,
                        error = null,
                        leaders = result.leaders
                    )
                }
            }.onErrorSuspend {
                log("CoinsLeadersViewModel: refresh: onErrorSuspend: error = $it")
                // Any load failure locks the screen and clears leaders, whatever billing would
                // say.
                _state.update {
                    it.copy(
                        isLocked = true,
                        isLoading = false,
                        error = ErrorData(
                            title = getString(Res.string.fr_coins_leaders_err_title),
                            message = getString(Res.string.fr_coins_leaders_err_message)
                        ),
                        leaders = listOf()
                    )
                }
            }
        }
    }

    /**
     * Recomputes only isLocked, leaving leaders, error and loading untouched.
     */
    fun refreshSubs() {
        viewModelScope.launch {
            _state.update {
                it.copy(
                    isLocked = !isAvailableSection()
                )
            }
        }
    }

    fun refreshStats() {
        viewModelScope.launch {
            val userStats = AppRepo.coinsUserProps.getUserCoinsStats()
            _state.update {
                it.copy(
                    coinsTotal = userStats.coinTotal,
                    coinsCollection = userStats.coinsCollection,
                    costCollection = userStats.costCollection
                )
            }
        }
    }

}
