/*
 * Builds a single 48dp row from a rounded surface box and a square arrow button. The box takes the
 * leftover width and centres the status text, and the button calls back onClickButton.
 */
package app.treasure.hunter.ui.screen.map.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowForward
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.treasure.hunter.ui.component.AppButton
import app.treasure.hunter.ui.theme.AppTheme

/**
 * The access status of a map as text, with a 48dp button for the next step (download, or the
 * shop when the map is not available); laid out as MapStatusProgress's message form.
 */
@Composable
fun MapStatusAvailability(text: String, onClickButton: () -> Unit) {
    // Padding is applied outside the height, so the row occupies 48dp plus the 24dp top padding,
    // 72dp in all.
    Row(modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp).height(48.dp)) {
        // Weight 1f hands the box all the width left after the 48dp button and the box's own 12dp
        // end padding. That padding is the gap between the box and the button.
        Box(
            modifier = Modifier.padding(end = 12.dp).weight(1f).height(48.dp)
                .clip(RoundedCornerShape(12.dp)).background(AppTheme.colors.surface1),
            contentAlignment = Alignment.Center,
        ) {
            // The text has no line limit, so text taller than the 48dp box is cut off by the
            // rounded clip.
            Text(text = text, color = AppTheme.colors.textMain, style = AppTheme.type.font(16.sp, FontWeight.W400))
        }
        AppButton(
            modifier = Modifier.size(48.dp),
            icon = Icons.AutoMirrored.Rounded.ArrowForward,
            cornerRadius = 12.dp,
            backgroundColor = AppTheme.colors.secondary,
            contentColor = AppTheme.colors.onSecondary,
            onClick = onClickButton,
        )
    }
}
