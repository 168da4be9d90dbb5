/*
 * Sends each bottom-navigation tap to the matching activity method: menu, coins, search or GPS
 * location.
 */
package ru.cydenix.kladoiskatel.ui.activity.main

import com.google.android.material.bottomnavigation.BottomNavigationView

import ru.cydenix.kladoiskatel.R

class CtrlNavigation(
    val activity: ActivityMain,
    bnvNavigation: BottomNavigationView
) {

    init {
        bnvNavigation.setOnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.actionMenu -> activity.showMenu()
                R.id.actionCoins -> activity.showCoins()
                R.id.actionSearch -> activity.showSearch()
                R.id.actionGps -> activity.showMyLocation()
            }

            // Returning false keeps the tapped item from becoming selected, so every item works
            // like an action button.
            false
        }
    }
}
