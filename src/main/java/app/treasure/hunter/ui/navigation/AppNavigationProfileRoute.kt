/*
 * Composes the Profile destination by composing ScreenProfile and recording Profile as
 * AppNavigation's current global destination.
 */
package app.treasure.hunter.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import app.treasure.hunter.ui.screen.profile.ScreenProfile

/**
 * Экран `Profile`.
 *
 * То же устройство, что и [AppNavigationSettingsRoute] — обновляет
 * `_currentGlobalDestination` и рендерит [ScreenProfile].
 */
internal object AppNavigationProfileRoute {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        val route = { AppRoute.Global.Profile }
        // The effect's coroutine starts after the composition is applied, so ScreenProfile is
        // composed before the destination value changes.
        LaunchedEffect(Unit) {
            AppNavigation._currentGlobalDestination.value = route()
        }
        ScreenProfile()
    }
}
