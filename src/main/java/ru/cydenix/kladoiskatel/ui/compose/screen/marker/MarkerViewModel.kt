/*
 * Backs a screen that either shows an existing marker or creates a new one; the mode is fixed once
 * from AppNavCache when the view model is built. In show mode the marker is found by
 * AppNavCache.markerId in the current MarkersProvider state; in create mode a new AppMarker is
 * built from the cached coordinates and the signed-in user. Either way the held marker's fields
 * are copied into MarkerState, and edits change only the state. Save and delete read the state
 * back, merge it into the held marker and call MarkersProvider, reporting through messageEvent and
 * navBackEvent.
 */
package ru.cydenix.kladoiskatel.ui.compose.screen.marker

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlin.random.Random
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.cydenix.kladoiskatel.R
import ru.cydenix.kladoiskatel.data.models.AppMarker
import ru.cydenix.kladoiskatel.data.provider.AuthProvider
import ru.cydenix.kladoiskatel.data.provider.MarkersProvider
import ru.cydenix.kladoiskatel.ui.compose.navigation.AppNavCache
import ru.cydenix.kladoiskatel.ui.compose.screen.BasicViewModel
import ru.cydenix.kladoiskatel.utils.Utils

class MarkerViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
) : BasicViewModel<MarkerState>(MarkerState()) {

    /**
     * Read once at construction, so later changes to AppNavCache.markerModeCreate do not affect
     * this instance.
     */
    val mode =
        if (AppNavCache.markerModeCreate) MarkerState.Mode.CREATE
        else MarkerState.Mode.SHOW

    /**
     * Holds the loaded or newly built marker. The edit methods never change it; only save merges
     * the edited name, comment and color into a copy.
     */
    private var marker: AppMarker? = null

    init {
        _state.update { it.copy(mode = mode, colors = AppMarker.MarkerColor.values().toList()) }

        // The lookup reads MarkersProvider's state value once, so markers that arrive later are
        // not seen. When no marker matches the id, the screen navigates back instead of showing
        // empty fields.
        if (mode == MarkerState.Mode.SHOW) {
            viewModelScope.launch {
                marker =
                    MarkersProvider.state.value.markers.firstOrNull { it.id == AppNavCache.markerId }
                if (marker != null) {
                    _state.update {
                        it.copy(
                            name = marker!!.name,
                            comment = marker!!.comment,
                            location = Utils.locationToText(marker!!.lat, marker!!.lon),
                            lat = marker!!.lat,
                            lon = marker!!.lon,
                            selectedColor = marker!!.enumColor,
                        )
                    }
                } else
                    navBackEvent()
            }
        } else {
            val user = AuthProvider.user
            // With no signed-in user, the new marker gets owner id 0.
            val userId = user?.id ?: 0L
            // nextLong excludes its upper bound, so ids range from 1000000000 to 9999999998,
            // always ten digits.
            val markerId = Random.nextLong(1000000000, 9999999999)
            // The new marker starts with an empty name and comment and the red color, and takes
            // its coordinates from the navigation cache.
            marker = AppMarker(
                markerId,
                0L,
                userId,
                "",
                "",
                AppNavCache.markerLat,
                AppNavCache.markerLon,
                AppMarker.MarkerColor.RED.colorName,
                0L,
            )
            _state.update {
                it.copy(
                    name = marker!!.name,
                    comment = marker!!.comment,
                    location = Utils.locationToText(marker!!.lat, marker!!.lon),
                    lat = marker!!.lat,
                    lon = marker!!.lon,
                    selectedColor = marker!!.enumColor,
                )
            }
        }
    }

    /**
     * Every change sets isEdited, and only a successful save clears it again.
     */
    fun changeName(name: String) =
        _state.update { it.copy(isEdited = true, name = name) }

    fun changeComment(comment: String) =
        _state.update { it.copy(isEdited = true, comment = comment) }

    fun changeColor(color: AppMarker.MarkerColor) =
        _state.update { it.copy(isEdited = true, selectedColor = color) }

    fun delete() {
        viewModelScope.launch {
            _state.update { it.copy(isLoading = true) }
            // Deletes the held marker as it was loaded, not the edited state. On success the
            // screen navigates back; on error it stays with loading cleared.
            marker?.let {
                MarkersProvider.deleteMarker(it)
                    .onSuccess {
                        messageEvent(R.string.scr_marker_delete_success)
                        _state.update { it.copy(isLoading = false) }
                        navBackEvent()
                    }
                    .onError {
                        messageEvent(R.string.scr_marker_delete_error)
                        _state.update { it.copy(isLoading = false) }
                    }
            }
        }
    }

    fun save() {
        // Values are trimmed before the length check, so " ab " becomes "ab" with length 2 and is
        // rejected.
        val name = _state.value.name.trim()
        val comment = _state.value.comment.trim()
        val color = _state.value.selectedColor.colorName

        // Names shorter than three characters only produce an error message, and no request is
        // started.
        if (name.length < 3) {
            messageEvent(R.string.scr_marker_name_err)
        } else {
            viewModelScope.launch {
                // Create mode calls createMarker and navigates back on success. Show mode calls
                // updateMarker and stays on the screen, clearing isEdited.
                if (mode != MarkerState.Mode.SHOW) {
                    _state.update { it.copy(isLoading = true) }
                    marker?.let {
                        // Latitude, longitude and uploaded are copied unchanged; only name,
                        // comment and color come from the edited state.
                        val newMarker = it.copy(
                            name = name,
                            comment = comment,
                            lat = it.lat,
                            lon = it.lon,
                            color = color,
                            uploaded = it.uploaded,
                        )
                        MarkersProvider.createMarker(newMarker)
                            .onSuccess {
                                messageEvent(R.string.scr_marker_save_success)
                                _state.update { it.copy(isLoading = false, isEdited = false) }
                                navBackEvent()
                            }
                            .onError {
                                messageEvent(R.string.scr_marker_save_error)
                                _state.update { it.copy(isLoading = false) }
                            }
                    }
                } else {
                    _state.update { it.copy(isLoading = true) }
                    marker?.let {
                        val newMarker = it.copy(
                            name = name,
                            comment = comment,
                            lat = it.lat,
                            lon = it.lon,
                            color = color,
                            uploaded = it.uploaded,
                        )
                        MarkersProvider.updateMarker(newMarker)
                            .onSuccess {
                                messageEvent(R.string.scr_marker_save_success)
                                _state.update { it.copy(isLoading = false, isEdited = false) }
                            }
                            .onError {
                                messageEvent(R.string.scr_marker_save_error)
                                _state.update { it.copy(isLoading = false) }
                            }
                    }

                }
            }
        }
    }

    /**
     * Resets to a default MarkerState, which also drops the mode and color list set in init.
     */
    override fun clearState() {
        _state.update { MarkerState() }
    }
}
