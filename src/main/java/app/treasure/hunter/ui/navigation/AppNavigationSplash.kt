/*
 * Hosts the splash destination, running splashDestinationEffect once per entry into composition
 * instead of the direct flow update the other destinations use, then drawing ScreenSplash.
 */
package app.treasure.hunter.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry

import app.treasure.hunter.ui.screen.splash.ScreenSplash

internal object AppNavigationSplash {

    @Composable
    internal operator fun AnimatedContentScope.invoke(it: NavBackStackEntry) {

        LaunchedEffect(Unit) { splashDestinationEffect() }

        ScreenSplash()
    }
}
