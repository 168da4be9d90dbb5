/*
 * Loads map categories for a search query and puts either the list, an empty-result message or a
 * retryable error into state. Every load goes through refresh, which cancels the previous load job
 * before starting a new one, so only the newest request writes results. applyQuery stores the
 * query and reloads after a one-second wait. toggleCategory flips per-category expansion flags
 * held in the same state.
 */
package app.treasure.hunter.ui.screen.maps.fragment.all

import androidx.lifecycle.viewModelScope
import app.treasure.hunter.data.model.core.ErrorData
import app.treasure.hunter.data.model.core.MapsCategory
import app.treasure.hunter.data.repo.AppRepo
import app.treasure.hunter.ui.screen.BasicViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.getString
import fentadex.composeapp.generated.resources.Res
import fentadex.composeapp.generated.resources.error
import fentadex.composeapp.generated.resources.no_data
import fentadex.composeapp.generated.resources.refresh
import fentadex.composeapp.generated.resources.scr_maps_all_empty

class MapsAllViewModel : BasicViewModel<MapsAllState>(MapsAllState()) {

    /**
     * Holds the running load so a newer call can cancel it; cancelling during the delay drops the
     * stale request before it reaches the repository.
     */
    private var job: Job? = null

    init {
        refresh()
    }


    private fun refresh(delayMillis: Long = 0) {
        job?.cancel()
        job = viewModelScope.launch {
            // The query is captured before waiting, so the debounce uses the text at call time
            val query = _state.value.query.trim()
            delay(delayMillis)
            // Loading is set only after the wait, and any old error is cleared here.
            _state.update { it.copy(isLoading = true, error = null) }
            AppRepo.maps.getMaps(query).onSuccessSuspend { categories ->
                _state.update {
                    // An empty result is shown as an ErrorData without an action, unlike the
                    // failure branch, which offers a refresh action.
                    if (categories.isEmpty()) return@update it.copy(
                        isLoading = false,
                        categories = emptyList(),
                        expanded = emptyMap(),
                        error = ErrorData(
                            title = getString(Res.string.no_data),
                            message = getString(Res.string.scr_maps_all_empty)
                        ),
                    )
                    // Categories are expanded if we have a filter, otherwise they are all collapsed
                    val newExpanded = if (query.isNotEmpty()) {
                        categories.expandAllCategories()
                    } else emptyMap()

                    it.copy(
                        isLoading = false,
                        categories = categories,
                        expanded = newExpanded,
                        error = null
                    )
                }
            }.onErrorSuspend { failure ->
                _state.update {
                    it.copy(
                        isLoading = false,
                        categories = emptyList(),
                        expanded = emptyMap(),
                        error = ErrorData(
                            title = getString(Res.string.error),
                            message = failure.message,
                            action = getString(Res.string.refresh)
                        ),
                    )
                }
            }
        }
    }

    fun applyQuery(query: String) {
        _state.update {
            // Only the first 20 characters are kept, so a 25-character input is cut to 20;
            // trimming happens later, inside refresh.
            it.copy(
                query = query.take(20)
            )
        }
        // Each call restarts the 1000 ms wait, so rapid typing triggers one load.
        refresh(1000)
    }

    fun toggleCategory(id: Int) {
        val newExpanded = _state.value.expanded.toMutableMap().apply {
            // A missing id counts as collapsed, so the first toggle expands it.
            put(id, !(get(id) ?: false))
        }
        _state.update { it.copy(expanded = newExpanded) }
    }

    /**
     * Maps every id to true; duplicate ids become one key.
     */
    private fun List<MapsCategory>.expandAllCategories() = associate { it.id to true }

}
