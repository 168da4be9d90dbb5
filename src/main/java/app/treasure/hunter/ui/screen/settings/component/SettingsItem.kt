/*
 * Draws one settings row, a full-width clickable Row with an optional leading icon, a name with an
 * optional description, and an optional trailing icon, then an optional thin divider below it. A
 * null icon or description just drops that element. The function extends ColumnScope, so the
 * enclosing Column stacks the row and its divider vertically.
 */
package app.treasure.hunter.ui.screen.settings.component

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.treasure.hunter.ui.theme.AppTheme
import app.treasure.hunter.utils.ext.asButton
import app.treasure.hunter.utils.ext.colorFilter

@Composable
fun ColumnScope.SettingsItem(
    leadingIcon: ImageVector?,
    trailingIcon: ImageVector?,
    name: String,
    description: String?,
    showDivider: Boolean,
    onClick: () -> Unit,
) {
    // asButton is applied before padding, so whatever it adds covers the 12dp vertical padding
    // too, and the 56dp minimum height holds even for a row with only a name.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 56.dp)
            .asButton(onClick = onClick)
            .padding(vertical = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Each text line pads its own 16dp start, so with an icon the text begins 16dp after it,
        // and without one 16dp from the edge.
        leadingIcon?.let { icon ->
            Image(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 16.dp)
                    .size(24.dp),
                contentScale = ContentScale.Inside,
                colorFilter = AppTheme.colors.primary.colorFilter()
            )
        }
        // weight(1f) gives the text all width left over by the icons, which pushes the trailing
        // icon to the end, with 12dp kept before it.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(end = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                modifier = Modifier.padding(start = 16.dp),
                text = name,
                color = AppTheme.colors.textMain,
                style = AppTheme.type.font(16.sp)
            )
            // Optional Description
            description?.let {
                // Cut at two lines with an ellipsis, so a long description grows the row by at
                // most two lines of 14sp text.
                Text(
                    modifier = Modifier.padding(
                        start = 16.dp,
                        top = 2.dp
                    ),
                    text = it,
                    color = AppTheme.colors.textSecondary,
                    style = AppTheme.type.font(14.sp),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
            }
        }
        trailingIcon?.let { icon ->
            Image(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 12.dp)
                    .size(24.dp),
                contentScale = ContentScale.Inside,
                colorFilter = AppTheme.colors.textSecondary.colorFilter()
            )
        }
    }
    // Emitted as a sibling after the Row, so it lies outside the clickable area, in textSecondary
    // at 25% alpha.
    if (showDivider) {
        // add divider
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 1.dp)
                .background(AppTheme.colors.textSecondary.copy(alpha = 0.25f))
        )
    }
}
