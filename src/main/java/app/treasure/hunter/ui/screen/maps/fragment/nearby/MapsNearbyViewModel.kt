/*
 * Loads nearby map categories for the device's current location within a chosen distance and
 * publishes loading, results, expansion flags and errors through the shared state. Creation fills
 * the distance list, selects the saved distance and starts a load. Picking a distance saves it and
 * reloads. Each load checks permission, gets a location, queries the repository and turns success,
 * empty results or failure into state.
 */
package app.treasure.hunter.ui.screen.maps.fragment.nearby

import androidx.lifecycle.viewModelScope
import app.treasure.hunter.data.model.core.Distance
import app.treasure.hunter.data.model.core.ErrorData
import app.treasure.hunter.data.repo.AppRepo
import app.treasure.hunter.settings.AppSettings
import app.treasure.hunter.ui.screen.BasicViewModel
import app.treasure.hunter.utils.getCurrentLocation
import app.treasure.hunter.utils.ext.checkPermissionLocation
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.getString
import fentadex.composeapp.generated.resources.Res
import fentadex.composeapp.generated.resources.error
import fentadex.composeapp.generated.resources.no_data
import fentadex.composeapp.generated.resources.refresh
import fentadex.composeapp.generated.resources.scr_maps_nearby_empty
import fentadex.composeapp.generated.resources.scr_maps_nearby_error_location

class MapsNearbyViewModel : BasicViewModel<MapsNearbyState>(MapsNearbyState()) {

    /**
     * Holds the running load so that each refresh cancels the one before it and an older result
     * cannot overwrite a newer one.
     */
    private var job: Job? = null

    init {
        val distances = Distance.entries.toList()
        updateState { copy(
            distances = distances,
            selectedDistance = distances.indexOf(AppSettings.lastDistance)
        ) }
        refresh()
    }

    fun selectDistance(distance: Distance) {
        AppSettings.lastDistance = distance
        // Inside copy, distances is the state's list, so the index matches the one set at
        // creation.
        updateState { copy(selectedDistance = distances.indexOf(distance)) }
        refresh()
    }

    fun refresh() {
        job?.cancel()
        job = viewModelScope.launch {
            // Without location permission the coroutine ends here, leaving loading and error
            // unchanged.
            if (!checkPermissionLocation()) return@launch
            updateState { copy(isLoading = true, error = null) }
            // The saved index is turned back into a value, so selectedDistance 1 reads the second
            // entry's value.
            val distance = _state.value.distances[_state.value.selectedDistance].value
            val location = getCurrentLocation()
            // A missing location gives an error with a message only, without a title or retry
            // action.
            if (location == null) {
                val message = getString(Res.string.scr_maps_nearby_error_location)
                updateState { copy(
                    isLoading = false, error = ErrorData(message = message)
                ) }
                return@launch
            }
            AppRepo.maps.getNearbyMaps(
                lat = location.lat,
                lon = location.lon,
                distance = distance
            ).onSuccessSuspend { categories ->
                val title = getString(Res.string.no_data)
                val message = getString(Res.string.scr_maps_nearby_empty)
                updateState {
                    // An empty list is shown as a no-data error without an action, while a failure
                    // adds a refresh action.
                    if (categories.isNotEmpty()) {
                        copy(isLoading = false, categories = categories, expanded = emptyMap(), error = null)
                    } else copy(
                        isLoading = false, categories = emptyList(), expanded = emptyMap(),
                        error = ErrorData(title = title, message = message)
                    )
                }
            }.onErrorSuspend { failure ->
                val title = getString(Res.string.error)
                val action = getString(Res.string.refresh)
                updateState { copy(
                    isLoading = false, categories = emptyList(), expanded = emptyMap(),
                    error = ErrorData(title = title, message = failure.message, action = action)
                ) }
            }
        }
    }

    fun toggleCategory(id: Int) {
        // A missing key counts as collapsed, so the first toggle of id 5 sets true and the second
        // sets false.
        val expanded = _state.value.expanded.toMutableMap().apply {
            this[id] = !(this[id] ?: false)
        }
        updateState { copy(expanded = expanded) }
    }
}
