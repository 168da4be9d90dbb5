/*
 * Shows a read-only value row inside a lazy list item. An optional header comes first, then a
 * rounded, surface-coloured row holding an optional tinted leading icon, the text and an optional
 * trailing icon. The header and the row are emitted as separate siblings with no wrapping column.
 */
package ru.cydenix.kladoiskatel.ui.compose.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ru.cydenix.kladoiskatel.ui.compose.theme.AppTheme

/**
 * The LazyItemScope receiver means this can only be called from lazy list item content.
 */
@Composable
fun LazyItemScope.ValueField(
    header: String? = null,
    text: String,
    iconStart: ImageVector? = null,
    iconEnd: ImageVector? = null,
    padding: PaddingValues = PaddingValues(horizontal = 16.dp),
    minLines: Int = 1,
    onClickEndIcon: (() -> Unit)? = null
) {

    if (header != null) {
        Header(text = header)
    }

    // With a leading icon, the icon already has 14dp start padding, so the text needs only 12dp
    // after it. Without one, the text starts 16dp from the row edge, matching its 16dp end
    // padding.
    val textStart = if (iconStart == null) 16.dp else 12.dp

    // Padding comes before clip and background, so it insets the rounded background from the item
    // edges rather than spacing the content inside it.
    Row(
        modifier = Modifier
            .padding(padding)
            .fillMaxWidth()
            .clip(RoundedCornerShape(6.dp))
            .background(AppTheme.colors.surface),
        verticalAlignment = Alignment.CenterVertically,
    ) {

        if (iconStart != null) {
            Image(
                imageVector = iconStart,
                contentDescription = "",
                modifier = Modifier.padding(start = 14.dp),
                colorFilter = ColorFilter.tint(AppTheme.colors.primary)
            )
        }

        // weight(1f) gives the text the width left over after the icons, which keeps the trailing
        // icon at the row's end.
        Text(
            modifier = Modifier
                .weight(1f)
                .padding(start = textStart, end = 16.dp, top = 14.dp, bottom = 14.dp),
            text = text,
            color = AppTheme.colors.textMain,
            minLines = minLines,
            style = AppTheme.typography.font(14.sp)
        )

        if (iconEnd != null) {
            // When no callback is given, the 48dp box is still laid out, but clickable is
            // disabled, so taps do nothing.
            val clickable = onClickEndIcon != null
            Box(
                modifier = Modifier
                    .size(48.dp)
                    .clip(CircleShape)
                    .clickable(enabled = clickable, onClick = { onClickEndIcon?.invoke() }),
                contentAlignment = Alignment.Center
            ) {
                Image(
                    modifier = Modifier.size(24.dp),
                    imageVector = iconEnd,
                    contentDescription = "",
                    colorFilter = ColorFilter.tint(AppTheme.colors.textSecondary)
                )
            }
        }
    }
}
