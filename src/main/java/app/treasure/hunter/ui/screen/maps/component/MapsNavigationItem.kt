/*
 * Renders one bottom-bar entry as a tappable column: the section icon sits above its localized
 * name, and both are centred. It extends RowScope so it can use weight(1f), which gives every
 * entry in the same row an equal share of the width.
 */
package app.treasure.hunter.ui.screen.maps.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.treasure.hunter.data.model.core.MapsSection
import app.treasure.hunter.ui.theme.AppTheme
import app.treasure.hunter.utils.ext.asButton

import org.jetbrains.compose.resources.stringResource

@Composable
fun RowScope.MapsNavigationItem(
    section: MapsSection,
    selected: Boolean,
    modifier: Modifier = Modifier,
    padding: Dp = 0.dp,
    onClick: () -> Unit,
) {
    // Selected entries use the main text colour and the others use the secondary colour; this one
    // colour tints both the icon and the label.
    val textColor = if (selected) AppTheme.colors.textMain else AppTheme.colors.textSecondary
    // The caller's modifier is applied first, then asButton with onClick, then weight and full
    // height, so the content centres vertically within the whole bar height.
    Column(
        modifier = modifier
            .asButton(onClick = onClick)
            .weight(1f)
            .fillMaxHeight(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The icon has no content description, and the label below carries the section name. The
        // padding sits inside the fixed 24dp size, so a non-zero padding shrinks the drawn icon
        // instead of enlarging its slot; for example, a padding of 4dp leaves 16dp for the icon.
        Icon(
            section.icon,
            contentDescription = null,
            modifier = Modifier
                .size(24.dp)
                .padding(padding),
            tint = textColor,
        )
        Text(
            text = stringResource(section.nameRes),
            modifier = Modifier.padding(top = 4.dp),
            color = textColor,
            style = AppTheme.type.font(14.sp),
        )
    }
}
