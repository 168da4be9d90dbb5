/*
 * Loads the free map categories into screen state as soon as the view model is created, and tracks
 * which categories are expanded. Each load marks the state as loading and clears the error. On
 * success it stores the categories with all of them expanded. On failure it clears them and sets
 * an error with localized title and action text.
 */
package app.treasure.hunter.ui.screen.maps.fragment.free

import androidx.lifecycle.viewModelScope
import app.treasure.hunter.data.model.core.ErrorData
import app.treasure.hunter.data.repo.AppRepo
import app.treasure.hunter.ui.screen.BasicViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.getString
import fentadex.composeapp.generated.resources.Res
import fentadex.composeapp.generated.resources.error
import fentadex.composeapp.generated.resources.refresh

class MapsFreeViewModel : BasicViewModel<MapsFreeState>(MapsFreeState()) {
    private var job: Job? = null

    init { refresh() }

    private fun refresh() {
        // Cancelling the earlier load keeps a slower, stale request from overwriting the state
        // written by a newer one.
        job?.cancel()
        job = viewModelScope.launch {
            _state.update { it.copy(isLoading = true, error = null) }
            AppRepo.maps.getFreeMaps().onSuccess { response ->
                _state.update { it.copy(
                    isLoading = false,
                    categories = response,
                    expanded = response.associate { cat -> cat.id to true },
                    error = null
                ) }
            }.onErrorSuspend { failure ->
                _state.update { it.copy(
                    isLoading = false,
                    categories = emptyList(),
                    expanded = emptyMap(),
                    error = ErrorData(
                        title = getString(Res.string.error),
                        message = failure.message,
                        action = getString(Res.string.refresh)
                    )
                ) }
            }
        }
    }

    fun toggleCategory(id: Int) {
        // This works on a copy, so the map held by the current state is not changed in place.
        val updated = _state.value.expanded.toMutableMap()
        // An id missing from the map counts as collapsed, so the first toggle expands it.
        val current = updated[id] ?: false
        updated[id] = !current
        _state.update { it.copy(expanded = updated) }
    }

}
