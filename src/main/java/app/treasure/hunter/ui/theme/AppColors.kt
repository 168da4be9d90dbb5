package app.treasure.hunter.ui.theme

import androidx.compose.material.Colors
import androidx.compose.material.lightColors
import androidx.compose.ui.graphics.Color

/**
 * Palette read through AppTheme.colors. Field names are the keys the UI reads.
 */
data class AppColors(
    val primary: Color,
    val primaryLight: Color,
    val primaryLight1: Color,
    val primaryLight2: Color,
    val primaryDark: Color,
    val onPrimary: Color,
    val secondary: Color,
    val onSecondary: Color,
    val tertiary: Color,
    val onTertiary: Color,
    val background: Color,
    val onBackground: Color,
    val surface: Color,
    val onSurface: Color,
    val surface1: Color,
    val onSurface1: Color,
    val surface2: Color,
    val onSurface2: Color,
    val outline: Color,
    val ripple: Color,
    val warning: Color,
    val textMain: Color,
    val textPrimary: Color,
    val textSecondary: Color,
) {
    /**
     * Primary, background, surface and their on-colors reach Material. Every other slot, including
     * the variants, secondary and onSecondary, is set to onPrimary, so Material components reading
     * those slots all get that one color.
     */
    fun toMaterialColors(): Colors = lightColors(
        primary = primary, primaryVariant = primary, secondary = onPrimary,
        secondaryVariant = onPrimary, background = background, surface = surface,
        onPrimary = onPrimary, onSecondary = onPrimary, onBackground = onBackground, onSurface = onSurface
    )
}
