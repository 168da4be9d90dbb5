/*
 * Shows a round 56.dp button with a shadow, filled with the theme's primary color and holding a
 * report icon tinted with a fixed color. Tapping the button calls onClickWarning through asButton,
 * which also receives the theme's onPrimary color.
 */
package app.treasure.hunter.ui.screen.main.component.overlay

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.treasure.hunter.icons.AppIcons
import app.treasure.hunter.icons.report
import app.treasure.hunter.ui.theme.AppTheme
import app.treasure.hunter.utils.ext.asButton
import app.treasure.hunter.utils.ext.backgroundColor
import app.treasure.hunter.utils.ext.colorFilter

@Composable
fun OverlayStateDenied(
    onClickWarning: () -> Unit,
) {
    val modifierOnPrimary = AppTheme.colors.primary

    // The shadow comes before the clip and uses the same circle shape, so it is drawn around the
    // circle. The clip then keeps the background and anything asButton draws inside the circle.
    Box(
        modifier = Modifier
            .size(56.dp)
            .shadow(4.dp, shape = CircleShape)
            .clip(CircleShape)
            .backgroundColor(modifierOnPrimary)
            .asButton(
                AppTheme.colors.onPrimary,
                onClick = onClickWarning,
            ),
        contentAlignment = Alignment.Center,
    ) {
        val icon = AppIcons.report
        val colorFilter = (Color(0xFFFFC77D)).colorFilter()
        // The 36.dp icon is centered in the 56.dp box, which leaves a 10.dp margin on each side.
        // ContentScale.Crop makes the vector fill that square.
        Image(
            imageVector = icon,
            contentDescription = "",
            modifier = Modifier.size(36.dp),
            contentScale = ContentScale.Crop,
            colorFilter = colorFilter,
        )
    }
}
