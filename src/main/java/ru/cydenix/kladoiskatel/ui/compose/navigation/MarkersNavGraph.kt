/*
 * Hosts the markers section's navigation: it hands the given MarkersMode to every screen below
 * through a composition local, then builds a NavHost on the shared AppNavigation.markers
 * controller with catalog and details destinations, starting wherever the mode points.
 */
package ru.cydenix.kladoiskatel.ui.compose.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import ru.cydenix.kladoiskatel.ui.compose.screen.marker.ScreenMarker
import ru.cydenix.kladoiskatel.ui.compose.screen.markers.ScreenMarkers

/**
 * Reading this outside MarkersNavGraph throws, so screens needing the mode must be composed inside
 * it.
 */
val LocalMarkersMode = staticCompositionLocalOf<MarkersMode> {
    error("Outside MARKERS_MODE scope")
}

@Composable
fun MarkersNavGraph(
    mode: MarkersMode
) {
    CompositionLocalProvider(LocalMarkersMode provides mode) {
        NavHost(
            navController = AppNavigation.markers,
            startDestination = mode.startDestination
        ) {
            composable(route = AppRoute.Markers.Catalog.route) {
                ScreenMarkers()
            }

            // The marker's id, or a new marker's place, comes through AppNavCache, not the route.
            composable(route = AppRoute.Markers.Details.route) {
                ScreenMarker()
            }
        }
    }
}
