/*
 * Hosts the maps screen. Callers open it through the companion helpers, which put a map code and a
 * destination string into the Intent, and onCreate reads both back. The activity pads the bottom
 * navigation by the system bar inset and hands tab switching to a CtrlNavigation built from the
 * destination. The public toXxxMaps methods, up navigation and the result handler all delegate to
 * that controller, so ctrlNavigation must be set in onCreate before any of them run.
 */
package ru.cydenix.kladoiskatel.ui.activity.maps

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.bottomnavigation.BottomNavigationView
import ru.cydenix.kladoiskatel.R
import ru.cydenix.kladoiskatel.ui.activity.map.ActivityMap
import ru.cydenix.kladoiskatel.utils.ext.installSystemBars

class ActivityMaps : AppCompatActivity() {

    companion object {

        const val MAP_REQUEST: Int = 6257

        /**
         * destination defaults to an empty string, and CtrlNavigation acts only on the value
         * "near", so any other value leaves the starting section unchanged.
         */
        fun startForResult(activity: Activity, mapCode: MapCode, destination: String = "") {
            val intent = Intent(activity, ActivityMaps::class.java)
            intent.putExtra("code", mapCode.value)
            intent.putExtra("destination", destination)
            activity.startActivityForResult(intent, MAP_REQUEST)
        }

        fun start(activity: Activity) {
            startForResult(activity, MapCode.NULL)
        }

        /**
         * A null intent or a missing extra falls back to NULL's value 0, and fromInt turns any
         * unknown number into NULL as well.
         */
        fun getMapCode(intent: Intent?): MapCode {
            return MapCode.fromInt(intent?.extras?.getInt("code", MapCode.NULL.value))
        }

        /**
         * The reply carries only the "code" extra, in the same form that getMapCode reads.
         */
        fun createResponse(code: MapCode): Intent {
            val intent = Intent()
            intent.putExtra("code", code.value)

            return intent
        }
    }

    private lateinit var ctrlNavigation: CtrlNavigation
    /**
     * Stays NULL until onCreate reads the launching intent, so getMapCode returns NULL if it is
     * called earlier.
     */
    private var mapCode: MapCode = MapCode.NULL

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_maps)

        installSystemBars(null, R.id.lRoot, null, R.id.lStatusBar)

        val bnv: BottomNavigationView = findViewById<BottomNavigationView>(R.id.bnvNavigation)
        // Returning CONSUMED stops the insets from reaching the bar's children once the bottom
        // padding has been applied.
        ViewCompat.setOnApplyWindowInsetsListener(bnv) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val bottomInset = systemBars.bottom
            v.setPadding(0, 0, 0, bottomInset)
            WindowInsetsCompat.CONSUMED
        }

        val destination = intent.getStringExtra("destination") ?: ""
        ctrlNavigation = CtrlNavigation(this, destination)

        mapCode = getMapCode(intent)
    }

    override fun onSupportNavigateUp(): Boolean = ctrlNavigation.onNavigateUp()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any request whose result yields a map id switches to the local maps section, and all
        // other results are ignored.
        ActivityMap.getMapIdFromResult(requestCode, resultCode, data)?.let {
            ctrlNavigation.toLocalMaps()
        }
    }

    fun getMapCode(): MapCode {
        return this.mapCode
    }

    fun toFreeMaps() {
        ctrlNavigation.toFreeMaps()
    }

    fun toNearMaps() {
        ctrlNavigation.toNearMaps()
    }

    fun toAllMaps() {
        ctrlNavigation.toAllMaps()
    }

}
