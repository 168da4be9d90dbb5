/*
 * Draws a 56 dp circular primary-coloured button holding a map-plus icon tinted on-primary, and
 * forwards each tap to onClickSelect; it keeps no state of its own.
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
import androidx.compose.ui.unit.dp

import app.treasure.hunter.icons.AppIcons
import app.treasure.hunter.icons.MapPlus
import app.treasure.hunter.ui.theme.AppTheme
import app.treasure.hunter.utils.ext.asButton
import app.treasure.hunter.utils.ext.backgroundColor
import app.treasure.hunter.utils.ext.colorFilter

@Composable
fun OverlayStateEnabled(
    onClickSelect: () -> Unit
) {
    // Shared by shadow and clip so both outline the same circle.
    val shape = CircleShape
    // Shadow precedes clip so the shadow is drawn outside the circle instead of being cut off, and
    // clip precedes the background so the fill is round.
    return Box(
        modifier = Modifier
            .size(56.dp)
            .shadow(4.dp, shape)
            .clip(shape)
            .backgroundColor(AppTheme.colors.primary)
            .asButton(onClick = { onClickSelect() }),
        contentAlignment = Alignment.Center
    ) {
        Image(
            imageVector = AppIcons.MapPlus,
            contentDescription = "",
            colorFilter = AppTheme.colors.onPrimary.colorFilter()
        )
    }
}
