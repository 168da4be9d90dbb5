/*
 * Backs the map detail screen by copying the map passed through navigation into state and working
 * out whether it is ready, downloading, available or not available. Billing and tile repository
 * checks feed that status. Progress comes from collecting a downloader's status flow in
 * collectJob, and only one collector runs at a time. refreshJob likewise keeps only the latest
 * status check alive. Both refreshes start from init.
 */
package app.treasure.hunter.ui.screen.map

import androidx.lifecycle.viewModelScope

import app.treasure.hunter.data.model.core.Map
import app.treasure.hunter.data.repo.AppRepo
import app.treasure.hunter.data.repo.tiles.TilesDownloader
import app.treasure.hunter.data.src.database.getMapDatabase
import app.treasure.hunter.ui.navigation.navdata.NavDataMap
import app.treasure.hunter.ui.screen.BasicViewModel
import app.treasure.hunter.ui.screen.main.MainViewModel
import app.treasure.hunter.utils.log

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import org.jetbrains.compose.resources.getString

import fentadex.composeapp.generated.resources.Res
import fentadex.composeapp.generated.resources.mb

class MapViewModel : BasicViewModel<MapState>(MapState()) {

    val navData = NavDataMap(0, null).getOrThis<NavDataMap>()
    val navMap: Map? = navData?.map
    /**
     * Falls back to 0 when no map was passed, so the tile calls below then use id 0.
     */
    val navMapId = navMap?.id ?: 0

    private var collectJob: Job? = null
    private var refreshJob: Job? = null

    init {
        refreshMapInfo()
        refreshMapStatus()
    }

    fun refreshMapInfo() {
        viewModelScope.launch {
            // With no map, nothing is written and state keeps its defaults.
            navMap?.let { map ->
                _state.update {
                    it.copy(
                        image = map.image,
                        title = map.name,
                        description = map.description,
                        size = "${map.size} ${getString(Res.string.mb)}",
                        screenshots = map.screenshots,
                        regions = map.regions.map { r -> r.name },
                    )
                }
            }
        }
    }

    fun refreshMapStatus(progressBar: Boolean = true) {
        // Cancelling the previous check stops an older, slower check from overwriting a newer
        // status.
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch {
            // Passing false skips Updating, so the old status stays visible while the check runs.
            if (progressBar) {
                _state.update { it.copy(status = MapState.Status.Updating) }
            }

            log("refreshMapStatus = $navMap")

            // Free maps skip billing. With no map, the billing check gets a null sku.
            val mapIsAvailable = if (navMap?.isFree == true) true else AppRepo.billing.isAvailableMap(navMap?.sku)
            val downloader = AppRepo.tiles.getDownloader(navMapId)
            // A failed check yields null and counts as not downloaded.
            val mapIsDownloaded = AppRepo.tiles.checkDownloaded(navMapId).dataOrNull() == true

            log("refreshMapStatus = ${navMap?.sku}")
            log("refreshMapStatus: isAvailable = $mapIsAvailable")
            log("refreshMapStatus: isDownloaded = $mapIsDownloaded")

            // Order matters: downloaded beats an active downloader, which beats purchase
            // availability. For example, a purchased map that is mid-download shows Downloading
            // progress, not Available.
            when {
                mapIsDownloaded -> _state.update { it.copy(status = MapState.Status.Ready) }
                downloader != null -> trackDownloader(downloader)
                mapIsAvailable -> _state.update { it.copy(status = MapState.Status.Available) }
                else -> _state.update { it.copy(status = MapState.Status.NotAvailable) }
            }
        }
    }

    fun downloadingStart() {
        if (navMap != null) {
            trackDownloader(AppRepo.tiles.startDownload(navMap))
        }
    }

    fun downloadingCancel() {
        // The collector is dropped so no late emission overwrites state, then the status is
        // recomputed.
        AppRepo.tiles.downloadingCancel(navMapId)
        collectJob?.cancel()
        collectJob = null
        refreshMapStatus()
    }

    suspend fun openMap() {
        // Sets the shared MainViewModel.showPosition to the center of the map database before
        // saving the overlay selection. Callers must run this from a coroutine.
        MainViewModel.showPosition = getMapDatabase(navMap?.filename ?: "").center
        AppRepo.tiles.saveOverlaySelection(navMapId.toLong(), navData?.position)
    }

    fun deleteMap() {
        // refreshMapStatus launches its own job in viewModelScope, so it does not stay on the IO
        // dispatcher.
        viewModelScope.launch(Dispatchers.IO) {
            AppRepo.tiles.deleteDownloaded(navMapId)
            refreshMapStatus()
        }
    }

    private fun trackDownloader(downloader: TilesDownloader) {
        collectJob?.cancel()
        collectJob = viewModelScope.launch {
            downloader.status.collect { status ->
                when (status) {
                    is TilesDownloader.Status.Downloading -> _state.update { it.copy(status = MapState.Status.Downloading(status.progress)) }
                    is TilesDownloader.Status.Success -> {
                        // Stops collecting after success. The update below still runs, because
                        // cancellation only takes effect at the next suspension point.
                        collectJob?.cancel()
                        _state.update { it.copy(status = MapState.Status.Ready) }
                    }

                    is TilesDownloader.Status.Error -> _state.update { it.copy(status = MapState.Status.ErrorDownloading(status.message)) }
                }
            }
        }
    }

}
