/*
 * Hosts the coin details destination, recording AppRoute.Global.CoinDetails in AppNavigation's
 * global destination flow once on entry, then drawing ScreenCoinDetails.
 */
package app.treasure.hunter.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import kotlinx.coroutines.flow.update

import app.treasure.hunter.ui.screen.coindetails.ScreenCoinDetails

internal object AppNavigationCoinDetails {

    @Composable
    internal operator fun AnimatedContentScope.invoke(it: NavBackStackEntry) {

        // Keyed on Unit, so this runs once when the destination enters composition, not on each
        // recomposition.
        LaunchedEffect(Unit) {
            AppNavigation._currentGlobalDestination.update {
                AppRoute.Global.CoinDetails
            }
        }

        ScreenCoinDetails()
    }
}
