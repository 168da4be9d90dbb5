/*
 * Loads one leader's coin set and exposes it through the shared state flow. The leader's identity
 * is read once from navigation data when the view model is built. init fills the header and starts
 * the first load, and refresh can be called again to reload. Each run sets the loading flag around
 * the repository call.
 */
package app.treasure.hunter.ui.screen.coins.fragment.leader

import androidx.lifecycle.viewModelScope
import app.treasure.hunter.data.model.core.CoinsCatalogSection
import app.treasure.hunter.data.model.core.ErrorData
import app.treasure.hunter.data.repo.AppRepo
import app.treasure.hunter.ui.navigation.navdata.NavData
import app.treasure.hunter.ui.navigation.navdata.NavDataCoinsLeader
import app.treasure.hunter.ui.screen.BasicViewModel
import app.treasure.hunter.utils.log
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.getString
import fentadex.composeapp.generated.resources.Res
import fentadex.composeapp.generated.resources.fr_coins_leader_err_message
import fentadex.composeapp.generated.resources.fr_coins_leader_err_title

class CoinsLeaderViewModel : BasicViewModel<CoinsLeaderState>(CoinsLeaderState()) {

    /**
     * If no navigation data is returned, this falls back to a default NavDataCoinsLeader, so the
     * fields below always have values.
     */
    private val navData = NavData.get<NavDataCoinsLeader>(reset = false) ?: NavDataCoinsLeader()

    val section: CoinsCatalogSection.Tag = navData.section
    val leaderId: Int = navData.leaderId
    val leaderName: String = navData.leaderName
    val leaderYears: String = navData.leaderYears

    init {
        _state.update {
            // The subtitle is leaderYears with a fixed suffix added. It is set before refresh so
            // the header is visible while data loads.
            it.copy(title = leaderName, subtitle = "$leaderYears гг.")
        }
        refresh()
    }

    fun refresh() {
        viewModelScope.launch {
            _state.update { it.copy(isLoading = true) }
            AppRepo.coins.getLeaderSet(leaderId)
                .onSuccessSuspend { list ->
                    log("CoinsLeaderViewModel: refresh: onSuccessSuspend: result = $list")
                    // Success clears any earlier error, so a retry after a failure leaves no stale
                    // message behind.
                    _state.update { it.copy(isLoading = false, data = list, error = null) }
                }
                .onErrorSuspend { error ->
                    log("CoinsLeaderViewModel: refresh: onErrorSuspend: error = $error")
                    _state.update {
                        it.copy(
                            isLoading = false,
                            data = emptyList(),
                            error = ErrorData(
                                title = getString(Res.string.fr_coins_leader_err_title),
                                message = getString(Res.string.fr_coins_leader_err_message),
                            ),
                        )
                    }
                }
        }
    }
}
