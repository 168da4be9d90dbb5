/*
 * Draws one row of the finds viewer: a small dot icon tinted with the theme's primary colour, then
 * the given text, both centred vertically across the full width. All colours and the font come
 * from AppTheme, so the row follows the active theme.
 */
package ru.cydenix.kladoiskatel.ui.compose.screen.findsviewer.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ru.cydenix.kladoiskatel.R
import ru.cydenix.kladoiskatel.ui.compose.theme.AppTheme

@Composable
fun FindsViewerItem(text: String) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            modifier = Modifier
                .padding(start = 12.dp)
                .size(18.dp),
            imageVector = ImageVector.vectorResource(R.drawable.ic_dot),
            contentDescription = "",
            colorFilter = ColorFilter.tint(AppTheme.colors.primary),
        )
        // weight(1f) gives the text whatever width is left after the 30 dp dot column (12 dp
        // padding plus 18 dp icon), so long text wraps rather than widening the row. The 14 dp top
        // and bottom padding sets the row height.
        Text(
            modifier = Modifier
                .weight(1f)
                .padding(
                    start = 8.dp,
                    top = 14.dp,
                    bottom = 14.dp,
                ),
            text = text,
            color = AppTheme.colors.textMain,
            style = AppTheme.typography.font(14.sp),
        )
    }
}
