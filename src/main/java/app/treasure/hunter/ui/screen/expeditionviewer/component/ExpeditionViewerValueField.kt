/*
 * Renders a rounded, surface-colored row at least 56 dp tall that shows text between an optional
 * leading icon and an optional trailing icon. Whether the leading icon is given decides the text's
 * start padding. The trailing icon is drawn only when given, and its click handling is enabled
 * only when onClick is non-null, so a trailing icon without onClick is shown but does nothing.
 */
package app.treasure.hunter.ui.screen.expeditionviewer.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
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
fun ExpeditionViewerValueField(
    modifier: Modifier = Modifier,
    text: String,
    icon: ImageVector? = null,
    trailingIcon: ImageVector? = null,
    minLines: Int = 1,
    onClick: (() -> Unit)? = null,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(56.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(AppTheme.colors.surface),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With no leading icon the text needs its own 16 dp inset from the rounded edge; with one,
        // the icon's 48 dp box already gives that spacing, so the text starts at 0 dp.
        val startPadding = if (icon == null) {
            16.dp
        } else {
            0.dp
        }
        if (icon != null) {
            // ContentScale.Inside centers the vector in the 48 dp box and never scales it up to
            // fill the box.
            Image(
                imageVector = icon,
                contentDescription = "",
                modifier = Modifier.size(48.dp),
                contentScale = ContentScale.Inside,
                colorFilter = ColorFilter.tint(AppTheme.colors.primary),
            )
        }
        // minLines reserves height for that many lines even when the text is shorter, and
        // weight(1f) gives the text all the width the icons leave.
        Text(
            text = text,
            modifier = Modifier
                .weight(1f)
                .padding(start = startPadding, top = 12.dp, end = 16.dp, bottom = 12.dp),
            color = AppTheme.colors.textMain,
            minLines = minLines,
            style = AppTheme.type.font(16.sp),
        )
        if (trailingIcon != null) {
            // remember(onClick) keeps the same wrapper lambda across recompositions until onClick
            // changes; the ?. call lets the wrapper exist while onClick is null, and in that case
            // enabled is false.
            Box(
                modifier = Modifier
                    .asButton(
                        bounded = false,
                        enabled = onClick != null,
                        onClick = remember(onClick) { { onClick?.invoke() } },
                    )
                    .clip(CircleShape)
                    .size(48.dp),
                contentAlignment = Alignment.Center,
            ) {
                Image(
                    imageVector = trailingIcon,
                    contentDescription = "",
                    modifier = Modifier.size(24.dp),
                    colorFilter = ColorFilter.tint(AppTheme.colors.textSecondary),
                )
            }
        }
    }
}
