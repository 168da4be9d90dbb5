/*
 * Composes the Expeditions destination: invoking the object composes ScreenExpeditions and records
 * Expeditions as AppNavigation's current global destination.
 */
package app.treasure.hunter.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import app.treasure.hunter.ui.screen.expeditions.ScreenExpeditions

/**
 * Экран `Expeditions`.
 *
 * То же устройство, что и [AppNavigationSettingsRoute]: переключает
 * `_currentGlobalDestination` на [AppRoute.Global.Expeditions] и
 * рендерит [ScreenExpeditions].
 */
internal object AppNavigationExpeditionsRoute {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        val route = { AppRoute.Global.Expeditions }
        // Keyed on Unit, so the write runs once when this entry enters composition and is not
        // repeated on recomposition.
        LaunchedEffect(Unit) {
            AppNavigation._currentGlobalDestination.value = route()
        }
        ScreenExpeditions()
    }
}
