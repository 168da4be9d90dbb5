/*
 * Renders a section heading as one line of 16sp text in the main text color at 75% opacity.
 */
package app.treasure.hunter.ui.screen.expeditioneditor.component

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.treasure.hunter.ui.theme.AppTheme

@Composable
fun ExpeditionEditorHeader(name: String) {
    // The 32dp start inset puts the heading further in than the 16dp-inset fields and buttons. The
    // zero bottom padding lets the next item control the gap below.
    Text(
        text = name,
        modifier = Modifier
            .padding(start = 32.dp, top = 24.dp, end = 20.dp, bottom = 0.dp),
        color = AppTheme.colors.textMain.copy(alpha = 0.75f),
        style = AppTheme.type.font(fontSize = 16.sp),
    )
}
