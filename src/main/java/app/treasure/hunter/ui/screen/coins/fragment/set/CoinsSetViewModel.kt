/*
 * Loads the coin list for one leader set and exposes it through CoinsSetState. Construction
 * resolves the navigation arguments, puts the set name into the title and starts the first load.
 * refresh can run again later: on success it replaces the list, and on failure it clears the list
 * and sets an error. changeProps swaps new user props into the matching coin of the current list
 * without reloading.
 */
package app.treasure.hunter.ui.screen.coins.fragment.set

import androidx.lifecycle.viewModelScope
import app.treasure.hunter.data.model.core.CoinUserProps
import app.treasure.hunter.data.model.core.CoinsCatalogSection
import app.treasure.hunter.data.model.core.ErrorData
import app.treasure.hunter.data.repo.AppRepo
import app.treasure.hunter.ui.navigation.navdata.NavData
import app.treasure.hunter.ui.navigation.navdata.NavDataCoinsLeaderSet
import app.treasure.hunter.ui.screen.BasicViewModel
import app.treasure.hunter.utils.appJson
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.nullable
import org.jetbrains.compose.resources.getString
import fentadex.composeapp.generated.resources.Res
import fentadex.composeapp.generated.resources.fr_coins_set_err_message
import fentadex.composeapp.generated.resources.fr_coins_set_err_title

class CoinsSetViewModel : BasicViewModel<CoinsSetState>(CoinsSetState()) {

    // Cached nav data first, then the stored copy, then the defaults
    private val navData = NavDataCoinsLeaderSet().let { default ->
        (NavData.cache[default.route]
            ?: NavData.storage.getString(default.route, "").let { json ->
                try {
                    // An empty or missing stored string skips decoding, and null here lets the
                    // elvis chain fall back to the default.
                    if (!json.isNullOrEmpty()) {
                        appJson.decodeFromString(NavDataCoinsLeaderSet.serializer().nullable, json)
                    } else {
                        null
                    }
                } catch (e: Exception) {
                    // Malformed stored JSON also yields null, so a bad stored copy leads to the
                    // defaults instead of a crash.
                    null
                }
            }
            ?: default) as NavDataCoinsLeaderSet
    }

    val section: CoinsCatalogSection.Tag = navData.section
    val leaderId = navData.leaderId
    val leaderSetId = navData.leaderSetId
    val leaderSetName = navData.leaderSetName

    init {
        // The title is set before loading starts, so it shows while isLoading is still true.
        _state.update { it.copy(title = leaderSetName) }
        refresh()
    }

    fun refresh() {
        viewModelScope.launch {
            // Later refreshes need this to show the spinner again, since only the initial state
            // starts with isLoading true.
            _state.update { it.copy(isLoading = true) }
            AppRepo.coins.getCoinSet(leaderId, leaderSetId)
                .onSuccessSuspend { data ->
                    _state.update {
                        it.copy(
                            isLoading = false,
                            error = null,
                            data = data,
                        )
                    }
                }
                .onErrorSuspend {
                    _state.update {
                        // On failure the old list is dropped, so the error is not shown beside
                        // stale coins.
                        it.copy(
                            isLoading = false,
                            error = ErrorData(
                                title = getString(Res.string.fr_coins_set_err_title),
                                message = getString(Res.string.fr_coins_set_err_message)
                            ),
                            data = listOf()
                        )
                    }
                }
        }
    }

    fun changeProps(props: CoinUserProps) {
        val data = _state.value.data.toMutableList()
        // indexOfFirst gives -1 when no coin has this id, and the list then stays unchanged.
        val index = data.indexOfFirst { it.id == props.coinId }
        if (index >= 0) {
            val updatedCoin = data[index].copy(userProps = props)
            // Removing and then inserting at the same index keeps the coin's position, so a coin
            // at index 2 of 5 stays at 2.
            data.removeAt(index)
            data.add(
                index = index,
                element = updatedCoin
            )
        }
        // The state is written even when no coin matched, holding a new list with the same
        // contents.
        _state.update { it.copy(data = data) }
    }
}
