/*
 * Hosts ScreenSubs as a navigation destination and, through a one-shot effect, records
 * AppRoute.Global.Subs in AppNavigation's shared destination flow.
 */
package app.treasure.hunter.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import app.treasure.hunter.ui.screen.robopayment.subs.ScreenSubs
import kotlinx.coroutines.flow.update

// -------------------------------------------
// Subscription
// -------------------------------------------

internal val SubsDestination: @Composable (AnimatedContentScope.(NavBackStackEntry) -> Unit) = {
    LaunchedEffect(Unit) {
        // Collectors of this state flow see the new route, and setting an equal value a second
        // time emits nothing new.
        AppNavigation._currentGlobalDestination.update {
            AppRoute.Global.Subs
        }
    }
    ScreenSubs()
}
