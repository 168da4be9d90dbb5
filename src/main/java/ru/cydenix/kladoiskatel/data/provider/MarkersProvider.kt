/*
 * Holds the signed-in user's markers in a StateFlow and keeps them in step with the server. sync
 * replaces the whole list from a fetch run on App.scope. createMarker, updateMarker and
 * deleteMarker each call the server first and change the local list only after that call returns.
 * All of them run inside safeCall and return a DataResult. logout cancels any running sync and
 * resets the state. toApp converts server markers, using the server id for both id and apiId.
 */
package ru.cydenix.kladoiskatel.data.provider

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.cydenix.kladoiskatel.App
import ru.cydenix.kladoiskatel.data.models.AppMarker
import ru.cydenix.kladoiskatel.data.models.DataResult
import ru.cydenix.kladoiskatel.data.models.RemoteMarker
import ru.cydenix.kladoiskatel.data.source.server.Api
import ru.cydenix.kladoiskatel.data.source.server.request.RequestMarkerPost
import ru.cydenix.kladoiskatel.utils.safeCall

/**
 * The signed-in user's markers, kept on the server (api/markers/) and held here; written from its
 * callers, the same purpose as app.treasure.hunter's MarkersRepo. The marker's id is its server id.
 */
object MarkersProvider {

    data class MarkersState(val isSync: Boolean = false, val markers: List<AppMarker> = listOf())

    private val _state = MutableStateFlow(MarkersState())
    val state: StateFlow<MarkersState> = _state

    val readyMarkers: List<AppMarker> get() = _state.value.markers

    private var job: Job? = null

    fun sync() {
        // Cancelling the previous job means only the latest sync writes to the state, so repeated
        // calls do not stack requests.
        job?.cancel()
        job = App.scope.launch {
            // Without a signed-in user the job ends at once and the state is left untouched,
            // isSync included.
            if (!AuthProvider.isAuth) return@launch
            _state.update { it.copy(isSync = true) }
            val result = safeCall { Api.get().getMarkers(AuthProvider.bearer()).map { it.toApp() } }
            // On failure the old list is kept and only isSync returns to false. On success the
            // fetched list replaces the old one whole.
            _state.update { MarkersState(false, (result as? DataResult.Success)?.data ?: it.markers) }
        }
    }

    suspend fun createMarker(marker: AppMarker): DataResult<Boolean> = safeCall {
        val created = Api.get().createMarker(marker.toRequest(), AuthProvider.bearer()).toApp()
        // The server's reply becomes the new marker but keeps the caller's color, since toApp
        // would otherwise take color from the returned type.
        _state.update { it.copy(markers = it.markers + created.copy(color = marker.color)) }
        true
    }

    suspend fun updateMarker(marker: AppMarker): DataResult<Boolean> = safeCall {
        Api.get().updateMarker(marker.apiId, marker.toRequest(), AuthProvider.bearer())
        // Markers are matched by id, which equals apiId for every marker built by toApp.
        _state.update { s -> s.copy(markers = s.markers.map { if (it.id == marker.id) marker else it }) }
        true
    }

    suspend fun deleteMarker(marker: AppMarker): DataResult<Boolean> = safeCall {
        Api.get().deleteMarker(marker.apiId, AuthProvider.bearer())
        _state.update { s -> s.copy(markers = s.markers.filter { it.id != marker.id }) }
        true
    }

    fun logout() {
        job?.cancel()
        _state.value = MarkersState()
    }

    private fun AppMarker.toRequest() = RequestMarkerPost(name, comment, color, lat.toString(), lon.toString())

    private fun RemoteMarker.toApp() = AppMarker(
        id = id, apiId = id, userId = AuthProvider.user?.id ?: 0L, name = title, comment = description,
        lat = lat.toDoubleOrNull() ?: 0.0, lon = lng.toDoubleOrNull() ?: 0.0, color = type,
        uploaded = System.currentTimeMillis()
    )
}
