/*
 * Shows the location picker screen and records LocationPicker as the current global destination.
 */
package app.treasure.hunter.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import app.treasure.hunter.ui.screen.locationpicker.ScreenLocationPicker
import kotlinx.coroutines.flow.update

/**
 * MutableStateFlow.update replaces the value atomically, so it is safe when several routes write
 * the same shared flow.
 */
internal val LocationPickerRoute: @Composable (AnimatedContentScope.(NavBackStackEntry) -> Unit) = {
	LaunchedEffect(Unit) { AppNavigation._currentGlobalDestination.update { AppRoute.Global.LocationPicker } }

	ScreenLocationPicker()
}
