/*
 * Shows a section title as one line of padded text in the theme's main text color at 75% opacity.
 */
package app.treasure.hunter.ui.screen.marker.component

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.treasure.hunter.ui.theme.AppTheme

/**
 * The start padding (32dp) is larger than the end padding (20dp), so the text is indented.
 */
@Composable
fun MarkerHeader(name: String) = Text(name, Modifier.padding(start = 32.dp, top = 24.dp, end = 20.dp), AppTheme.colors.textMain.copy(alpha = 0.75f), style = AppTheme.type.font(16.sp))
