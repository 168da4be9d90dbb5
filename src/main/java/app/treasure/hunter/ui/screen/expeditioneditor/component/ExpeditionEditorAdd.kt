/*
 * Draws a full-width, rounded add button: a plus icon tinted in the primary color, then a text
 * label, both centered in one row. The whole rounded area calls onClick when tapped.
 */
package app.treasure.hunter.ui.screen.expeditioneditor.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Add
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.treasure.hunter.ui.theme.AppTheme

@Composable
fun ExpeditionEditorAdd(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
) {
    // Padding comes first, so the 16dp side margin lies outside the clip, background and click
    // area. Clipping before background and clickable rounds both the surface fill and the press
    // ripple. With zero vertical padding, the row is only as tall as its content.
    Row(
        modifier = modifier.padding(horizontal = 16.dp, vertical = 0.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(AppTheme.colors.surface)
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The 8dp end padding is the gap between icon and label. The icon is drawn at 20dp.
        Image(
            modifier = Modifier
                .padding(end = 8.dp)
                .size(20.dp),
            imageVector = Icons.Rounded.Add,
            contentDescription = "",
            colorFilter = ColorFilter.tint(AppTheme.colors.primary),
        )
        // The 16dp end padding counts in the centered width. So the visible icon and label sit 8dp
        // left of the row's center.
        Text(
            modifier = Modifier
                .padding(end = 16.dp),
            text = text,
            color = AppTheme.colors.primary,
            style = AppTheme.type.font(14.sp, FontWeight.Medium),
        )
    }
}
