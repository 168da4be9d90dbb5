/*
 * Draws a vertical slider whose value runs from 0 at the bottom to 1 at the top. Drag gestures on
 * the outer box turn the pointer's vertical position into a new value and pass it to
 * onValueChange. The caller holds the value and passes it back in, so the bar moves only when the
 * caller updates value. Inside the box, a thin rounded track fills from the bottom in proportion
 * to value. A circular thumb is pushed down from the top by the unfilled share of the track.
 */
package app.treasure.hunter.ui.screen.main.component.overlay

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.treasure.hunter.ui.theme.AppTheme

@Composable
fun OverlayOpacityBar(
    modifier: Modifier,
    value: Float,
    onValueChange: (Float) -> Unit,
    width: Dp,
    height: Dp,
    padding: Dp,
) {
    val modifierOnPrimary = AppTheme.colors.primary

    Box(
        modifier = modifier
            .width(width)
            .height(height)
            .pointerInput(Unit) {
                // Only drags change the value, and each drag event uses the pointer's absolute
                // position rather than the drag delta. For example, y = 30 on a box 120 pixels
                // high gives 1 - 0.25 = 0.75. Pointer positions above or below the box are clamped
                // to 1 or 0.
                detectDragGestures { change, _ ->
                    // Top of the bar maps to 1, bottom to 0
                    val newValue = 1.0f - (change.position.y / size.height).coerceIn(0f, 1f)
                    onValueChange(newValue)
                }
            },
        contentAlignment = Alignment.TopCenter,
    ) {
        // The track is inset by padding at top and bottom, so its length is height - 2 * padding.
        // The fill and the thumb offset use this same span.
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .padding(vertical = padding)
                .width(8.dp)
                .align(Alignment.Center)
                .clip(RoundedCornerShape(50))
                .background(modifierOnPrimary.copy(alpha = 0.5f)),
            contentAlignment = Alignment.BottomCenter,
        ) {
            val modifierForeground = modifierOnPrimary
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height((height - padding * 2f) * value)
                    .background(modifierForeground.copy(alpha = 0.85f)),
            )
        }

        val modifierThumb = modifierOnPrimary
        // The thumb's diameter is 2 * padding. At value 1 its offset is 0 and its center sits at
        // the track's top end. At value 0 its offset is height - 2 * padding, which puts its
        // center at the track's bottom end.
        Box(
            modifier = Modifier
                .size(padding * 2f)
                .offset(
                    x = 0.dp,
                    y = (height - padding * 2f) * (1 - value),
                )
                .background(modifierThumb.copy(alpha = 1f), shape = CircleShape),
        )
    }
}
