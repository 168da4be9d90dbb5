/*
 * The root composable applies the theme that follows the system dark mode, draws the navigation
 * graph inside a global navigation scope, and then draws the toast layer.
 */
package app.treasure.hunter

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import app.treasure.hunter.ui.component.Toast
import app.treasure.hunter.ui.navigation.AppNavigation
import app.treasure.hunter.ui.navigation.GlobalNavigationScope
import app.treasure.hunter.ui.theme.AppTheme

@Composable
fun ComposeApp() {
    AppTheme(isSystemInDarkTheme()) {
        GlobalNavigationScope {
            AppNavigation.RootNavGraph()
        }
        Toast.Draw()
    }
}
