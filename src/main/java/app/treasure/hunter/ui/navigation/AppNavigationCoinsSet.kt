/*
 * Hosts the coins Set tab, setting AppNavigation's coins destination flow to AppRoute.Coins.Set
 * once on entry, then drawing FragmentCoinsSet.
 */
package app.treasure.hunter.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import kotlinx.coroutines.flow.update

import app.treasure.hunter.ui.screen.coins.fragment.set.FragmentCoinsSet

internal object AppNavigationCoinsSet {

    @Composable
    internal operator fun AnimatedContentScope.invoke(it: NavBackStackEntry) {

        LaunchedEffect(Unit) {
            AppNavigation._currentCoinsDestination.update {
                AppRoute.Coins.Set
            }
        }

        // LaunchedEffect starts only after this composition is applied, so the fragment is
        // composed before the flow holds Set.
        FragmentCoinsSet()
    }
}
