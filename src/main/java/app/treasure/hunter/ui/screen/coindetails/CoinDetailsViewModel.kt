/*
 * Loads the details of one coin and publishes them as CoinDetailsState. The constructor resolves
 * the navigation arguments once. The init block then sets the title from them and starts refresh.
 * refresh asks AppRepo for details by coin, leader and set id, then fills images and params on
 * success, or clears them and sets a localized error on failure.
 */
package app.treasure.hunter.ui.screen.coindetails

import androidx.lifecycle.viewModelScope
import app.treasure.hunter.data.model.core.ErrorData
import app.treasure.hunter.data.repo.AppRepo
import app.treasure.hunter.ui.navigation.navdata.NavData
import app.treasure.hunter.ui.navigation.navdata.NavDataCoinDetails
import app.treasure.hunter.ui.screen.BasicViewModel
import app.treasure.hunter.utils.appJson
import app.treasure.hunter.utils.log
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.nullable
import org.jetbrains.compose.resources.getString
import fentadex.composeapp.generated.resources.Res
import fentadex.composeapp.generated.resources.fr_coins_leader_err_message
import fentadex.composeapp.generated.resources.fr_coins_leader_err_title

class CoinDetailsViewModel : BasicViewModel<CoinDetailsState>(CoinDetailsState()) {
    // Navigation data comes from the in-memory cache, else from storage, else the defaults.
    private val navData: NavDataCoinDetails = run {
        // The default instance supplies the route key for both lookups and is the fallback when
        // nothing is restored.
        val default: NavData = NavDataCoinDetails()
        val data: NavData = NavData.cache[default.route] ?: run {
            val string = NavData.storage.getString(default.route, "")
            val restored: NavData? = try {
                // Missing or empty stored text skips decoding, and the nullable serializer also
                // lets a stored JSON null become null.
                if (string.isNullOrEmpty()) {
                    null
                } else {
                    appJson.decodeFromString(NavDataCoinDetails.serializer().nullable, string)
                }
            } catch (e: Exception) {
                null
            }
            restored ?: default
        }
        // The cast expects the cached entry for this route to be NavDataCoinDetails, so any other
        // NavData subtype would throw ClassCastException.
        data as NavDataCoinDetails
    }

    init {
        log("CoinDetailsViewModel: navData = $navData")
        log("CoinDetailsViewModel: navData.route = ${navData.route}")
        // The title is set before loading starts, so the name shows while details load.
        _state.update {
            it.copy(
                title = navData.name
            )
        }
        refresh()
    }

    fun refresh() {
        viewModelScope.launch {
            // Loading is raised first, and each outcome branch clears it, so an earlier error
            // stays in state until one of them runs.
            _state.update { it.copy(isLoading = true) }
            AppRepo.coins.getCoinDetails(
                coinId = navData.id,
                leaderId = navData.leaderId,
                leaderSetId = navData.setId
            )
                .onSuccessSuspend { coinDetails ->
                    log("CoinDetailsViewModel: result = $coinDetails")
                    // A null image list from the repository becomes an empty list, so images is
                    // never null.
                    _state.update {
                        it.copy(
                            isLoading = false,
                            error = null,
                            images = coinDetails.images ?: emptyList(),
                            params = coinDetails.toParams()
                        )
                    }
                }
                .onErrorSuspend { error ->
                    log("CoinDetailsViewModel: error = $error")
                    _state.update {
                        // A failure also wipes images and params, so details from an earlier
                        // successful refresh are not shown with the error.
                        it.copy(
                            isLoading = false,
                            error = ErrorData(
                                title = getString(Res.string.fr_coins_leader_err_title),
                                message = getString(Res.string.fr_coins_leader_err_message)
                            ),
                            images = emptyList(),
                            params = emptyMap()
                        )
                    }
                }
        }
    }
}
