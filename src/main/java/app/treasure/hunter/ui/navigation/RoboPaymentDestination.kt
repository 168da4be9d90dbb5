/*
 * Hosts ScreenRoboPayment as a navigation destination and marks AppRoute.Global.RoboPayment as the
 * current global destination once it enters composition.
 */
package app.treasure.hunter.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import app.treasure.hunter.ui.screen.robopayment.ScreenRoboPayment
import kotlinx.coroutines.flow.update

// -------------------------------------------
// Robo
// -------------------------------------------

internal val RoboPaymentDestination: @Composable (AnimatedContentScope.(NavBackStackEntry) -> Unit) = {
    LaunchedEffect(Unit) {
        // If the destination leaves and re-enters composition, the effect launches again and sets
        // the route again.
        AppNavigation._currentGlobalDestination.update {
            AppRoute.Global.RoboPayment
        }
    }
    ScreenRoboPayment()
}
