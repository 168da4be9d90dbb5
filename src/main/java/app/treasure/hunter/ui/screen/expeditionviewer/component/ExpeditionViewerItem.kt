/*
 * Draws one full-width list row: a small dot icon tinted with the theme's primary color, then the
 * given text in the main text color at 14 sp, both centered vertically.
 */
package app.treasure.hunter.ui.screen.expeditionviewer.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.treasure.hunter.icons.AppIcons
import app.treasure.hunter.icons.Dot
import app.treasure.hunter.ui.theme.AppTheme

@Composable
fun ExpeditionViewerItem(text: String) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            imageVector = AppIcons.Dot,
            contentDescription = "",
            modifier = Modifier
                .padding(start = 12.dp)
                .size(18.dp),
            colorFilter = ColorFilter.tint(AppTheme.colors.primary),
        )
        // weight(1f) gives the text all the width left after the 12 dp inset and the 18 dp icon,
        // so long text wraps inside the row; the 14 dp top and bottom padding sets the row's
        // height.
        Text(
            text = text,
            modifier = Modifier
                .weight(1f)
                .padding(start = 8.dp, top = 14.dp, bottom = 14.dp),
            color = AppTheme.colors.textMain,
            style = AppTheme.type.font(14.sp),
        )
    }
}
