/*
 * Draws one tappable settings row: a 24dp leading icon tinted with the theme's primary colour, a
 * label, and a trailing AppSwitch. It has two separate callbacks. Tapping the row runs onClick,
 * and toggling the switch hands the new value to onCheckedChange.
 */
package app.treasure.hunter.ui.screen.profile.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.treasure.hunter.ui.component.AppSwitch
import app.treasure.hunter.ui.theme.AppTheme
import app.treasure.hunter.utils.ext.asButton
import app.treasure.hunter.utils.ext.colorFilter

@Composable
fun ColumnScope.ProfileSwitch(
    modifier: Modifier,
    iconStart: ImageVector,
    name: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    onClick: () -> Unit
) {
    // The caller's modifier comes first. heightIn(56.dp) sets only a minimum height, so a label
    // that wraps makes the row taller. The vertical padding is added after asButton, so it sits
    // inside whatever that modifier wraps.
    Row(
        modifier = modifier.fillMaxWidth().heightIn(56.dp).asButton { onClick() }.padding(vertical = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null contentDescription makes the icon decorative. ContentScale.Inside keeps it within
        // the 24dp box without scaling it up.
        Image(
            imageVector = iconStart,
            contentDescription = null,
            modifier = Modifier.padding(start = 16.dp).size(24.dp),
            contentScale = ContentScale.Inside,
            colorFilter = AppTheme.colors.primary.colorFilter()
        )

        // weight(1f) gives the label all the width left over after the icon and the switch, so a
        // long name wraps instead of pushing the switch out of the row.
        Text(
            name, Modifier.weight(1f).padding(start = 8.dp, end = 12.dp),
            color = AppTheme.colors.textMain, style = AppTheme.type.font(16.sp),
        )

        // checked is passed straight from the parameter, so the switch shows whatever value the
        // caller supplies on the next recomposition.
        AppSwitch(
            Modifier.padding(end = 12.dp),
            checked,
            true,
            onCheckedChange
        )
    }
}
