/*
 * Keeps the map's markers in step with the main menu's markers switch and with MarkersProvider. It
 * draws each AppMarker as a Google Maps Marker and keeps every Marker it creates in mMarkerArray,
 * so the next redraw can remove them first. Redraws come from the switch, from every
 * MarkersProvider.state emission and from onMapReady. Because map stays null until onMapReady,
 * redraws requested before then are skipped. The activity must call onActivityResult itself; a
 * successful REQUEST_CHOOSE_MARKER result moves the camera to coordinates stored in preferences.
 */
package ru.cydenix.kladoiskatel.ui.activity.main

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMap.OnInfoWindowClickListener
import com.google.android.gms.maps.GoogleMap.OnMarkerClickListener
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import kotlinx.coroutines.launch
import net.grandcentrix.tray.AppPreferences
import ru.cydenix.kladoiskatel.R
import ru.cydenix.kladoiskatel.data.models.AppMarker
import ru.cydenix.kladoiskatel.data.provider.MarkersProvider
import ru.cydenix.kladoiskatel.databinding.ActivityMainBinding
import ru.cydenix.kladoiskatel.local.DbManager
import ru.cydenix.kladoiskatel.models.MarkerModel
import ru.cydenix.kladoiskatel.settings.Settings
import ru.cydenix.kladoiskatel.ui.compose.activity.ActivityMarkers

class CtrlMarkers(val
                  activity: ActivityMain, val
                  ui: ActivityMainBinding
) : OnMarkerClickListener, OnInfoWindowClickListener {

    companion object {

        /**
         * Of these request codes, only REQUEST_CHOOSE_MARKER is handled by onActivityResult below.
         */
        const val REQUEST_ADD_MARKER = 20001
        const val REQUEST_EDIT_MARKER = 20002
        const val REQUEST_CHOOSE_MARKER = 20003
    }


    /**
     * Null until onMapReady, so every map?.let call before then does nothing.
     */
    var map: GoogleMap? = null
    private val preferences = AppPreferences(activity)
    /**
     * Holds every Marker added by refreshMarkers and addSingleMarker; deleteMarkers removes
     * exactly these from the map, so markers added any other way would stay on screen.
     */
    var mMarkerArray: ArrayList<Marker> = ArrayList()
    private var settings: Settings = Settings



    init {

        ui.lMenu.miMarkers.set(
            null,
            null,
            R.drawable.ic_markers_small,
            R.string.act_main_menu_markers_on
        )
        // The starting switch state comes from the persisted setting, not from the map.
        ui.lMenu.miMarkers.setOn(settings.isMarkersOn())

        ui.lMenu.miMarkers.setOnClickListener {
            ui.lMenu.miMarkers.setOn(!ui.lMenu.miMarkers.isOn())
        }
        // Saves the new state, then redraws from the provider's current ready list when on, or
        // removes all tracked markers when off.
        ui.lMenu.miMarkers.onSwitchListener = {
            settings.setMarkersOn(ui.lMenu.miMarkers.isOn())
            val on: Boolean = ui.lMenu.miMarkers.isOn()
            if (on) {
                map?.let { refreshMarkers(it, MarkersProvider.readyMarkers) }
            } else if (!on) {
                deleteMarkers()
            }
        }


        // Redraw markers on every state change of the provider
        activity.lifecycleScope.launch {
            // The emitted value is ignored and readyMarkers is read instead. The collector lives
            // in the activity's lifecycleScope, so it is cancelled with the activity.
            MarkersProvider.state.collect {
                map?.let { refreshMarkers(it, MarkersProvider.readyMarkers) }
            }
        }


    }



    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        // Stays true for REQUEST_CHOOSE_MARKER even when resultCode is not RESULT_OK, so that code
        // is reported as processed without any zoom; any other code returns false so the caller
        // can handle it.
        var processed = true


        when (requestCode) {
            REQUEST_CHOOSE_MARKER -> if (resultCode == RESULT_OK) {
                Log.d("develop", "CtrlMarkers: onActivityResult: REQUEST_CHOOSE_MARKER")
                zoomToMarker()
            }
            else -> processed = false
        }

        return processed
    }


    fun onMapReady(googleMap: GoogleMap, mapFragment: SupportMapFragment) {



        // A long press opens the create screen with the pressed point's latitude and longitude.
        googleMap.setOnMapLongClickListener { p ->
                ActivityMarkers.startForCreateMarker(activity, p.latitude, p.longitude)

        }

        googleMap.setOnInfoWindowClickListener(this)
        googleMap.setOnMarkerClickListener(this)
        googleMap.setInfoWindowAdapter(CustomInfoWindowAdapter(activity)) // Custom infowindowadapter

        // Draws through googleMap directly because this.map is assigned only on the next line.
        if (ui.lMenu.miMarkers.isOn()) refreshMarkers(googleMap, MarkersProvider.readyMarkers)

        this.map = googleMap
    }


    override fun onMarkerClick(marker: Marker): Boolean {
        // A Long tag gets the default info window, because passing null restores the default
        // adapter; any other tag gets the custom adapter. Returning true consumes the click, which
        // suppresses the map's default camera move and info window, so the window is shown
        // explicitly.
        if (marker.tag is Long) {
            map?.setInfoWindowAdapter(null)
        } else {
            map?.setInfoWindowAdapter(CustomInfoWindowAdapter(activity))
        }
        marker.showInfoWindow()
        return true
    }

    //React to clicks on marker info window
    override fun onInfoWindowClick(marker: Marker) {
        try {
            // refreshMarkers sets an AppMarker as the tag. A tag of another type throws
            // ClassCastException, which is printed, and the click then opens nothing.
            ActivityMarkers.startForShowMarker(activity, marker.tag as AppMarker)
        } catch (cce: ClassCastException) {
            cce.printStackTrace()
        }
    }


    /**
     * Удаляет старые маркеры и, если маркеры включены в меню, добавляет на карту переданные метки.
     */
    fun refreshMarkers(map: GoogleMap, markers: List<AppMarker>) {


        // Clearing first means the map shows only the list passed in, never a mix of old and new
        // markers.
        deleteMarkers()


        // Checked again here because the provider collector calls this whatever the switch state
        // is.
        if (ui.lMenu.miMarkers.isOn()) {
            if (markers != null && markers.isNotEmpty())
                for (marker in markers) {

                    val iconid: Int = marker.enumColor.imageRes
                    val t: Marker? = map.addMarker(
                     MarkerOptions()
                         .position(LatLng(marker.lat, marker.lon))
                         .title(marker.name)
                         .snippet(marker.comment)
                         .visible(preferences.getBoolean("ismarkersvisible", true))
                         .icon(BitmapDescriptorFactory.fromResource(iconid))
                    )
                    // addMarker can return null; only non-null markers are tagged and tracked.
                    if (t != null) {
                        t.tag = marker
                        mMarkerArray.add(t)
                    }
                }



        }

    }

    /**
     * Reads every saved marker from the "markers" database and adds only the last one. Here the
     * tag is a MarkerModel, not an AppMarker. "gray" maps to the yellow pin, and any colour not
     * listed leaves iconid at 0.
     */
    private fun addSingleMarker(map: GoogleMap) {
        val manager = DbManager()
        var model: MarkerModel
        var iconid = 0


            manager.openDb(activity, "markers", false)

            val markers = manager.getAllSavedMarkers()

            if (markers != null && markers.isNotEmpty()) {
                model = markers[markers.size - 1]
                when (model.pincolor) {
                    "gray" -> iconid = R.drawable.pinyellow
                    "red" -> iconid = R.drawable.pinred
                    "blue" -> iconid = R.drawable.pinblue
                    "green" -> iconid = R.drawable.pingreen
                }
                val pincolor = model.pincolor
                println(pincolor)
                val t: Marker? = map.addMarker(
                    MarkerOptions()
                        .position(
                            LatLng(
                                model.latitude!!,
                                model.longitude!!
                            )
                        )
                        .title(model.name)
                        .snippet(model.comment)
                        .visible(preferences.getBoolean("ismarkersvisible", true))
                        .icon(BitmapDescriptorFactory.fromResource(iconid))
                )
                if (t != null) {
                    t.tag = model
                    mMarkerArray.add(t)
                }

            }
            // Reached only if nothing above throws.
            manager.closeDb()

    }

    /**
     * Every tag is cast to MarkerModel. Each Marker whose id matches is removed from the map, but
     * only the last matching index is dropped from mMarkerArray.
     */
    private fun deleteMarker(id: Long) { //удаление маркера из mMarkerArray
        if (mMarkerArray.isNotEmpty()) {
            var position = 0
            var index = 0
            var found = false
            for (m in mMarkerArray) {
                // The cast to MarkerModel? and the `!!` that follows expect every tracked marker
                // to carry a MarkerModel tag.
                val tag = m.getTag() as MarkerModel?
                val markerId = tag!!.getId()
                if (markerId != null) {
                    if (markerId == id) {

                        m.remove()
                        found = true
                        position = index
                    }
                }
                index++
            }
            if (found) mMarkerArray.removeAt(position)
        }
    }

    private fun deleteMarkers() {
        if (mMarkerArray.isNotEmpty()) {
            // Removes each Marker from the map before clearing the list, so no removed Marker
            // stays referenced.
            for (i in mMarkerArray.indices) {
                val t: Marker = this.mMarkerArray.get(i)
                t.remove()
            }
            mMarkerArray.clear()
        }
    }

    /**
     * When several saved markers share the id, the last one wins; when none match, model stays a
     * fresh MarkerModel().
     */
    private fun refreshMarkerInfo(id: Long) { //обновление названия, описания и иконки маркера по id
        val manager = DbManager()
        var model: MarkerModel = MarkerModel()
        var iconid = 0

        manager.openDb(activity, "markers", false)

        val markers = manager.getAllSavedMarkers()
        if (markers != null) {
            for (m in markers) {
                if (m.getId() != null) {
                    if (m.getId() == id) {
                        model = m
                    }
                }
            }
        }

        // The database is closed before the map markers are touched.
        manager.closeDb()

        if (mMarkerArray.isNotEmpty()) {
            for (m in mMarkerArray) {
                val tag = m.getTag() as MarkerModel?
                val markerId = tag!!.getId()
                if (markerId != null) {
                    if (markerId == id) {
                        // Hidden first so an open info window does not keep showing the old title
                        // and snippet.
                        m.hideInfoWindow()

                        // This mapping uses "yellow", whereas addSingleMarker maps "gray" to the
                        // same drawable.
                        when (model.pincolor) {
                            "yellow" -> iconid = R.drawable.pinyellow
                            "red" -> iconid = R.drawable.pinred
                            "blue" -> iconid = R.drawable.pinblue
                            "green" -> iconid = R.drawable.pingreen
                        }
                        m.setTitle(model.name)
                        m.setSnippet(model.comment)
                        m.setIcon(BitmapDescriptorFactory.fromResource(iconid))

                    }
                }
            }
        }
    }

    private fun zoomToMarker() {

        // Stored as floats and widened to double, so the default is 0,0 when the key is missing.
        val lat = preferences.getFloat("currentMarkerLat", 0f).toDouble()
        val lng = preferences.getFloat("currentMarkerLon", 0f).toDouble()
        // Zoom is 13 if the left map is active, or else 13 if the right map is active, and 12 only
        // when both flags are false. Both flags default to true, so a missing left key already
        // yields 13.
        if (preferences.getBoolean("isLeftMapActive", true)) {
            map?.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(lat, lng),
                    13f
                )
            )
        } else if (preferences.getBoolean("isRightMapActive", true)) {
            map?.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(lat, lng),
                    13f
                )
            )
        } else {
            map?.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(lat, lng),
                    12f
                )
            )
        }
    }
}
