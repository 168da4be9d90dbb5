/*
 * Shows one map's details screen, receiving the map as JSON in the launching intent and handing
 * its id back to the caller once that map's download succeeds. onCreate decodes the map and builds
 * the toolbar, info, state and message controllers over one layout, then registers itself on the
 * shared MapsProvider.downloader for start, success and error events. Each event and each onResume
 * re-syncs the state controller and the message banners. A success for this map's id finishes the
 * screen with RESULT_OK. Callers pair startForResult with getMapIdFromResult in their own
 * onActivityResult.
 */
package ru.cydenix.kladoiskatel.ui.activity.map

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import ru.cydenix.kladoiskatel.R
import ru.cydenix.kladoiskatel.billing.robo.BillingRobo
import ru.cydenix.kladoiskatel.data.models.Map
import ru.cydenix.kladoiskatel.data.provider.maps.MapsDownloader
import ru.cydenix.kladoiskatel.data.provider.maps.MapsProvider
import ru.cydenix.kladoiskatel.utils.ext.installSystemBars

class ActivityMap : AppCompatActivity(), MapsDownloader.OnSuccessListener, MapsDownloader.OnErrorListener, MapsDownloader.OnStartListener {

    companion object {

        private const val REQUEST_MAP = 25252

        /**
         * Serializes the map with Gson under the "map" key, which getMap reads back, so both sides
         * depend on that key and on the same Map shape.
         */
        fun startForResult(activity: Activity, map: Map) {
            val intent = Intent(activity, ActivityMap::class.java)
            intent.putExtra("map", Gson().toJson(map))
            activity.startActivityForResult(intent, REQUEST_MAP)
        }

        /**
         * Returns the id only for REQUEST_MAP with RESULT_OK and a "mapId" extra. Any other
         * request code, a cancel, null data or a missing extra gives null. The 0 default is never
         * returned, because hasExtra is checked first.
         */
        fun getMapIdFromResult(requestCode: Int, resultCode: Int, data: Intent?): Int? {
            if (requestCode == REQUEST_MAP && resultCode == Activity.RESULT_OK) {
                data?.let {
                    if (it.hasExtra("mapId")) {
                        return it.getIntExtra("mapId", 0)
                    }
                }
            }
            return null
        }

        private fun getMap(intent: Intent): Map {
            val stringExtra = intent.getStringExtra("map")
            return Gson().fromJson(stringExtra, Map::class.java)
        }
    }

    private lateinit var map: Map
    private lateinit var ctrlToolbar: CtrlToolbar
    private lateinit var ctrlMapInfo: CtrlMapInfo
    private lateinit var ctrlStates: CtrlStates
    private lateinit var ctrlMessages: CtrlMessages

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_map)
        // Defaults to a cancel, so leaving by back or by any path other than returnResultSuccess
        // reports RESULT_CANCELED to the caller.
        setResult(RESULT_CANCELED)
        installSystemBars(rootId = R.id.lRoot, sbId = R.id.lStatusBar)

        // map must be decoded before the controllers are built, since each of them takes it in its
        // constructor.
        this.map = getMap(intent)
        this.ctrlToolbar = CtrlToolbar(this)
        this.ctrlMapInfo = CtrlMapInfo(this, map)
        this.ctrlStates = CtrlStates(this, map)
        this.ctrlMessages = CtrlMessages(this, map)

        // Listeners are attached only after all controllers exist, because every callback calls
        // into ctrlStates and ctrlMessages.
        MapsProvider.downloader.setOnSuccessListener(this)
        MapsProvider.downloader.setOnErrorListener(this)
        MapsProvider.downloader.setOnStartListener(this)
    }

    override fun onResume() {
        super.onResume()
        // On each resume, a map with no URL takes the URL from its purchase record if one exists.
        // The banners and the state controller are then refreshed.
        val iaps = BillingRobo.getMapPurchased(map.id)
        if (iaps != null && map.url.isNullOrEmpty()) {
            map.url = iaps.url
        }
        ctrlMessages.refresh()
        ctrlStates.refreshStateController()
    }

    override fun onDestroy() {
        ctrlStates.dispose()
        super.onDestroy()
    }

    override fun onMapDownloadStarted(map: Map) {
        ctrlStates.refreshStateController()
        ctrlMessages.refresh()
    }

    /**
     * Events for other maps also arrive here. Only a matching id closes the screen; any other id
     * just refreshes the views.
     */
    override fun onMapDownloadSuccess(map: Map) {
        if (this.map.id == map.id) {
            returnResultSuccess()
        } else {
            ctrlStates.refreshStateController()
            ctrlMessages.refresh()
        }
    }

    override fun onMapDownloadError(map: Map) {
        ctrlStates.refreshStateController()
        ctrlMessages.refresh()
    }

    /*
    * Utils
    * */

    fun returnResultSuccess() {
        // The "mapId" key must match the one read in getMapIdFromResult.
        val data = Intent()
        data.putExtra("mapId", map.id)
        setResult(RESULT_OK, data)
        finish()
    }
}
