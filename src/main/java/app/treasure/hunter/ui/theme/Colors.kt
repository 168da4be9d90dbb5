/*
 * Builds the app's one light palette as a new AppColors on every call. All values are fully
 * opaque, and several slots share one value: the on-colors for primary, secondary and tertiary are
 * white, and textMain matches onBackground.
 */
package app.treasure.hunter.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * textPrimary equals the color hard-coded for body in AppTypography.
 */
fun appColors() = AppColors(
    primary = Color(0XFF4E342E),
    primaryLight = Color(0XFF80635C),
    primaryLight1 = Color(0XFFA1887F),
    primaryLight2 = Color(0XFFEFEBE9),
    primaryDark = Color(0XFF412A27),

    onPrimary = Color(0XFFFFFFFF),

    secondary = Color(0xFF6EAE71),
    onSecondary = Color(0XFFFFFFFF),

    tertiary = Color(0XFFC11032),
    onTertiary = Color(0XFFFFFFFF),

    background = Color(0XFFEEEEEE),
    onBackground = Color(0XFF1F1E23),

    surface = Color(0XFFFFFFFF),
    onSurface = Color(0XFF000000),

    surface1 = Color(0XFFF5F5F5),
    onSurface1 = Color(0XFF000000),

    surface2 = Color(0XFFE5E5E5),
    onSurface2 = Color.Black,

    textMain = Color(0XFF1F1E23),
    textPrimary = Color(0XFF4D342F),
    textSecondary = Color(0XFF999999),

    outline = Color(0XFFCCCCCC),
    ripple = Color(0XFF000000),

    warning = Color(0XFFEF5350)
)
