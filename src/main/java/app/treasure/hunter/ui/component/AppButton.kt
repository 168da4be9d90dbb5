/*
 * Draws two Compose buttons: a filled, rounded row that shows a progress spinner or an icon,
 * followed by optional text, and a circular icon-only button. Both pass their click handler and
 * enabled flag to the asButton modifier extension. AppButton also shows the disabled state by
 * fading its whole row to 25% alpha.
 */
package app.treasure.hunter.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.treasure.hunter.ui.theme.AppTheme
import app.treasure.hunter.utils.ext.asButton

/**
 * The size parameter sets only the spinner or the icon, never the text; with text = "Save" and an
 * icon, the row holds a 24.dp icon, an 8.dp gap, then the text.
 */
@Composable
fun AppButton(
    modifier: Modifier,
    padding: PaddingValues = PaddingValues(0.dp),
    text: String? = null,
    style: TextStyle = AppTheme.type.font(16.sp, FontWeight.Medium),
    icon: ImageVector? = null,
    size: Dp = 24.dp,
    cornerRadius: Dp = 8.dp,
    loading: Boolean = false,
    backgroundColor: Color = AppTheme.colors.primary,
    contentColor: Color = AppTheme.colors.onPrimary,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    // Clip comes before background so the fill takes the rounded corners, and padding comes last
    // so the fill and the asButton area also cover the padded space.
    Row(
        modifier = modifier
            .alpha(if (enabled) 1f else 0.25f)
            .clip(RoundedCornerShape(cornerRadius))
            .background(backgroundColor)
            .asButton(contentColor, onClick = onClick, enabled = enabled)
            .padding(padding),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        // The spinner takes the place of the icon while loading is true, so at most one of the two
        // is drawn.
        when {
            loading -> CircularProgressIndicator(
                modifier = Modifier
                    .padding(end = if (text != null) 8.dp else 0.dp)
                    .size(size),
                color = contentColor,
                strokeWidth = 3.dp,
                backgroundColor = contentColor.copy(alpha = .25f),
                strokeCap = StrokeCap.Round,
            )
            icon != null -> Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier
                    .padding(end = if (text != null) 8.dp else 0.dp)
                    .size(size),
                tint = contentColor
            )
        }
        // The 4.dp end padding depends on icon being non-null, not on what was drawn, so it is
        // still added while the spinner replaces the icon.
        text?.let {
            Text(
                modifier = Modifier.padding(end = if (icon != null) 4.dp else 0.dp),
                text = it,
                style = style.copy(letterSpacing = 1.2.sp),
                color = contentColor,
            )
        }
    }
}

@Composable
fun IconButton(
    modifier: Modifier = Modifier,
    icon: ImageVector,
    tint: Color = AppTheme.colors.textMain,
    contentDescription: String? = null,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    // The CircleShape clip follows asButton in the chain, so it shapes only the content inside it.
    Box(
        modifier = modifier
            .asButton(null, false, enabled = enabled, onClick = onClick)
            .clip(CircleShape),
        contentAlignment = Alignment.Center
    ) {
        // The icon stays fixed at 24.dp whatever size the modifier gives the box, and the box
        // centers it.
        Icon(
            imageVector = icon,
            contentDescription = contentDescription,
            modifier = Modifier.size(24.dp),
            tint = tint
        )
    }
}
