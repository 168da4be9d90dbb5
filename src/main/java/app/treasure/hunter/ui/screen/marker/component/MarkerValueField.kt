/*
 * Draws a read-only value row for marker screens, with an optional header above it. Inside a
 * rounded surface row it places an optional tinted leading icon, the text and an optional trailing
 * icon that can take a click. The caller's modifier styles only the row, not the header.
 */
package app.treasure.hunter.ui.screen.marker.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.treasure.hunter.ui.theme.AppTheme
import app.treasure.hunter.utils.ext.asButton

@Composable
fun MarkerValueField(
    modifier: Modifier = Modifier,
    title: String? = null,
    text: String,
    startIcon: ImageVector? = null,
    endIcon: ImageVector? = null,
    minLines: Int = 1,
    onEndIconClick: (() -> Unit)? = null,
) {
    // The header is emitted before the Row, as a sibling in the caller's layout, so it stays
    // outside the rounded background.
    if (title != null) MarkerHeader(title)

    // Without a leading icon the text needs its own 16dp inset. With one, the 48dp icon area
    // already spaces it from the edge.
    val startPadding = if (startIcon == null) 16.dp else 0.dp

    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(AppTheme.colors.surface),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        if (startIcon != null) {
            // ContentScale.Inside never enlarges the vector, so it keeps its intrinsic size unless
            // that exceeds 48dp.
            Image(
                modifier = Modifier.size(48.dp),
                imageVector = startIcon,
                contentDescription = "",
                contentScale = ContentScale.Inside,
                colorFilter = ColorFilter.tint(AppTheme.colors.primary),
            )
        }

        // weight(1f) gives the text all width left over by the icons, which keeps the trailing
        // icon against the right edge. minLines reserves height even for short text.
        Text(
            modifier = Modifier
                .weight(1f)
                .padding(top = 0.dp, end = 16.dp, start = startPadding),
            text = text,
            style = AppTheme.type.font(14.sp),
            color = AppTheme.colors.textMain,
            minLines = minLines,
        )

        if (endIcon != null) {
            // The ripple color is passed only when a callback exists. onClick is always supplied,
            // but it invokes nothing when onEndIconClick is null.
            Box(
                modifier = Modifier
                    .asButton(
                        color = if (onEndIconClick != null) AppTheme.colors.ripple else null,
                        onClick = { onEndIconClick?.invoke() },
                    )
                    .clip(CircleShape)
                    .size(48.dp),
                contentAlignment = Alignment.Center,
            ) {
                // The 24dp icon is centered inside the 48dp box.
                Image(
                    modifier = Modifier.size(24.dp),
                    imageVector = endIcon,
                    contentDescription = "",
                    colorFilter = ColorFilter.tint(AppTheme.colors.textSecondary),
                )
            }
        }
    }
}
