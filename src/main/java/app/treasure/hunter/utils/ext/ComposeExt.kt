package app.treasure.hunter.utils.ext

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import app.treasure.hunter.ui.theme.AppTheme

/**
 * A null color only removes the ripple; the element still handles clicks.
 */
@Composable
fun Modifier.asButton(
    color: Color? = AppTheme.colors.ripple,
    bounded: Boolean = true,
    enabled: Boolean = true,
    onClick: () -> Unit,
): Modifier {
    val indication = if (color != null) {
        ripple(bounded = bounded, color = color)
    } else {
        null
    }

    return this.then(
        Modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = indication,
            enabled = enabled,
            onClick = onClick
        )
    )
}

/**
 * Draws a rectangle with the provided [color] on the status bar.
 *
 * [height] can be provided to set a custom height for the status bar.
 * When not provided it will default to 64.dp.
 */
fun Modifier.statusBarColor(
    color: Color?,
    height: Dp = 64.dp
) = composed {
    // Converted at the current density, e.g. 64.dp at density 2.0 is 128px.
    val heightPx = with(LocalDensity.current) { height.toPx() }
    if (color != null) {
        then(
            Modifier.drawWithCache {
                // Drawn behind the content, so opaque content on top hides it.
                onDrawBehind {
                    drawRect(
                        color = color,
                        topLeft = Offset.Zero,
                        size = Size(size.width, heightPx),
                    )
                }
            }
        )
    } else this
}

/**
 * Draws a rectangle with the provided [color] on the navigation bar.
 *
 * [height] can be provided to set a custom height for the navigation bar.
 * When not provided it will default to 64.dp.
 */
fun Modifier.navigationBarColor(
    color: Color?,
    height: Dp = 64.dp
) = composed {
    val heightPx = with(LocalDensity.current) { height.toPx() }
    if (color != null) {
        then(
            Modifier.drawWithCache {
                onDrawBehind {
                    drawRect(
                        color = color,
                        topLeft = Offset(0f, size.height - heightPx),
                        size = Size(size.width, heightPx),
                    )
                }
            }
        )
    } else this
}

fun Modifier.backgroundColor(
    color: Color?
) = composed {
    // A null color leaves the modifier unchanged.
    if (color != null) {
        then(Modifier.background(color = color))
    } else this
}

fun Modifier.safeSystemBars(
    statusBar: Boolean = true,
    navigationBar: Boolean = true,
) = composed {
    this
        .run {
            if (statusBar) {
                // Also applies safe drawing padding, which can pad more than the top edge.
                this.then(Modifier.statusBarsPadding().safeDrawingPadding())
            } else {
                this
            }
        }
        .run {
            if (navigationBar) {
                // Applied after the status bar padding in the chain.
                then(Modifier.navigationBarsPadding())
            } else {
                this
            }
        }
}
