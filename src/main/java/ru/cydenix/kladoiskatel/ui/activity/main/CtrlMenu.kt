/*
 * Builds the main screen's slide-up menu. It links a map-type tab strip to the activity's map
 * type, fills the menu rows and opens other screens from the menu buttons. The inner Sheet wraps a
 * BottomSheetBehavior on the menu view: it starts hidden with no peek height, and a shadow fades
 * in as the sheet slides up. Most button actions go through hideAndRun, so the sheet starts
 * closing before the next screen opens. The activity calls show to open the menu and onBackPressed
 * to let Back close it first.
 */
package ru.cydenix.kladoiskatel.ui.activity.main

import android.view.View

import com.google.android.gms.maps.GoogleMap
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable

import java.util.concurrent.TimeUnit

import ru.cydenix.kladoiskatel.R
import ru.cydenix.kladoiskatel.billing.Billing
import ru.cydenix.kladoiskatel.databinding.ActivityMainBinding
import ru.cydenix.kladoiskatel.screens.settings.SettingsActivity
import ru.cydenix.kladoiskatel.ui.activity.coins.ActivityCoins
import ru.cydenix.kladoiskatel.ui.activity.collection.ActivityCollection
import ru.cydenix.kladoiskatel.ui.activity.maps.ActivityMaps
import ru.cydenix.kladoiskatel.ui.activity.maps.MapCode
import ru.cydenix.kladoiskatel.ui.compose.activity.ActivityFinds
import ru.cydenix.kladoiskatel.ui.compose.activity.ActivityMarkers
import ru.cydenix.kladoiskatel.ui.view.ViewMenuItem

class CtrlMenu(
    val activity: ActivityMain,
    val ui: ActivityMainBinding
) {

    private val sheet = Sheet()

    init {
        ui.lMenu.tlMapType.apply {

            // Terrain is selected before the listener is attached, so this starting choice does
            // not call setMapType.
            getTabAt(2)?.select()

            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // Positions 0 to 3 map to GoogleMap map-type constants, and any other position
                    // is ignored.
                    when (tab.position) {
                        0 -> activity.setMapType(GoogleMap.MAP_TYPE_SATELLITE)
                        1 -> activity.setMapType(GoogleMap.MAP_TYPE_HYBRID)
                        2 -> activity.setMapType(GoogleMap.MAP_TYPE_TERRAIN)
                        3 -> activity.setMapType(GoogleMap.MAP_TYPE_NONE)
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab) = Unit

                override fun onTabUnselected(tab: TabLayout.Tab) = Unit
            })
        }

        ui.lMenu.miMap1.set(
            imageRes = R.drawable.ic_map_small,
            titleRes = R.string.act_main_menu_select_map_1
        )

        ui.lMenu.miMap2.set(
            imageRes = R.drawable.ic_map_small,
            titleRes = R.string.act_main_menu_select_map_2
        )

        ui.lMenu.miWikimapia.set(
            imageRes = R.drawable.wikimapia,
            titleRes = R.string.act_main_menu_wikimapia
        )

        // The click only flips the row's own on state.
        ui.lMenu.miWikimapia.setOnClickListener {
            ui.lMenu.miWikimapia.setOn(!ui.lMenu.miWikimapia.isOn())
        }

        // Unlike the buttons below, this opens the maps screen for a result without hiding the
        // sheet first.
        ui.lMenu.lMapsNear.setOnClickListener {
            ActivityMaps.startForResult(activity, MapCode.LEFT, "near")
        }

        ui.lMenu.lBtnCoins.setOnClickListener {
            sheet.hideAndRun { ActivityCoins.start(activity) }
        }

        ui.lMenu.lBtnMarkers.setOnClickListener {
            sheet.hideAndRun { ActivityMarkers.startForShowMarkers(activity, 20003) }
        }

        ui.lMenu.lBtnMyFinds.setOnClickListener {
            sheet.hideAndRun { ActivityFinds.start(activity) }
        }

        ui.lMenu.lBtnCollection.setOnClickListener {
            sheet.hideAndRun { ActivityCollection.start(activity) }
        }

        ui.lMenu.lBtnStore.setOnClickListener {
            sheet.hideAndRun { Billing.get().startShopping(activity) }
        }

        ui.lMenu.lBtnSettings.setOnClickListener {
            sheet.hideAndRun { SettingsActivity.start(activity) }
        }
    }

    fun show() {
        sheet.show()
    }

    /**
     * Returns true when Back was used to close the sheet and false when the caller should handle
     * it. Only STATE_EXPANDED counts as shown, so a sheet that is being dragged returns false.
     */
    fun onBackPressed(): Boolean {
        if (sheet.isShown()) {
            sheet.hide()
            return true
        } else {
            return false
        }
    }

    inner class Sheet {

        /**
         * This private field shadows the outer class's sheet, so inside Sheet the name refers to
         * the BottomSheetBehavior.
         */
        private val sheet = BottomSheetBehavior.from(ui.lMenu.menuSheet)

        init {
            ui.vShadow.setOnClickListener { hide() }

            sheet.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {}

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // The shadow's alpha is half the slide offset, so an offset of 1 gives 0.5 and
                    // an offset of 0.5 gives 0.25. Below 0.05, for example at 0.03 or any negative
                    // value while hiding, the shadow and the miss-click filter become GONE and
                    // stop taking touches.
                    ui.vShadow.alpha = 0.5f * slideOffset
                    val v = if (slideOffset < 0.05) View.GONE else View.VISIBLE
                    ui.vShadow.visibility = v
                    ui.vMissClickFilter.visibility = v
                }
            })

            ui.vShadow.visibility = View.GONE
            ui.vMissClickFilter.visibility = View.GONE
            // This is set before hide() because the behavior accepts STATE_HIDDEN only when the
            // sheet is hideable. With a peek height of 0, no strip of the menu stays visible.
            sheet.isHideable = true
            sheet.peekHeight = 0
            hide()
        }

        fun show() {
            sheet.state = BottomSheetBehavior.STATE_EXPANDED
        }

        fun hide() {
            sheet.state = BottomSheetBehavior.STATE_HIDDEN
        }

        /**
         * Starts the hide, then calls run on the main thread 150 ms later so the closing animation
         * begins before the next screen opens.
         */
        fun hideAndRun(run: () -> Unit) {
            hide()
            val delay = 150L
            Observable
                .timer(delay, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ run() }, {})
        }

        fun isShown(): Boolean {
            return sheet.state == BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
