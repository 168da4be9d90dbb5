/*
 * Hosts the marker screen in the navigation graph and, on entering composition, sets
 * AppNavigation's current global destination to the marker route.
 */
package app.treasure.hunter.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import app.treasure.hunter.ui.screen.marker.ScreenMarker
import kotlinx.coroutines.flow.update

// -------------------------------------------
// Marker
// -------------------------------------------

internal val MarkerDestination: @Composable (AnimatedContentScope.(NavBackStackEntry) -> Unit) = {
    LaunchedEffect(Unit) {
        // LaunchedEffect starts its coroutine after composition, so the route change lands after
        // ScreenMarker is first composed.
        AppNavigation._currentGlobalDestination.update {
            AppRoute.Global.Marker
        }
    }
    ScreenMarker()
}
