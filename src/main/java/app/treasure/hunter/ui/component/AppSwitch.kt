/*
 * Draws an animated two-state toggle: a 40×20 dp rounded track holding a 12 dp round thumb. The
 * caller owns the checked value, and each recomposition feeds it into one transition state. Three
 * animations run off that transition for the same duration: border color, thumb color and thumb
 * offset. A tap hands the inverted value to onCheckedChange, and the switch only moves once the
 * caller passes that new checked value back in.
 */
package app.treasure.hunter.ui.component

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.treasure.hunter.ui.theme.AppTheme
import app.treasure.hunter.utils.ext.asButton

/**
 * One duration is used by all three tweens, so the colors and the thumb position finish together.
 */
private const val ANIMATION_DURATION = 200

@Composable
fun AppSwitch(
    modifier: Modifier = Modifier,
    checked: Boolean,
    enabled: Boolean = true,
    onCheckedChange: (Boolean) -> Unit,
) {
    // remember keeps one MutableTransitionState across recompositions. Seeding it with the first
    // checked value makes the switch appear at rest instead of animating in.
    val state = remember { MutableTransitionState(checked) }
    // Setting targetState on every recomposition is how an outside change to checked starts the
    // animation.
    state.targetState = checked
    val transition = updateTransition(state, "AppSwitch")
    val borderColor by transition.animateColor(
        transitionSpec = { tween(durationMillis = ANIMATION_DURATION) }, label = "AppSwitch"
    ) {
        when (it) {
            true -> AppTheme.colors.primaryLight
            false -> AppTheme.colors.outline
        }
    }
    val thumbColor by transition.animateColor(
        transitionSpec = { tween(durationMillis = ANIMATION_DURATION) }, label = "AppSwitch"
    ) {
        when (it) {
            true -> AppTheme.colors.primary
            false -> AppTheme.colors.onPrimary
        }
    }

    // With 4 dp start padding, the thumb spans 4–16 dp of the track when off and 24–36 dp when on,
    // which leaves a 4 dp gap at the right end.
    val thumbShift by transition.animateDp(
        transitionSpec = { tween(durationMillis = ANIMATION_DURATION) }, label = "AppSwitch"
    ) {
        when (it) {
            true -> 20.dp
            false -> 0.dp
        }
    }

    // A disabled switch draws both the thumb and the border in the outline color.
    val expectedThumbColor= when (enabled) {
        true -> thumbColor
        false -> AppTheme.colors.outline
    }
    val expectedBorderColor= when (enabled) {
        true -> borderColor
        false -> AppTheme.colors.outline
    }

    Box(
        modifier = modifier
            .asButton(enabled = enabled) {
                // Reports the opposite of `checked`, not of the state the transition rests at;
                // currentState only catches up once the 200 ms animation ends.
                onCheckedChange(!checked)
            }
            .width(40.dp)
            .height(20.dp)
            .border(1.dp, expectedBorderColor, RoundedCornerShape(10.dp))
            .clip(RoundedCornerShape(10.dp))
            .background(AppTheme.colors.outline)
            .padding(start = 4.dp, top = 4.dp)
    ) {
        Box(
            modifier = Modifier
                .offset(x = thumbShift)
                .size(12.dp)
                .clip(CircleShape)
                .background(expectedThumbColor)
        )
    }
}
