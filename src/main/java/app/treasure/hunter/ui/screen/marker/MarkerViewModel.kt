/*
 * Backs a screen that either creates a map marker at given coordinates or shows and edits an
 * existing one, depending on whether the navigation data carries an id. Navigation data is read
 * once at construction. Init then sets the mode and colors and fills the state, from a freshly
 * built marker or from one found among the repository's ready markers, and navigates back when the
 * needed data is missing. Name, comment and color edits only change state and set isChanged. Save
 * checks the state and persists it through the repository's update or create call depending on
 * mode, and delete removes the held marker. Both copy from or use the private marker field, and
 * they do nothing while it is still null.
 */
package app.treasure.hunter.ui.screen.marker

import androidx.lifecycle.viewModelScope
import app.treasure.hunter.data.model.core.AppMarker
import app.treasure.hunter.data.model.core.AppMarker.MarkerColor
import app.treasure.hunter.data.repo.AppRepo
import app.treasure.hunter.ui.component.Toast
import app.treasure.hunter.ui.navigation.navdata.NavData
import app.treasure.hunter.ui.navigation.navdata.NavDataMarker
import app.treasure.hunter.ui.screen.BasicViewModel
import app.treasure.hunter.ui.screen.marker.MarkerState.Mode
import app.treasure.hunter.utils.appJson
import app.treasure.hunter.utils.ext.locationToText
import kotlin.random.Random
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.nullable
import org.jetbrains.compose.resources.getString
import fentadex.composeapp.generated.resources.Res
import fentadex.composeapp.generated.resources.scr_marker_delete_error
import fentadex.composeapp.generated.resources.scr_marker_delete_success
import fentadex.composeapp.generated.resources.scr_marker_name_err
import fentadex.composeapp.generated.resources.scr_marker_save_error
import fentadex.composeapp.generated.resources.scr_marker_save_success

class MarkerViewModel : BasicViewModel<MarkerState>(MarkerState()) {

    // Navigation arguments come from the in-memory cache, falling back to persisted storage
    val navData: NavDataMarker? = run {
        val empty = NavDataMarker()
        // The lookup key is the route of a default NavDataMarker. Storage is only read when the
        // cache has no entry for that route.
        val data = NavData.cache[empty.route] ?: try {
            val string = NavData.storage.getString(empty.route, "")
            // An empty or missing stored string gives null without a decode attempt, and any
            // decode failure is caught as null. With no data the mode is CREATE without
            // coordinates, so init navigates back.
            if (!string.isNullOrEmpty()) {
                appJson.decodeFromString(NavDataMarker.serializer().nullable, string)
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
        // The safe cast turns a cache entry of another type into null instead of throwing.
        data as? NavDataMarker
    }

    /**
     * Only the id decides the mode; in SHOW mode the passed coordinates are ignored.
     */
    private val mode: MarkerState.Mode = if (navData?.id == null) Mode.CREATE else Mode.SHOW

    /**
     * Stays as loaded or built in init. Save sends a modified copy and never reassigns this field.
     */
    private var marker: AppMarker? = null

    init {
        // Every color option is offered regardless of mode. The block's receiver is the state, so
        // a bare `mode` would read the state's own default (SHOW).
        updateState { state ->
            state.copy(
                mode = this@MarkerViewModel.mode,
                colors = MarkerColor.entries
            )
        }

        when (mode) {
            Mode.SHOW -> initShowModeOrNavigateBack(navData?.id)
            Mode.CREATE -> initCreateModeOrNavigateBack(navData?.lat, navData?.lon)
        }
    }

    /**
     * These edits only touch state; the values reach the repository only when save copies them
     * onto the held marker.
     */
    fun changeName(name: String) {
        updateState { state -> state.copy (
            isChanged = true,
            name = name
        )}
    }

    fun changeComment(comment: String) {
        updateState { state -> state.copy (
            isChanged = true,
            comment = comment
        )}
    }

    fun changeColor(color: MarkerColor) {
        updateState { state -> state.copy (
            isChanged = true,
            selectedColor = color
        )}
    }

    fun delete() {
        viewModelScope.launch {
            updateState { state -> state.copy(isLoading = true) }
            val marker = marker ?: return@launch
            // Only success clears loading and leaves the screen. On error the toast is shown,
            // loading is cleared and the user stays on the screen.
            AppRepo.markers.deleteMarker(marker)
                .onSuccessSuspend {
                    Toast.show(getString(Res.string.scr_marker_delete_success))
                    updateState { state -> state.copy(isLoading = false) }
                    navBackEvent()
                }
                .onErrorSuspend {
                    Toast.show(getString(Res.string.scr_marker_delete_error))
                    updateState { state -> state.copy(isLoading = false) }
                }
        }
    }

    fun save() {
        // Values are trimmed before the length check, so "  ab  " becomes "ab", has length 2 and
        // is rejected with a toast, without touching the loading flag.
        val cleanName = _state.value.name.trim()
        val cleanComment = _state.value.comment.trim()
        // The marker stores the color as its colorName string, not the enum.
        val cleanColor = _state.value.selectedColor.colorName

        if (cleanName.length < 3) {
            viewModelScope.launch {
                Toast.show(getString(Res.string.scr_marker_name_err))
            }
        } else {
            viewModelScope.launch {
                // SHOW updates the existing record and stays on the screen, clearing isChanged so
                // the form reads as saved. CREATE inserts the record and then navigates back.
                if (mode == Mode.SHOW) {
                    updateState { state -> state.copy(isLoading = true) }
                    val newMarker = marker?.copy(
                        name = cleanName,
                        comment = cleanComment,
                        color = cleanColor
                    ) ?: return@launch
                    AppRepo.markers.updateMarker(newMarker)
                        .onSuccessSuspend {
                            Toast.show(getString(Res.string.scr_marker_save_success))
                            updateState { state -> state.copy(
                                isLoading = false,
                                isChanged = false
                            )}
                        }
                        .onErrorSuspend {
                            Toast.show(getString(Res.string.scr_marker_save_error))
                            updateState { state -> state.copy(isLoading = false) }
                        }
                } else {
                    updateState { state -> state.copy(isLoading = true) }
                    // In create mode the held marker is the template from init, so the copy keeps
                    // its random id and coordinates and overrides only the edited fields.
                    val newMarker = marker?.copy(
                        name = cleanName,
                        comment = cleanComment,
                        color = cleanColor
                    ) ?: return@launch
                    AppRepo.markers.createMarker(newMarker)
                        .onSuccessSuspend {
                            Toast.show(getString(Res.string.scr_marker_save_success))
                            updateState { state -> state.copy(
                                isLoading = false,
                                isChanged = false
                            )}
                            navBackEvent()
                        }
                        .onErrorSuspend {
                            Toast.show(getString(Res.string.scr_marker_save_error))
                            updateState { state -> state.copy(isLoading = false) }
                        }
                }
            }
        }
    }

    /**
     * Returns to a default state, which also drops the mode and colors set in init.
     */
    override fun clearState() {
        updateState { _ -> MarkerState() }
    }

    private fun initCreateModeOrNavigateBack(lat: Double?, lon: Double?) {
        if (lat != null && lon != null) {
            // nextLong excludes its upper bound, so the id falls in 1000000000..9999999998 and
            // always has ten digits. userId is 0 when no user is signed in.
            val newMarker = AppMarker(
                id = Random.nextLong(1000000000, 9999999999),
                0,
                userId = AppRepo.auth.user?.id ?: 0,
                name = "",
                comment = "",
                lat = lat,
                lon = lon,
                color = MarkerColor.RED.colorName,
                0,
            )

            marker = newMarker
            // The state mirrors the template: an empty name and comment, coordinates formatted by
            // locationToText, and RED as the selected color.
            updateState { state -> state.copy (
                name = marker!!.name,
                comment = marker!!.comment,
                location = locationToText(marker!!.lat, marker!!.lon),
                lat = marker!!.lat,
                lon = marker!!.lon,
                selectedColor = marker!!.enumColor
            )}
        } else {
            navBackEvent()
        }
    }

    private fun initShowModeOrNavigateBack(id: Long?) {
        if (id != null) {
            viewModelScope.launch {
                // This runs in a launched coroutine, so marker is assigned after init returns.
                // Only markers the repository has already loaded are searched, and an unknown id
                // navigates back.
                marker = AppRepo.markers.readyMarkers.find { marker -> id == marker.id }
                
                if (marker != null) {
                    updateState { state -> state.copy (
                        name = marker!!.name,
                        comment = marker!!.comment,
                        location = locationToText(marker!!.lat, marker!!.lon),
                        lat = marker!!.lat,
                        lon = marker!!.lon,
                        selectedColor = marker!!.enumColor
                    )}
                } else {
                    navBackEvent()
                }
            }
        } else {
            navBackEvent()
        }
    }

}
