/*
 * Hosts a map screen, splitting it among controller objects for the menu, search, my location,
 * navigation, left and right overlay maps, Wikimapia and markers. onCreate builds every
 * controller, then requests the map asynchronously; onMapReady stores the map, hands it to the
 * controllers that need it, adjusts the built-in map controls and reports integer zoom changes.
 * Permission results, activity results and back presses are offered to controllers in a fixed
 * order, and the first one that returns true consumes the event. The public show and set methods
 * let controllers drive the map and must not run before onMapReady assigns it.
 */
package ru.cydenix.kladoiskatel.ui.activity.main

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.children
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place
import com.google.firebase.messaging.FirebaseMessaging
import ru.cydenix.kladoiskatel.R
import ru.cydenix.kladoiskatel.databinding.ActivityMainBinding
import ru.cydenix.kladoiskatel.extensions.gone
import ru.cydenix.kladoiskatel.ui.activity.coins.ActivityCoins
import ru.cydenix.kladoiskatel.ui.activity.maps.MapCode
import ru.cydenix.kladoiskatel.utils.ext.checkNotificationsPermission
import ru.cydenix.kladoiskatel.utils.ext.openPermissionPushPost

class ActivityMain : AppCompatActivity(), OnMapReadyCallback {

    companion object {
        /**
         * Starts this screen from any activity with a plain explicit intent and no extras.
         */
        fun start(activity: Activity) {
            val intent = Intent(activity, ActivityMain::class.java)
            activity.startActivity(intent)
        }
    }

    /**
     * Last integer zoom passed to the overlay controllers; starting at 0 means the first camera
     * move at zoom 10 counts as a change.
     */
    private var lastZoom = 0

    private lateinit var ui: ActivityMainBinding

    /**
     * Assigned only in onMapReady, so any method reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var map: GoogleMap
    private lateinit var mapFragment: SupportMapFragment

    private lateinit var ctrlMenu: CtrlMenu
    private lateinit var ctrlSearch: CtrlSearch
    private lateinit var ctrlMyLocation: CtrlMyLocation

    private lateinit var ctrlNavigation: CtrlNavigation

    private lateinit var ctrlMapLeft: CtrlOverlayMap
    private lateinit var ctrlMapRight: CtrlOverlayMap
    private lateinit var ctrlWikimapia: CtrlWikimapia

    private lateinit var ctrlMarkers: CtrlMarkers

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        FirebaseMessaging.getInstance().subscribeToTopic("main")

        ui = ActivityMainBinding.inflate(layoutInflater)
        setContentView(ui.root)

        window.navigationBarColor = ContextCompat.getColor(this, R.color.colorPrimary)
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightNavigationBars = false

        // Pads the root by the bottom system-bar inset and returns CONSUMED, so its children get
        // no insets of their own.
        ViewCompat.setOnApplyWindowInsetsListener(ui.root) { view, insets ->
            view.setPadding(0, 0, 0, insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom)
            WindowInsetsCompat.CONSUMED
        }

        ViewCompat.setOnApplyWindowInsetsListener(ui.bnvNavigation) { view, insets ->
            view.setPadding(0, 0, 0, insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom)
            WindowInsetsCompat.CONSUMED
        }

        // Every controller is built before getMapAsync, because onMapReady calls into them as soon
        // as the map arrives.
        ctrlMenu = CtrlMenu(this, ui)

        ctrlSearch = CtrlSearch(this)
        ctrlMyLocation = CtrlMyLocation(this)

        ctrlNavigation = CtrlNavigation(this, ui.bnvNavigation)

        ctrlMapLeft = CtrlOverlayMap(this, ui, MapCode.LEFT)
        ctrlMapRight = CtrlOverlayMap(this, ui, MapCode.RIGHT)

        ctrlWikimapia = CtrlWikimapia(this, ui)

        ctrlMarkers = CtrlMarkers(this, ui)

        mapFragment = supportFragmentManager.findFragmentById(R.id.frMap) as SupportMapFragment
        mapFragment.getMapAsync(this)

        // Asks for notification permission only when the check reports it missing.
        if (!checkNotificationsPermission()) {
            openPermissionPushPost()
        }
    }

    override fun onResume() {
        super.onResume()

    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when {
            // Only the my-location controller is asked; if it returns false, the default handling
            // runs.
            ctrlMyLocation.onRequestPermissionsResult(requestCode, permissions, grantResults) -> Unit
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The order matters: the first controller that claims the request code stops the chain,
        // and those after it never see the result.
        when {
            ctrlSearch.onActivityResult(requestCode, resultCode, data) -> Unit
            ctrlMapLeft.onActivityResult(requestCode, resultCode, data) -> Unit
            ctrlMapRight.onActivityResult(requestCode, resultCode, data) -> Unit
            ctrlMarkers.onActivityResult(requestCode, resultCode, data) -> Unit

            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        when {
            // The menu gets the first chance, for example to close itself, before the default back
            // action.
            ctrlMenu.onBackPressed() -> Unit

            else -> super.onBackPressed()
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap

        // Fixed start point, shown at zoom 10 in terrain mode.
        val latitude = 55.751244
        val longitude = 37.618423
        val start = LatLng(latitude, longitude)

        map.mapType = GoogleMap.MAP_TYPE_TERRAIN
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(start, 10F))

        // Overlays and markers receive the fragment as well as the map.
        ctrlMapLeft.onMapReady(map, mapFragment)
        ctrlMapRight.onMapReady(map, mapFragment)
        ctrlMarkers.onMapReady(map, mapFragment)

        // Shift the compass down, found by its content description
        val compassView = (mapFragment.view as ViewGroup).children.firstOrNull {
            it.contentDescription?.toString()?.lowercase()?.contains("компас") == true
        }
        compassView?.let {
            Log.d("develop", "ActivityMain: onMapReady: !!!!!!!!!!!!!!!!!!!!!!!!!!!!")
            // Moves the compass 400 pixels down, not density-scaled dp.
            it.y += 400
        }

        // Pin the map control next to the my-location button to the bottom-left corner
        mapFragment.view?.let {
            try {
                val myLocationButton = it.findViewWithTag<View>("GoogleMapMyLocationButton")

                myLocationButton.parent?.let { parent ->
                    parent as ViewGroup

                    // Posted so the code runs after layout, when the child's height is measured;
                    // that height sets both sides of the new square layout params.
                    parent.post {
                        // Takes the fifth child of the my-location button's parent.
                        val zoomOutButton: View = parent.getChildAt(4)
                        zoomOutButton.let { button ->
                            val params = RelativeLayout.LayoutParams(
                                button.height,
                                button.height
                            )

                            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                            // A value of 0 removes the top and right rules so they cannot conflict
                            // with the left and bottom ones.
                            params.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0)
                            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0)
                            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)

                            // Converts dp to pixels: at density 2.0 this gives an 80 px bottom
                            // margin and a 10 px start margin.
                            val bottomMargin = (40 * Resources.getSystem().displayMetrics.density).toInt()
                            val marginStart = (5 * Resources.getSystem().displayMetrics.density).toInt()
                            params.setMargins(marginStart, 0, 0, bottomMargin)

                            button.layoutParams = params
                        }
                    }
                }
            } catch (e: Exception) {
                // On any exception the control keeps its default placement.
                Unit
            }
        }

        // Hide the map's built-in view with id 2
        ((mapFragment.view?.findViewById<View>(0x1)?.parent) as View?)?.let {
            it.findViewById<View>(0x2)?.let(::gone)
        }

        ctrlWikimapia.onMapReady(map)

        // Zoom is truncated, so 10.2 and 10.9 both give 10, and the overlays hear only when the
        // whole number changes.
        map.setOnCameraMoveListener {
            val zoom = map.cameraPosition.zoom.toInt()
            if (zoom != lastZoom) {
                lastZoom = zoom

                ctrlMapLeft.onZoomChanged(lastZoom)
                ctrlMapRight.onZoomChanged(lastZoom)
            }
        }
    }

    fun setMapType(type: Int) {
        map.mapType = type
    }

    fun showPlace(place: Place) {
        // Fits the place's viewport with no padding.
        map.animateCamera(CameraUpdateFactory.newLatLngBounds(place.viewport, 0))
    }

    fun showLocation(latitude: Double, longitude: Double) {
        // Turning on the my-location layer needs location permission at runtime, or the map throws
        // SecurityException.
        map.isMyLocationEnabled = true
        // Zooms to street level, 17, on the given point.
        map.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(latitude, longitude), 17F))

        ((mapFragment.view?.findViewById<View>(0x1)?.parent) as View?)?.let {
            it.findViewById<View>(0x2)?.let(::gone)
        }
    }

    fun showMenu() {
        ctrlMenu.show()
    }

    fun showCoins() {
        ActivityCoins.start(this)
    }

    fun showSearch() {
        ctrlSearch.show()
    }

    fun showMyLocation() {
        ctrlMyLocation.show()
    }
}
