/*
 * Sets the status and navigation bar icon appearance on the hosting Activity window after every
 * successful composition, skipping editor previews, where the view context is not an Activity.
 */
package app.treasure.hunter.ui.theme

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat

@Composable
fun ColorizeAppBars(
    darkTheme: Boolean,
    darkNavBars: Boolean,
) {
    val view = LocalView.current
    if (!view.isInEditMode) {
        SideEffect {
            val window = (view.context as Activity).window
            // Light appearance means dark icons, so a dark theme turns it off.
            WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = !darkTheme
            WindowCompat.getInsetsController(window, view).isAppearanceLightNavigationBars = !darkNavBars
        }
    }
}
