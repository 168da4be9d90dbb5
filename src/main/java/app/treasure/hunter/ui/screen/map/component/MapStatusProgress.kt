/*
 * Draws a status strip with a rounded percentage progress bar and, to its right, a square cancel
 * button. The caller owns the progress value and the cancel action, and this composable holds no
 * state of its own. The single `progress` integer drives both the width of the filled part and the
 * centered label.
 */
package app.treasure.hunter.ui.screen.map.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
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

/**
 * `progress` is read as a percent, so 40 gives a fill fraction of 40 / 100.0f = 0.4 and the label
 * "40%". The float literal keeps the division from being integer division, which would give 0 for
 * every value below 100.
 */
@Composable
fun MapStatusProgress(
    progress: Int,
    onClickCancel: () -> Unit,
) {
    // The fixed 48dp height matches the 48dp square button, so the bar and the button line up.
    Row(
        modifier = Modifier
            .padding(start = 16.dp, end = 16.dp, top = 24.dp)
            .height(48.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // `weight(1f)` gives the track all the width left after the 48dp button and its 12dp gap.
        // Because `clip` comes before `background`, the inner fill is also clipped to the rounded
        // corners.
        Box(
            modifier = Modifier
                .padding(end = 12.dp)
                .weight(1f)
                .fillMaxHeight()
                .clip(RoundedCornerShape(12.dp))
                .background(AppTheme.colors.primaryLight2),
            contentAlignment = Alignment.Center
        ) {
            // Filled part of the bar, proportional to the percentage
            Box(
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .fillMaxWidth(progress / 100.0f)
                    .fillMaxHeight()
                    .background(AppTheme.colors.primaryLight1),
                contentAlignment = Alignment.Center
            ) {}
            // The label is declared after the fill box, so it draws on top of the fill and is
            // centered in the whole track.
            Text(
                "$progress%",
                color = AppTheme.colors.textMain,
                style = AppTheme.type.font(
                    16.sp,
                    FontWeight.W400
                )
            )
        }
        // Width 48dp with aspect ratio 1 makes a 48×48 square that matches the row height, and
        // `onClickCancel` is wired in through `asButton`.
        Box(modifier = Modifier
            .width(48.dp)
            .aspectRatio(1f)
            .clip(RoundedCornerShape(12.dp))
            .background(AppTheme.colors.surface1)
            .asButton(onClick = onClickCancel),
            contentAlignment = Alignment.Center
        ) {
            // The 24dp icon is centered in the square and tinted with the main text color.
            Image(
                imageVector = Icons.Rounded.Close,
                contentDescription = "",
                modifier = Modifier.size(24.dp),
                contentScale = ContentScale.Inside,
                colorFilter = AppTheme.colors.textMain.colorFilter()
            )
        }
    }
}
