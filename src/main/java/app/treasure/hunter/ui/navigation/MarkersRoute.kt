/*
 * Shows the markers screen and sets Markers as the current global destination when it appears.
 */
package app.treasure.hunter.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import app.treasure.hunter.ui.screen.markers.ScreenMarkers
import kotlinx.coroutines.flow.update

/**
 * Leaving and re-entering this destination restarts the effect, which writes Markers again after
 * another route has changed the value.
 */
internal val MarkersRoute: @Composable (AnimatedContentScope.(NavBackStackEntry) -> Unit) = {
    LaunchedEffect(Unit) { AppNavigation._currentGlobalDestination.update { AppRoute.Global.Markers } }

    ScreenMarkers()
}
