/*
 * Wraps content in a MaterialTheme built from the app colors, then provides the dark flag, app
 * colors and typography through static composition locals for descendants to read; the locals'
 * defaults apply only outside AppTheme.
 */
package app.treasure.hunter.ui.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Static locals recompose the whole provided subtree when a provided value changes.
 */
private val LocalDarkMode = staticCompositionLocalOf { false }
internal val LocalAppColors = staticCompositionLocalOf { appColors() }
internal val LocalAppTypography = staticCompositionLocalOf { AppTypography() }

@Composable
fun AppTheme(
    darkTheme: Boolean = false,
    content: @Composable () -> Unit
) {
    val appTypography = AppTypography()
    val appColors = appColors()
    MaterialTheme(
        colors = appColors.toMaterialColors(),
    ) {
        CompositionLocalProvider(
          LocalDarkMode provides darkTheme,
          LocalAppColors provides appColors,
          LocalAppTypography provides appTypography
        ) {
            content()
        }
    }
}
