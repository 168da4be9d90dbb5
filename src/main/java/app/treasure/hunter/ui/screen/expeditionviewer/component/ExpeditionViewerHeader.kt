/*
 * Draws a screen heading: the given name in the theme's main text colour at 75% opacity and 16 sp,
 * with 32 dp start padding, 20 dp end padding and 24 dp above.
 */
package app.treasure.hunter.ui.screen.expeditionviewer.component

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.treasure.hunter.ui.theme.AppTheme

@Composable
fun ExpeditionViewerHeader(
    name: String
) {
    Text(
        modifier = Modifier.padding(end = 20.dp, start = 32.dp, top = 24.dp),
        text = name,
        color = AppTheme.colors.textMain.copy(alpha = 0.75f),
        style = AppTheme.type.font(16.sp)
    )
}
