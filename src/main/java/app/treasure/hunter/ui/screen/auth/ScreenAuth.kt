/*
 * Entry composable for the auth screen. It gets an AuthViewModel from the current owner, creating
 * one only on first use and reusing it on recomposition. It then shows the auth navigation graph
 * inside AuthNavigationScope.
 */
package app.treasure.hunter.ui.screen.auth

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.viewmodel.compose.viewModel
import app.treasure.hunter.ui.navigation.AppNavigation
import app.treasure.hunter.ui.navigation.AuthNavigationScope

@Composable
fun ScreenAuth(model: AuthViewModel = viewModel { AuthViewModel() }) {
    val state by model.state.collectAsState()
    val navigation = AppNavigation.global
    AuthNavigationScope {
        // The graph gets the same model instance this screen obtained.
        AppNavigation.AuthNavGraph(model)
    }
}
