/*
 * Hosts the user coins destination, recording AppRoute.Global.UserCoins as the current global
 * destination once on entry, then drawing ScreenUserCoins.
 */
package app.treasure.hunter.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import kotlinx.coroutines.flow.update

import app.treasure.hunter.ui.screen.usercoins.ScreenUserCoins

internal object AppNavigationUserCoins {

    @Composable
    internal operator fun AnimatedContentScope.invoke(it: NavBackStackEntry) {

        // Leaving this destination and coming back restarts the effect, so the global destination
        // is set again on each visit.
        LaunchedEffect(Unit) {
            AppNavigation._currentGlobalDestination.update {
                AppRoute.Global.UserCoins
            }
        }

        ScreenUserCoins()
    }
}
