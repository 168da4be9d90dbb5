/*
 * Loads one expedition by id and maps it into display state for the viewer screen. The id is read
 * from navigation data once, in init, which also starts the first refresh. Calling refresh again
 * retries the load. Each load runs on the IO dispatcher, sets isLoading, and ends either with
 * formatted fields filled in or with isError set.
 */
package app.treasure.hunter.ui.screen.expeditionviewer

import androidx.lifecycle.viewModelScope
import app.treasure.hunter.data.model.core.Expedition
import app.treasure.hunter.data.repo.AppRepo
import app.treasure.hunter.ui.navigation.navdata.NavData
import app.treasure.hunter.ui.navigation.navdata.NavDataExpeditionViewer
import app.treasure.hunter.ui.screen.BasicViewModel
import app.treasure.hunter.utils.ext.locationToText
import app.treasure.hunter.utils.ext.timeToAppFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.getString
import fentadex.composeapp.generated.resources.Res
import fentadex.composeapp.generated.resources.not_specified

class ExpeditionViewerViewModel : BasicViewModel<ExpeditionViewerState>(initState = ExpeditionViewerState()) {
    /**
     * Set only in init from navigation data, and stays null when no id was passed.
     */
    var expeditionId: Long? = null
        private set
    /**
     * Assigned only after a successful load, so reading it before then throws.
     */
    lateinit var expedition: Expedition

    init {
        val data = NavData.get<NavDataExpeditionViewer>()
        expeditionId = data?.id
        refresh()
    }

    fun refresh() {
        viewModelScope.launch(Dispatchers.IO) {
            // Clearing isError here makes a retry show loading instead of the previous error.
            _state.update { it.copy(isLoading = true, isError = false) }
            // Without an id from navigation data (-1) the load fails and the error view offers a
            // refresh, instead of the app crashing inside the coroutine.
            AppRepo.expeditions.getExpedition(expeditionId ?: -1)
                .onSuccessSuspend { expedition ->
                    this@ExpeditionViewerViewModel.expedition = expedition
                    // Fallbacks: "???" when the date cannot be formatted, the not_specified string
                    // for empty location text, and "-" for an empty note. Copying the location is
                    // allowed only when both latitude and longitude are present.
                    _state.update {
                        it.copy(
                            isLoading = false,
                            isError = false,
                            place = expedition.place,
                            date = expedition.date.timeToAppFormat() ?: "???",
                            location = locationToText(expedition.lat, expedition.lon)
                                .ifEmpty { getString(Res.string.not_specified) },
                            locationCopyable = expedition.lat != null && expedition.lon != null,
                            images = expedition.images,
                            finds = expedition.finds,
                            note = expedition.note.ifEmpty { "-" }
                        )
                    }
                }
                .onError {
                    // Only the flags change, so fields from an earlier successful load stay in
                    // state.
                    _state.update { it.copy(isLoading = false, isError = true) }
                }
        }
    }

    fun showImage(image: String) {
    }

    override fun clearState() {
        // Resets the screen state to its defaults, but the expedition property keeps its last
        // value.
        _state.update { ExpeditionViewerState() }
    }
}
