/*
 * Offers the download once the map has a URL. Tapping records purchase data for maps with a SKU,
 * starts the download and then asks ctrlStates to refresh.
 */
package ru.cydenix.kladoiskatel.ui.activity.map.states

import kotlinx.coroutines.launch
import ru.cydenix.kladoiskatel.App
import ru.cydenix.kladoiskatel.R
import ru.cydenix.kladoiskatel.billing.Billing
import ru.cydenix.kladoiskatel.data.provider.maps.MapsProvider
import ru.cydenix.kladoiskatel.ui.activity.map.CtrlStates

class StateUrlAvailable(ctrlStates: CtrlStates) : StateController(ctrlStates) {

    override fun onDispose() {}

    init {
        setupButton(true, R.string.act_map_action_download) {
            map.sku?.let {
                // Saving runs in a coroutine on App.scope and is not awaited, so the download may
                // start before it finishes. Maps without a SKU skip saving.
                App.scope.launch {
                    Billing.get().saveMapData(sku = it, mapId = map.id.toLong(),
                            filename = map.filename, isFree = map.free, isSubs = map.isSubsOnly)
                }
            }
            MapsProvider.downloader.downloadMap(map)
            ctrlStates.refreshStateController()
        }
        setupActionProgressBar(false)
        setupDownloadingProgressBar(false)
    }
}
