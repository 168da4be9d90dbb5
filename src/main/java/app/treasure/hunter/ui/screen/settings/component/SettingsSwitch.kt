/*
 * Draws one settings row inside a column: an optional tinted icon, a title with an optional
 * subtitle, and a switch at the end, with an optional faint line below. The caller owns the
 * checked state. Row clicks go to onClick and switch changes go to onCheckedChange, so the caller
 * must update checked for the switch to move. The enabled flag is passed to both the row and the
 * switch.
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

import app.treasure.hunter.ui.component.AppSwitch
import app.treasure.hunter.ui.theme.AppTheme
import app.treasure.hunter.utils.ext.asButton
import app.treasure.hunter.utils.ext.colorFilter

/**
 * As an extension on ColumnScope, this can only be called inside a Column, which stacks the
 * divider under the row.
 */
@Composable
fun ColumnScope.SettingsSwitch(
    vector: ImageVector? = null,
    name: String,
    subtitle: String? = null,
    checked: Boolean,
    divider: Boolean,
    enabled: Boolean = true,
    onCheckedChange: ((Boolean) -> Unit),
    onClick: () -> Unit,
) {
    // The padding comes after asButton, so the 12 dp of vertical padding lies inside the clickable
    // area; the row stays at least 56 dp tall.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 56.dp)
            .asButton(enabled = enabled, onClick = onClick)
            .padding(vertical = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Without an icon, the text still starts 16 dp in because of its own start padding.
        if (vector != null) {
            Image(
                imageVector = vector,
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 16.dp)
                    .size(24.dp),
                contentScale = ContentScale.Inside,
                colorFilter = AppTheme.colors.primary.colorFilter()
            )
        }
        // Weight 1 gives the text whatever width the icon and switch leave, so the switch stays at
        // the end of the row.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(end = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = name,
                modifier = Modifier.padding(start = 16.dp),
                color = AppTheme.colors.textMain,
                style = AppTheme.type.font(16.sp)
            )
            // A null subtitle adds nothing; a long one is cut to two lines and ends in an
            // ellipsis.
            subtitle?.let {
                Text(
                    text = it,
                    modifier = Modifier.padding(start = 16.dp, top = 2.dp),
                    color = AppTheme.colors.textSecondary,
                    style = AppTheme.type.font(14.sp),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
            }
        }
        AppSwitch(
            modifier = Modifier.padding(end = 12.dp),
            checked = checked,
            enabled = enabled,
            onCheckedChange = onCheckedChange
        )
    }
    // The divider uses the secondary text color at 25% alpha and is at least 1 dp high.
    if (divider) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 1.dp)
                .background(AppTheme.colors.textSecondary.copy(0.25f))
        )
    }
}
