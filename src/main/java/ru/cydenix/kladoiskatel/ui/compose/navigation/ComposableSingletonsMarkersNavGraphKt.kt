/*
 * Holds two composable destination bodies that ignore their back stack entry and draw either the
 * markers list screen or the single marker screen; as fields, each lambda is created once and then
 * reused.
 */
package ru.cydenix.kladoiskatel.ui.compose.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import ru.cydenix.kladoiskatel.ui.compose.screen.marker.ScreenMarker
import ru.cydenix.kladoiskatel.ui.compose.screen.markers.ScreenMarkers

internal object ComposableSingletonsMarkersNavGraphKt {
  @JvmField
  val screenMarkers: @Composable (NavBackStackEntry) -> Unit = {
    ScreenMarkers()
  }

  @JvmField
  val screenMarker: @Composable (NavBackStackEntry) -> Unit = {
    ScreenMarker()
  }
}
