/*
 * Composes the sign-in destination: it composes FragmentSignIn and records SignIn in
 * AppNavigation's auth destination, not in the global one the other routes write.
 */
package app.treasure.hunter.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import app.treasure.hunter.ui.screen.auth.fragment.signin.FragmentSignIn

/**
 * Экран входа ([FragmentSignIn]). Выставляет
 * [AppNavigation._currentAuthDestination] = `SignIn`.
 */
internal object AppNavigationSignInRoute {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        val route = { AppRoute.Auth.SignIn }
        // Runs once each time this entry enters composition.
        LaunchedEffect(Unit) {
            AppNavigation._currentAuthDestination.value = route()
        }
        FragmentSignIn()
    }
}
