/*
 * Runs the marker screens in one activity, starting at the screen named by a mode string passed in
 * the intent. Each companion launcher first writes its marker data and the create flag into
 * AppNavCache, then starts the activity. Only the list launcher uses startActivityForResult.
 * openMarker stores the chosen marker in preferences, returns RESULT_OK and closes the activity,
 * and instance gives other code access to the running activity.
 */
package ru.cydenix.kladoiskatel.ui.compose.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import dagger.hilt.android.AndroidEntryPoint
import net.grandcentrix.tray.AppPreferences
import ru.cydenix.kladoiskatel.data.models.AppMarker
import ru.cydenix.kladoiskatel.ui.compose.alerts.LocalAlertsScope
import ru.cydenix.kladoiskatel.ui.compose.navigation.AppNavCache
import ru.cydenix.kladoiskatel.ui.compose.navigation.MarkersMode
import ru.cydenix.kladoiskatel.ui.compose.navigation.MarkersNavGraph
import ru.cydenix.kladoiskatel.ui.compose.navigation.MarkersNavigationScope
import ru.cydenix.kladoiskatel.ui.compose.theme.AppTheme

@AndroidEntryPoint
class ActivityMarkers: ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        instance = this

        // The mode extra is required. A missing extra throws NullPointerException here, and a name
        // that is not a MarkersMode constant makes valueOf throw IllegalArgumentException.
        val mode = intent.getStringExtra("mode")!!
        val markersMode = MarkersMode.valueOf(mode)

        enableEdgeToEdge()

        setContent { AppMarkers(markersMode) }
    }

    override fun onDestroy() {
        // Clears the shared reference only if no newer instance has replaced it.
        if (instance === this) {
            instance = null
        }
        super.onDestroy()
    }

    /**
     * Saves a visible flag and the marker's coordinates, narrowed from Double to Float, in tray
     * preferences, then finishes with RESULT_OK. Only a launch through startForShowMarkers
     * receives that result.
     */
    fun openMarker(marker: AppMarker) {
        val preferences = AppPreferences(this)
        preferences.put("ismarkersvisible", true)
        preferences.put("currentMarkerLat", marker.lat.toFloat())
        preferences.put("currentMarkerLon", marker.lon.toFloat())

        setResult(RESULT_OK)
        finish()
    }

    companion object {

        var instance: ActivityMarkers? = null
            private set

        fun startForShowMarker(context: Context, marker: AppMarker) {
            // The marker id and create flag go into AppNavCache rather than the intent; only the
            // mode travels as an extra.
            AppNavCache.markerId = marker.id
            AppNavCache.markerModeCreate = false

            val intent = Intent(context, ActivityMarkers::class.java)
            intent.putExtra("mode", MarkersMode.SHOW_MARKER.name)

            context.startActivity(intent)
        }

        fun startForCreateMarker(context: Context, lat: Double, lon: Double) {
            AppNavCache.markerLat = lat
            AppNavCache.markerLon = lon
            AppNavCache.markerModeCreate = true

            val intent = Intent(context, ActivityMarkers::class.java)
            intent.putExtra("mode", MarkersMode.CREATE_MARKER.name)

            context.startActivity(intent)
        }

        /**
         * Takes an Activity because startActivityForResult is an Activity method; requestCode is
         * returned to that activity's onActivityResult.
         */
        fun startForShowMarkers(activity: Activity, requestCode: Int) {
            AppNavCache.markerModeCreate = false

            val intent = Intent(activity, ActivityMarkers::class.java)
            intent.putExtra("mode", MarkersMode.SHOW_MARKERS.name)

            activity.startActivityForResult(intent, requestCode)
        }
    }
}

/**
 * Root composable for ActivityMarkers: the markers graph, started at the mode's destination, with
 * the theme, the alert channels its screens read and the markers navigation controller.
 */
@Composable
fun AppMarkers(mode: MarkersMode) {
    AppTheme {
        LocalAlertsScope(remember { SnackbarHostState() }) {
            MarkersNavigationScope { MarkersNavGraph(mode) }
        }
    }
}
