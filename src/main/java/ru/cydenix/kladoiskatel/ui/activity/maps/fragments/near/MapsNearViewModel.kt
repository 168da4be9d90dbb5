/*
 * Loads map categories near the device for a chosen distance and publishes them as MapsNearState
 * through a StateFlow. Each selectDistance call saves the distance, cancels any earlier load, and
 * resets the state to loading. It then gets a location, queries MapsProvider.near, and writes
 * either the categories or an error message.
 */
package ru.cydenix.kladoiskatel.ui.activity.maps.fragments.near

import android.location.Location
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import ru.cydenix.kladoiskatel.data.models.Distance
import ru.cydenix.kladoiskatel.data.provider.LocationProvider
import ru.cydenix.kladoiskatel.data.provider.maps.MapsProvider
import ru.cydenix.kladoiskatel.settings.Settings

class MapsNearViewModel : ViewModel() {


    private val _state = MutableStateFlow(MapsNearState())
    val state: StateFlow<MapsNearState> = _state.asStateFlow()


    /**
     * The last successful location fix. A later failed lookup reuses it instead of showing an
     * error.
     */
    private var lastLocation: Location? = null

    private var selectJob: Job? = null


    fun selectDistance(distance: Distance) {

        // The distance is saved before loading starts, so it stays saved even if this load fails
        // or is cancelled.
        Settings.lastDistance = distance

        // A new call cancels the earlier launch, so only the latest distance writes the state.
        selectJob?.cancel()
        selectJob = viewModelScope.launch {

            // сбрасываем данные
            _state.update {
                it.copy(
                    categories = emptyList(),
                    isLoading = true,
                    error = null,
                )
            }
            // узнаем координаты
            val locationResult = LocationProvider.getLocation()
            locationResult.onSuccess {
                lastLocation = it
            }.onError { error ->
                if (lastLocation == null) {
                    _state.update {
                        it.copy(
                            categories = emptyList(),
                            isLoading = false,
                            error = error.message
                        )
                    }
                }
            }

            // With no location at all, the launch ends here and leaves the error state set above.
            val location = lastLocation ?: return@launch

            // получаем карты
            val mapsResult = MapsProvider.near.getMaps(location.latitude, location.longitude, distance)
            // If a newer selectDistance cancelled this job during getMaps, this throws, so stale
            // categories never overwrite the newer request's state.
            ensureActive()

            mapsResult.onSuccess { categories ->
                _state.update { it.copy(categories = categories, isLoading = false, error = null) }
            }.onError { error ->
                _state.update { it.copy(categories = emptyList(), isLoading = false, error = error.message) }
            }
        }
    }


}
