/*
 * Getters return the current LocalAppColors and LocalAppTypography values, so they work only in
 * composable code.
 */
package app.treasure.hunter.ui.theme

import androidx.compose.runtime.Composable

object AppTheme {
    val colors: AppColors
        @Composable
        get() = LocalAppColors.current
    val type: AppTypography
        @Composable
        get() = LocalAppTypography.current
}
