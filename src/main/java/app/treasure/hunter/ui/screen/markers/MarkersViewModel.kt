/*
 * Starts a repository sync on creation, then rebuilds the sync flag and marker list each time the
 * repository's version flow emits.
 */
package app.treasure.hunter.ui.screen.markers

import androidx.lifecycle.viewModelScope
import app.treasure.hunter.data.repo.AppRepo
import app.treasure.hunter.ui.screen.BasicViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MarkersViewModel : BasicViewModel<MarkersState>(MarkersState()) {

    init {
        sync()
        viewModelScope.launch(Dispatchers.IO) {
            // The emitted value is ignored; both fields are re-read from AppRepo.markers, and
            // toList copies the markers into a new list.
            AppRepo.markers.version.collect {
                _state.update { state ->
                    state.copy(isSync = AppRepo.markers.isSync(), markers = AppRepo.markers.readyMarkers.toList())
                }
            }
        }
    }

    fun sync(){
        AppRepo.markers.sync()
    }

    /**
     * Resets to the defaults: sync flag true and an empty marker list.
     */
    override fun clearState() {
        _state.update {
            MarkersState()
        }
    }

}
