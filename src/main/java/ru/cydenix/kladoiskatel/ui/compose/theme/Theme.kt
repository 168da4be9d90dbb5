/*
 * Supplies the app's theme to Compose. AppTheme builds colors and typography, colors the system
 * bars through ColorizeAppBars, and wraps content in MaterialTheme plus composition locals that
 * the AppTheme object reads back. Outside AppTheme { }, those locals fall back to values built by
 * their default factories.
 */
package ru.cydenix.kladoiskatel.ui.compose.theme

import android.app.Activity
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat
import app.treasure.hunter.ui.theme.AppColors
import app.treasure.hunter.ui.theme.AppTypography
import app.treasure.hunter.ui.theme.appColors

internal val LocalAppColors = staticCompositionLocalOf { appColors() }
internal val LocalAppTypography = staticCompositionLocalOf { AppTypography() }
/**
 * Private, so only this file can provide or read it; AppTheme provides its darkTheme argument
 * here.
 */
private val LocalDarkMode = staticCompositionLocalOf { false }

/** The program's colors and typography (app.treasure.hunter.ui.theme), as provided by AppTheme { }. */
object AppTheme {
    val colors: AppColors
        @Composable get() = LocalAppColors.current
    val typography: AppTypography
        @Composable get() = LocalAppTypography.current
}

@Composable
public fun AppTheme(darkTheme: Boolean = false, content: @Composable () -> Unit) {
    val typography = AppTypography()
    val colors = appColors()

    // Passing true makes the status bar icons light, drawn over colors.primary.
    ColorizeAppBars(
        lightStatusBar = true,
        colorStatusBar = colors.primary,
        colorNavigationBar = colors.background,
    )
    MaterialTheme(
        colors = colors.toMaterialColors(),
        content = {
            CompositionLocalProvider(
                LocalDarkMode provides darkTheme,
                LocalAppColors provides colors,
                LocalAppTypography provides typography,
                content = content,
            )
        },
    )
}

@Composable
public fun ColorizeAppBars(
    lightStatusBar: Boolean = false,
    colorStatusBar: Color = AppTheme.colors.background,
    colorNavigationBar: Color = AppTheme.colors.background,
) {
    val view = LocalView.current
    // Skips window changes when the view is in edit mode.
    if (!view.isInEditMode) {
        // SideEffect runs after every successful composition, so the window follows the latest
        // arguments.
        SideEffect {
            val window = (view.context as Activity).window
            window.statusBarColor = colorStatusBar.toArgb()
            window.navigationBarColor = colorNavigationBar.toArgb()
            // Inverted: lightStatusBar = true sets light appearance false, giving light icons.
            WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = !lightStatusBar
            // Navigation bar icons stay dark whatever the arguments.
            WindowCompat.getInsetsController(window, view).isAppearanceLightNavigationBars = true
        }
    }
}
