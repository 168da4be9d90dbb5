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
    var expeditionId: Long? = null
        private set
    /**
     * Assigned only by a successful load; reading it before then throws.
     */
    lateinit var expedition: Expedition

    init {
        // Nav data is read before refresh, because the load needs the id.
        val data = NavData.get<NavDataExpeditionViewer>()
        expeditionId = data?.id
        refresh()
    }

    fun refresh() {
        viewModelScope.launch(Dispatchers.IO) {
            // Clears an earlier error so a retry shows the loading state instead.
            _state.update { it.copy(isLoading = true, isError = false) }
            // Requires the id from navigation data; without one this throws inside the launched
            // coroutine after the loading flag is already set.
            AppRepo.expeditions.getExpedition(expeditionId!!)
                .onSuccessSuspend { expedition ->
                    this@ExpeditionViewerViewModel.expedition = expedition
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
                    // Fields from an earlier successful load are kept; only the flags change.
                    _state.update { it.copy(isLoading = false, isError = true) }
                }
        }
    }

    fun showImage(image: String) {
    }

    override fun clearState() {
        _state.update { ExpeditionViewerState() }
    }
}
