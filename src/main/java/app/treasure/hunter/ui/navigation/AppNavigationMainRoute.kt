/*
 * Composes the Main destination: it logs, clears the coins controller held in NavStorage, records
 * Main as the current global destination and composes ScreenMain.
 */
package app.treasure.hunter.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import app.treasure.hunter.ui.screen.main.ScreenMain
import app.treasure.hunter.utils.log

/**
 * Экран `Main`.
 *
 * Сбрасывает `NavStorage.coinsController`, один раз выставляет
 * [AppNavigation._currentGlobalDestination] = `Main` и рендерит
 * [ScreenMain].
 */
internal object AppNavigationMainRoute {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {

        val route = { AppRoute.Global.Main }
        // The log call and the coinsController reset sit directly in the composable body, so they
        // repeat on every recomposition, not only on first entry.
        log("RootNavGraph: Main")
        NavStorage.coinsController = null
        LaunchedEffect(Unit) {
            AppNavigation._currentGlobalDestination.value = route()
        }
        ScreenMain(

        )
    }
}
