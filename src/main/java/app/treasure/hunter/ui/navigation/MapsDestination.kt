/*
 * Shows the maps screen as a navigation destination, first launching an effect that records the
 * maps route in AppNavigation's global-destination state flow.
 */
package app.treasure.hunter.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import app.treasure.hunter.ui.screen.maps.ScreenMaps
import kotlinx.coroutines.flow.update

// -------------------------------------------
// Maps
// -------------------------------------------

internal val MapsDestination: @Composable (AnimatedContentScope.(NavBackStackEntry) -> Unit) = {
    LaunchedEffect(Unit) {
        // The update lambda ignores the old value, so any earlier route is simply replaced.
        AppNavigation._currentGlobalDestination.update {
            AppRoute.Global.Maps
        }
    }
    ScreenMaps()
}
