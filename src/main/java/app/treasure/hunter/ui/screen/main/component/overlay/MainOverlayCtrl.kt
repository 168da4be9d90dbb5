/*
 * Draws the main overlay control panel in one top corner of the screen, or nothing when hidden. It
 * picks one of three panels from the access state and the selected map, and passes the caller's
 * callbacks through unchanged.
 */
package app.treasure.hunter.ui.screen.main.component.overlay

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.treasure.hunter.data.model.core.AccessState
import app.treasure.hunter.data.model.core.OverlayPosition
import app.treasure.hunter.data.model.core.StorableMap
import app.treasure.hunter.utils.ext.safeSystemBars

@Composable
fun MainOverlayCtrl(
    position: OverlayPosition,
    alpha: Float,
    visible: Boolean,
    map: StorableMap?,
    accessState: AccessState,
    onClickSelect: () -> Unit,
    onClickWarning: () -> Unit,
    onClickShow: () -> Unit,
    onClickMove: () -> Unit,
    onClickDisable: () -> Unit,
    onChangedAlpha: (alpha: Float) -> Unit
) {
    // Returning before the Box means nothing is composed or laid out while the overlay is hidden.
    if (!visible) return

    // Any position that is not left goes to the top-end corner.
    val alignment: Alignment = if (position.isLeft()) Alignment.TopStart else Alignment.TopEnd
    // Chaining fillMaxSize and then wrapContentSize lets the panel keep its own size while it is
    // aligned to a corner of the full area.
    Box(
        modifier = Modifier
            .safeSystemBars(true, true)
            .fillMaxSize()
            .wrapContentSize(alignment)
            .padding(16.dp)
    ) {
        // Branch order matters: a denied access state shows the warning panel even when a map is
        // selected, and with access but no map only the select action is offered.
        when {
            accessState.isDenied -> OverlayStateDenied(onClickWarning)
            map != null -> OverlayStateSelected(
                position = position,
                alpha = alpha,
                name = map.name,
                image = map.image,
                onClickShow = onClickShow,
                onClickMove = onClickMove,
                onClickSelect = onClickSelect,
                onClickDisable = onClickDisable,
                onChangedAlpha = onChangedAlpha
            )

            else -> OverlayStateEnabled(onClickSelect)
        }
    }
}
