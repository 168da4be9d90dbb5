/*
 * Hosts the coins Leader tab, recording AppRoute.Coins.Leader once on entry in the coins
 * destination flow, which is kept apart from the global one, then drawing FragmentCoinsLeader.
 */
package app.treasure.hunter.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import kotlinx.coroutines.flow.update

import app.treasure.hunter.ui.screen.coins.fragment.leader.FragmentCoinsLeader

internal object AppNavigationCoinsLeader {

    @Composable
    internal operator fun AnimatedContentScope.invoke(it: NavBackStackEntry) {

        // Runs once per entry into composition, so recompositions of the fragment do not rewrite
        // the flow.
        LaunchedEffect(Unit) {
            AppNavigation._currentCoinsDestination.update {
                AppRoute.Coins.Leader
            }
        }

        FragmentCoinsLeader()
    }
}
