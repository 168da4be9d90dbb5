/*
 * Wraps the NavController of the activity's nav host fragment so that back presses pop the
 * fragment stack; build it after the activity's layout is set.
 */
package ru.cydenix.kladoiskatel.ui.activity.coins

import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import ru.cydenix.kladoiskatel.R

class CtrlNavigation(activity: ActivityCoins) {

    private val navHostFragment: NavHostFragment
    private val navController: NavController

    init {
        navHostFragment = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        navController = navHostFragment.navController
    }

    fun onBackPressed(): Boolean {
        // Pops only when a previous entry exists, so at the start destination it returns false.
        return navController.previousBackStackEntry != null && navController.popBackStack()
    }
}
