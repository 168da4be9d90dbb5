/*
 * Shows the coins leaders fragment and records Leaders as the current destination in the
 * coins-specific state, separate from the global one.
 */
package app.treasure.hunter.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import app.treasure.hunter.ui.screen.coins.fragment.leaders.FragmentCoinsLeaders
import kotlinx.coroutines.flow.update

/**
 * The signature matches the content lambda of a Navigation Compose destination, so it can be
 * passed directly when building the graph.
 */
internal val CoinsLeadersRoute: @Composable (AnimatedContentScope.(NavBackStackEntry) -> Unit) = {
    LaunchedEffect(Unit) { AppNavigation._currentCoinsDestination.update { AppRoute.Coins.Leaders } }

    FragmentCoinsLeaders()
}
