/*
 * Draws a bar with the same padding and 48dp height as the ready action row, filled with a grey
 * gradient that sweeps across it without end. The box writes its measured size into remembered
 * state. That size sets both the animation range and the gradient geometry, so the sweep only
 * moves once the first layout has reported a nonzero width.
 */
package app.treasure.hunter.ui.screen.map.component

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

@Composable
fun MapStatusUpdating() {
    // Starts at IntSize.Zero and is set by onGloballyPositioned after layout. On the first frame,
    // width and height are therefore 0.
    var size by remember { mutableStateOf(IntSize.Zero) }
    val width = size.width.toFloat()
    val height = size.height.toFloat()

    // Shimmer offset sweeps from one measured width left of the box to one width right of it
    val transition = rememberInfiniteTransition()
    // The tween is 1500 ms with linear easing, and the default Restart mode makes each cycle jump
    // back to -width. For example, with a width of 300 px, shimmer runs from -300 to 300 in 1.5 s.
    val shimmer by transition.animateFloat(
        initialValue = -width,
        targetValue = width,
        animationSpec = infiniteRepeatable(
            animation = tween(1500, easing = LinearEasing)
        )
    )
    // The diagonal gradient spans one width, from (shimmer, 0) to (shimmer + width, height). Its
    // darker middle stop moves right as shimmer grows. At shimmer = -300 with width 300, the whole
    // gradient sits left of the box, so the box shows only the light end colour.
    val brush = Brush.linearGradient(
        colors = listOf(
            Color(0xFFF5F5F5),
            Color(0xFFE1E1E1),
            Color(0xFFF5F5F5)
        ),
        start = Offset(shimmer, 0f),
        end = Offset(shimmer + width, height)
    )

    // onGloballyPositioned comes after padding and height, so it reports the same inner area that
    // the brush paints. Clip comes before background, so the painted corners are rounded.
    Box(
        modifier = Modifier
            .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 0.dp)
            .height(48.dp)
            .fillMaxWidth()
            .onGloballyPositioned { size = it.size }
            .clip(RoundedCornerShape(12.dp))
            .background(brush),
        contentAlignment = Alignment.Center,
    ) {


    }
}
