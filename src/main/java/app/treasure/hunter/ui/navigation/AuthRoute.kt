/*
 * Shows the auth screen as a navigation destination and records it as the current global
 * destination.
 */
package app.treasure.hunter.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import app.treasure.hunter.ui.screen.auth.ScreenAuth
import kotlinx.coroutines.flow.update

/**
 * The Unit key makes the effect run once each time this destination enters composition, not on
 * every recomposition.
 */
internal val AuthRoute: @Composable (AnimatedContentScope.(NavBackStackEntry) -> Unit) = {
    LaunchedEffect(Unit) { AppNavigation._currentGlobalDestination.update { AppRoute.Global.Auth } }

    ScreenAuth()
}
