/*
 * Sets AppNavigation's current global destination to the splash route, for callers running inside
 * a coroutine.
 */
package app.treasure.hunter.ui.navigation

import kotlinx.coroutines.flow.update

internal suspend fun splashDestinationEffect() {
    // -------------------------------------------
    // Splash
    // -------------------------------------------
    AppNavigation._currentGlobalDestination.update {
        AppRoute.Global.Splash
    }
}
