/*
 * Draws a 48dp-tall status strip for the map screen: a rounded panel showing the given message,
 * followed by a square refresh button. The caller supplies the text and a callback. The composable
 * holds no state of its own, so it redraws whatever message it receives and passes taps on the
 * button back through onClickRety.
 */
package app.treasure.hunter.ui.screen.map.component

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Refresh
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.treasure.hunter.ui.theme.AppTheme
import app.treasure.hunter.utils.ext.asButton
import app.treasure.hunter.utils.ext.colorFilter

@Composable
fun MapStatusProgress(
    message: String,
    onClickRety: () -> Unit
) {
    // The 24dp top padding and zero bottom padding push the strip down from the content above it.
    // The fixed 48dp height equals both children's height, so Alignment.Top leaves no vertical
    // gap.
    Row(
        modifier = Modifier
            .padding(
                start = 16.dp,
                top = 24.dp,
                end = 16.dp,
                bottom = 0.dp
            )
            .height(48.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // weight(1f) gives the message panel all the width left over after the button. For
        // example, in a row 360dp wide, 360 − 32 (side padding) − 48 (button) − 12 (end padding)
        // leaves 268dp for the panel.
        Box(
            modifier = Modifier
                .padding(end = 12.dp)
                .weight(1f)
                .height(48.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(AppTheme.colors.surface1),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = message,
                color = AppTheme.colors.textMain,
                style = AppTheme.type.font(16.sp, FontWeight.W400)
            )
        }
        // clip comes before background, so the fill is drawn inside the same 12dp rounded corners
        // as the message panel.
        Box(
            modifier = Modifier
                .width(48.dp)
                .height(48.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(AppTheme.colors.surface1)
                .asButton { onClickRety() },
            contentAlignment = Alignment.Center,
        ) {
            // The 24dp icon sits centered in the 48dp square, leaving 12dp on each side. Its color
            // filter is built from textMain, the same color as the message text.
            Image(
                modifier = Modifier.size(24.dp),
                imageVector = Icons.Rounded.Refresh,
                contentDescription = "",
                contentScale = ContentScale.Inside,
                colorFilter = AppTheme.colors.textMain.colorFilter()
            )
        }
    }
}
