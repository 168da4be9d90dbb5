/*
 * Switches the sections of the maps screen through its bottom navigation view. The init block
 * wires the view to four navigation graphs with setupWithNavController and keeps the returned
 * LiveData of the current NavController for up navigation. It then selects the near section when
 * the destination is "near". Each toXxxMaps method only changes the selected item id of the view.
 */
package ru.cydenix.kladoiskatel.ui.activity.maps

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import ru.cydenix.kladoiskatel.R
import ru.cydenix.kladoiskatel.utils.setupWithNavController

class CtrlNavigation(activity: ActivityMaps, val destination: String) {

    private val bnvNavigation: BottomNavigationView = activity.findViewById(R.id.bnvNavigation)


    private var currentNavController: LiveData<NavController>? = null
    init {
        // Setup the bottom navigation view with a list of navigation graphs

        currentNavController = bnvNavigation.setupWithNavController(
            listOf(
                R.navigation.maps_section_all,
                R.navigation.maps_section_free,
                R.navigation.maps_section_near,
                R.navigation.maps_section_local
            ),
            activity.supportFragmentManager,
            R.id.navHostFragment,
            activity.intent
        )
        currentNavController?.observe(activity, Observer {

        })

        // This runs after the setup call, so the selection change reaches a view whose graphs are
        // already attached.
        if(destination == "near")
            toNearMaps()
    }

    fun toAllMaps() {
        bnvNavigation.selectedItemId = R.id.sectionAll
    }

    fun toFreeMaps() {
        bnvNavigation.selectedItemId = R.id.sectionFree
    }

    fun toNearMaps() {
        bnvNavigation.selectedItemId = R.id.sectionNear
    }

    fun toLocalMaps() {
        bnvNavigation.selectedItemId = R.id.sectionLocal
    }

    /**
     * Returns false while no controller has been published, so the activity reports that up
     * navigation was not handled.
     */
    fun onNavigateUp(): Boolean = currentNavController?.value?.navigateUp() ?: false

}
