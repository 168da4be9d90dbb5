/*
 * Draws one clickable navigation entry: an icon above a text label, both tinted with the theme's
 * onPrimary colour and centred in a column that fills the row's height. The caller supplies the
 * click handler and can shrink the icon through padding.
 */
package app.treasure.hunter.ui.screen.main.component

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
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.treasure.hunter.ui.theme.AppTheme
import app.treasure.hunter.utils.ext.asButton

@Composable
fun RowScope.MainNavigationItem(
    modifier: Modifier,
    icon: ImageVector,
    name: String,
    padding: Dp = 0.dp,
    onClick: () -> Unit,
) {
    // Extending RowScope ties this to a Row; weight(1F) splits width evenly, so three such items
    // and nothing else each get a third.
    Column(
        modifier = modifier
            .asButton(bounded = false, onClick = onClick)
            .weight(1F)
            .fillMaxHeight(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Padding sits inside the fixed 24.dp size, so padding = 4.dp draws a 16.dp glyph; the
        // null description leaves the label text to name the item.
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier
                .size(24.dp)
                .padding(padding),
            tint = AppTheme.colors.onPrimary
        )

        Text(
            text = name,
            modifier = Modifier.padding(top = 4.dp),
            color = AppTheme.colors.onPrimary,
            style = AppTheme.type.font(14.sp),
        )
    }
}
