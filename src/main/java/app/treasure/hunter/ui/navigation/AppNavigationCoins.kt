/*
 * Hosts the coins destination, recording AppRoute.Global.Coins as the current global destination
 * once on entry, then drawing ScreenCoins.
 */
package app.treasure.hunter.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import kotlinx.coroutines.flow.update

import app.treasure.hunter.ui.screen.coins.ScreenCoins

internal object AppNavigationCoins {

    @Composable
    internal operator fun AnimatedContentScope.invoke(it: NavBackStackEntry) {

        LaunchedEffect(Unit) {
            // If Coins is already the current value, StateFlow's equality check means collectors
            // get no new emission.
            AppNavigation._currentGlobalDestination.update {
                AppRoute.Global.Coins
            }
        }

        ScreenCoins()
    }
}
