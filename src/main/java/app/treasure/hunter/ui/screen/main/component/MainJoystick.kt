/*
 * Draws a round directional pad with a clear button at its centre, plus a small close button, near
 * the bottom centre of the screen. MainJoystick draws nothing until it has a position. Once shown,
 * every button passes that same position back through its callback, so the caller knows which side
 * the overlay is on. JButton and CloseButton extend BoxScope, so they only work inside a Box and
 * align themselves within it. All four arrow buttons reuse one icon, rotated to point each way.
 */
package app.treasure.hunter.ui.screen.main.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Clear
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.treasure.hunter.data.model.core.OverlayPosition
import app.treasure.hunter.icons.AppIcons
import app.treasure.hunter.icons.Next
import app.treasure.hunter.ui.theme.AppTheme
import app.treasure.hunter.utils.ext.asButton
import app.treasure.hunter.utils.ext.colorFilter
import app.treasure.hunter.utils.ext.safeSystemBars

@Composable
fun MainJoystick(
    position: OverlayPosition?,
    onClickMoveUp: (OverlayPosition) -> Unit,
    onClickMoveDown: (OverlayPosition) -> Unit,
    onClickMoveLeft: (OverlayPosition) -> Unit,
    onClickMoveRight: (OverlayPosition) -> Unit,
    onClickClear: (OverlayPosition) -> Unit,
    onClickClose: (OverlayPosition) -> Unit
) {
    // A null position means no overlay is active, so the whole control is skipped.
    if (position == null) return
    // fillMaxSize followed by wrapContentSize shrinks the content to its natural size and sets it
    // at the bottom centre. The 72dp bottom padding then lifts it off the edge.
    Box(
        Modifier
            .safeSystemBars(true, true)
            .fillMaxSize()
            .wrapContentSize(Alignment.BottomCenter)
            .padding(bottom = 72.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Used as an expression, this when must cover every OverlayPosition value, so adding a
        // value needs a branch here. The close button sits on the same side as the overlay.
        val closeAlignment = when (position) {
            OverlayPosition.LEFT -> Alignment.TopStart
            OverlayPosition.RIGHT -> Alignment.TopEnd
        }
        // The close button is drawn before the pad. Where the two overlap in a corner, the pad
        // paints over it.
        CloseButton(closeAlignment) { onClickClose(position) }
        // The 12dp start and end padding gives a 168dp-wide box, leaving room for the close button
        // at either top corner. Three 48dp buttons span exactly 144dp, so the edge and centre
        // buttons fill each axis without overlapping.
        Box(
            Modifier
                .padding(start = 12.dp, top = 12.dp, end = 12.dp)
                .size(144.dp)
                .clip(CircleShape)
                .background(AppTheme.colors.primary.copy(alpha = 0.75f))
        ) {
            JButton(
                icon = Icons.Rounded.Clear,
                alignment = Alignment.Center,
                rotation = 0f
            ) { onClickClear(position) }
            // The right button uses the icon unrotated, so rotating by -90, 90 and 180 turns the
            // same arrow up, down and left.
            JButton(
                icon = AppIcons.Next,
                alignment = Alignment.TopCenter,
                rotation = -90f
            ) { onClickMoveUp(position) }
            JButton(
                icon = AppIcons.Next,
                alignment = Alignment.BottomCenter,
                rotation = 90f
            ) { onClickMoveDown(position) }
            JButton(
                icon = AppIcons.Next,
                alignment = Alignment.CenterStart,
                rotation = 180f
            ) { onClickMoveLeft(position) }
            JButton(
                icon = AppIcons.Next,
                alignment = Alignment.CenterEnd,
                rotation = 0f
            ) { onClickMoveRight(position) }
        }
    }
}

@Composable
fun BoxScope.JButton(
    icon: ImageVector,
    alignment: Alignment,
    rotation: Float,
    onClick: () -> Unit
) {
    // Rotation is applied last, so only the drawing turns. The 48dp square touch area stays the
    // same.
    Box(
        Modifier
            .align(alignment)
            .asButton(AppTheme.colors.onPrimary, false, onClick = onClick)
            .size(48.dp)
            .rotate(rotation),
        contentAlignment = Alignment.Center
    ) {
        Image(
            imageVector = icon,
            contentDescription = "",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Inside,
            colorFilter = AppTheme.colors.onPrimary.colorFilter()
        )
    }
}

@Composable
fun BoxScope.CloseButton(alignment: Alignment, onClick: () -> Unit) {
    Box(
        Modifier
            .align(alignment)
            .asButton(AppTheme.colors.onPrimary, false, onClick = onClick)
            .size(38.dp)
            .clip(CircleShape)
            .background(AppTheme.colors.primary.copy(alpha = 0.75f)),
        contentAlignment = Alignment.Center
    ) {
        // size(18dp) comes first and sets the bounds, so fillMaxSize only fills those 18dp.
        Image(
            imageVector = Icons.Rounded.Clear,
            contentDescription = "",
            modifier = Modifier
                .size(18.dp)
                .fillMaxSize(),
            contentScale = ContentScale.Inside,
            colorFilter = AppTheme.colors.onPrimary.colorFilter()
        )
    }
}
