/*
 * Shows or hides the success and error banners for one map, based on flags kept by the shared
 * MapsProvider.downloader. refresh runs once at construction and again whenever ActivityMap
 * resumes or receives a download event. Each close button clears the matching flag for this map's
 * id and then refreshes. The show button on the success banner passes control to
 * ActivityMap.returnResultSuccess, which finishes the screen with the map id.
 */
package ru.cydenix.kladoiskatel.ui.activity.map

import android.view.View
import ru.cydenix.kladoiskatel.R
import ru.cydenix.kladoiskatel.data.models.Map
import ru.cydenix.kladoiskatel.data.provider.maps.MapsProvider

class CtrlMessages(
    val activity: ActivityMap,
    val map: Map
) {

    private val lError: View = activity.findViewById(R.id.lError)
    private val ivErrorClose: View = activity.findViewById(R.id.ivErrorClose)
    private val lSuccess: View = activity.findViewById(R.id.lSuccess)
    private val ivSuccessShow: View = activity.findViewById(R.id.ivSuccessShow)
    private val ivSuccessClose: View = activity.findViewById(R.id.ivSuccessClose)

    init {
        refresh()

        ivErrorClose.setOnClickListener {
            MapsProvider.downloader.clearError(map.id)
            refresh()
        }
        ivSuccessShow.setOnClickListener {
            // Finishes the activity with this map's id and leaves the success flag set.
            activity.returnResultSuccess()
        }
        ivSuccessClose.setOnClickListener {
            MapsProvider.downloader.clearSuccess(map.id)
            refresh()
        }
    }

    /**
     * State comes only from downloader flags and local storage, keyed by this map's id. The two
     * banners are decided separately, so both can be visible at once.
     */
    fun refresh() {
        // Карта могла успешно скачаться, но так же быстро быть удалена,
        // тогда отметка об успехе сбрасывается
        if (MapsProvider.downloader.hasSuccess(map.id)) {
            if (MapsProvider.local.isMapDownloaded(map)) {
                lSuccess.visibility = View.VISIBLE
            } else {
                MapsProvider.downloader.clearSuccess(map.id)
                lSuccess.visibility = View.GONE
            }
        } else {
            lSuccess.visibility = View.GONE
        }

        // Error visibility ignores local storage and lasts until the flag is cleared, for example
        // by ivErrorClose.
        if (MapsProvider.downloader.hasError(map.id)) {
            lError.visibility = View.VISIBLE
        } else {
            lError.visibility = View.GONE
        }
    }
}
