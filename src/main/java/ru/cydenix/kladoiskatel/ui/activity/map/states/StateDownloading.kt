/*
 * Shows a red cancel button and mirrors the map's active download progress in the downloading
 * progress bar; if the downloader has no process for this map, nothing is observed.
 */
package ru.cydenix.kladoiskatel.ui.activity.map.states

import androidx.lifecycle.Observer
import ru.cydenix.kladoiskatel.R
import ru.cydenix.kladoiskatel.data.provider.maps.MapsProvider
import ru.cydenix.kladoiskatel.ui.activity.map.CtrlStates

class StateDownloading(ctrlStates: CtrlStates) : StateController(ctrlStates) {

    override fun onDispose() {}

    init {
        setupButton(true, R.string.act_map_cancel, R.drawable.btn_flat_red) {
            MapsProvider.downloader.getProcess(map.id)?.cancel()
            ctrlStates.refreshStateController()
        }

        // The observer is tied to the activity's lifecycle, and onDispose does not remove it.
        MapsProvider.downloader.getProcess(map.id)?.progress
                ?.observe(ctrlStates.activity, Observer { progress ->
                    setupDownloadingProgressBar(true, progress.toFloat())
                })
    }
}
