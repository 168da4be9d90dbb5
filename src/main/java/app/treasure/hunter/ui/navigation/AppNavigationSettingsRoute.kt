/*
 * Composes the Settings destination by composing ScreenSettings and recording Settings as
 * AppNavigation's current global destination.
 */
package app.treasure.hunter.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import app.treasure.hunter.ui.screen.settings.ScreenSettings

/**
 * Экран `Settings`.
 *
 * Один раз устанавливает [AppNavigation._currentGlobalDestination] =
 * `Settings` и рендерит [ScreenSettings].
 */
internal object AppNavigationSettingsRoute {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        val route = { AppRoute.Global.Settings }
        // With the constant Unit key the effect is not restarted on recomposition; it runs again
        // only after this entry leaves and re-enters composition.
        LaunchedEffect(Unit) {
            AppNavigation._currentGlobalDestination.value = route()
        }
        ScreenSettings()
    }
}
