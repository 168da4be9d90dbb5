/*
 * Shows the map screen as a navigation destination and publishes the map route to AppNavigation's
 * shared global-destination flow.
 */
package app.treasure.hunter.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import app.treasure.hunter.ui.screen.map.ScreenMap
import kotlinx.coroutines.flow.update

// -------------------------------------------
// Map
// -------------------------------------------

internal val MapDestination: @Composable (AnimatedContentScope.(NavBackStackEntry) -> Unit) = {
    LaunchedEffect(Unit) {
        // Keyed on Unit, this runs once each time the destination enters composition, not on each
        // recomposition.
        AppNavigation._currentGlobalDestination.update {
            AppRoute.Global.Map
        }
    }
    ScreenMap()
}
