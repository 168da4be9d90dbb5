/*
 * Keeps the state for a list of downloaded maps. refresh loads every stored map from the tiles
 * repository and turns an empty result or a failure into error data shown in place of the list.
 * deleteMap drops a map from state first and only then from storage. openMap puts the map file's
 * center into MainViewModel and saves the overlay selection with the position from the maps
 * navigation data. Construction starts the first refresh.
 */
package app.treasure.hunter.ui.screen.maps.fragment.downloads

import androidx.lifecycle.viewModelScope
import app.treasure.hunter.data.model.core.ErrorData
import app.treasure.hunter.data.model.core.StorableMap
import app.treasure.hunter.data.repo.AppRepo
import app.treasure.hunter.data.src.database.getMapDatabase
import app.treasure.hunter.ui.navigation.navdata.NavData
import app.treasure.hunter.ui.navigation.navdata.NavDataMaps
import app.treasure.hunter.ui.screen.BasicViewModel
import app.treasure.hunter.ui.screen.main.MainViewModel
import app.treasure.hunter.utils.appJson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.nullable
import org.jetbrains.compose.resources.getString
import fentadex.composeapp.generated.resources.Res
import fentadex.composeapp.generated.resources.error
import fentadex.composeapp.generated.resources.now_empty
import fentadex.composeapp.generated.resources.refresh
import fentadex.composeapp.generated.resources.scr_maps_downloads_empty

class MapsDownloadsViewModel : BasicViewModel<MapsDownloadsState>(MapsDownloadsState()) {

    /**
     * Holds the running refresh so a newer call can cancel it and only the latest load writes
     * state.
     */
    private var job: Job? = null

    // Taken from the navigation cache, else restored from storage, else the default
    private val navDataMaps: NavDataMaps = run {
        val defaultData: NavData = NavDataMaps()
        NavData.cache[defaultData.route] ?: run {
            val stored = NavData.storage.getString(defaultData.route, "")
            // A missing or empty stored string skips decoding, and any decode exception yields
            // null, so construction falls back to the default data instead of failing.
            val restored: NavData? = try {
                if (!stored.isNullOrEmpty()) appJson.decodeFromString(NavDataMaps.serializer().nullable, stored) else null
            } catch (e: Exception) {
                null
            }
            restored ?: defaultData
        }
    } as NavDataMaps

    fun refresh() {
        // Without this cancel, an earlier slower load could finish last and overwrite a newer
        // result.
        job?.cancel()
        job = viewModelScope.launch {
            _state.update { it.copy(isLoading = true, error = null) }
            AppRepo.tiles.getAllStorableMaps().onSuccessSuspend { list ->
                _state.update {
                    if (list.isNotEmpty()) {
                        it.copy(isLoading = false, maps = list, error = null)
                    } else {
                        // An empty list is reported as error data with no action label, unlike the
                        // failure branch, which offers refresh.
                        it.copy(isLoading = false, maps = emptyList(), error = ErrorData(title = getString(Res.string.now_empty), message = getString(Res.string.scr_maps_downloads_empty)))
                    }
                }
            }.onErrorSuspend { e ->
                _state.update {
                    // The message comes from the exception and may be null.
                    it.copy(isLoading = false, maps = emptyList(), error = ErrorData(title = getString(Res.string.error), message = e.message, action = getString(Res.string.refresh)))
                }
            }
        }
    }

    fun deleteMap(id: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            var removed = false
            // An id not in the current list changes nothing, so a repeated delete of the same map
            // is a no-op.
            // The list shrinks on screen before the stored map is deleted.
            _state.update {
                val newMaps = it.maps.filter { m -> m.id != id }
                // For example, three maps with the id present filter to two, so the sizes differ
                // and removed becomes true.
                removed = newMaps.size != it.maps.size
                if (!removed)
                    it
                else if (newMaps.isNotEmpty())
                    it.copy(isLoading = false, maps = newMaps, error = null)
                else
                    it.copy(isLoading = false, maps = emptyList(), error = ErrorData(title = getString(Res.string.now_empty), message = getString(Res.string.scr_maps_downloads_empty)))
            }
            // Storage is touched only when state actually changed, and it runs on the IO
            // dispatcher.
            if (removed) AppRepo.tiles.deleteDownloaded(id.toInt())
        }
    }

    suspend fun openMap(map: StorableMap) {
        val mapDatabase = getMapDatabase(map.file)
        // The center of the opened map file becomes the position handed to MainViewModel.
        MainViewModel.showPosition = mapDatabase.center
        AppRepo.tiles.saveOverlaySelection(map.id, navDataMaps.position)
    }

    init {
        // Loading begins as soon as the view model exists, with no call needed from the screen.
        refresh()
    }
}
