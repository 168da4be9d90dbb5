/*
 * Shows a white rounded popup menu for an overlay while visible is true, anchored to the top-left
 * or top-right of its parent depending on the overlay position. The menu stacks the overlay name,
 * a thin divider and four option rows, and each row calls onDismiss before its own callback, so
 * the popup is asked to close before the action runs. A custom measure policy gives every child
 * the width of the widest one and places them top to bottom. Option builds one tappable row from
 * an optional tinted icon and a label.
 */
package app.treasure.hunter.ui.screen.main.component.overlay

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup

import app.treasure.hunter.data.model.core.OverlayPosition
import app.treasure.hunter.icons.AppIcons
import app.treasure.hunter.icons.List
import app.treasure.hunter.icons.mapRadius
import app.treasure.hunter.icons.move
import app.treasure.hunter.ui.theme.AppTheme
import app.treasure.hunter.utils.ext.asButton
import app.treasure.hunter.utils.ext.colorFilter
import app.treasure.hunter.utils.ext.toPx

import org.jetbrains.compose.resources.stringResource

import fentadex.composeapp.generated.resources.Res
import fentadex.composeapp.generated.resources.scr_main_overlay_go_to
import fentadex.composeapp.generated.resources.scr_main_overlay_move
import fentadex.composeapp.generated.resources.scr_main_overlay_select_map
import fentadex.composeapp.generated.resources.scr_main_overlay_off

/**
 * Showing and hiding depend only on visible: onDismiss is wired to the popup's dismiss request and
 * to every option, so the caller must set visible to false from it for the popup to leave the
 * composition.
 */
@Composable
fun OverlayPopup(
    visible: Boolean,
    position: OverlayPosition,
    name: String,
    onDismiss: () -> Unit,
    onClickShow: () -> Unit,
    onClickMove: () -> Unit,
    onClickSelect: () -> Unit,
    onClickDisable: () -> Unit,
) {
    // When visible is false nothing is composed, so no popup window exists at all.
    if (visible) {
        // Left-side positions use TopStart and shift right, other positions use TopEnd and shift
        // left, so the popup moves inward from the edge by the same 56 dp on either side.
        val alignment = if (position.isLeft()) Alignment.TopStart else Alignment.TopEnd
        // The horizontal offset must be a whole number of pixels, hence toPx; for example, at a
        // density of 2.0, 56 dp gives 112 px. The vertical offset of 0 keeps the popup's top level
        // with its anchor.
        Popup(
            alignment = alignment,
            offset = IntOffset(
                if (position.isLeft()) 56.dp.toPx()
                else (-56).dp.toPx(),
                0
            ),
            onDismissRequest = onDismiss
        ) {
            // wrapContentSize lets the surface shrink to the measured width and height of the
            // Layout inside it.
            Surface(
                modifier = Modifier.wrapContentSize(),
                shape = RoundedCornerShape(12.dp),
                color = Color.White,
                elevation = 4.dp,
            ) {
                // A custom Layout is used instead of a plain column so that the divider and option
                // rows, which fill their width, stretch only to the widest child and not to the
                // whole available width.
                Layout(
                    content = {
                        Text(
                            modifier = Modifier
                                .padding(start = 12.dp, top = 0.dp, end = 12.dp, bottom = 2.dp)
                                .widthIn(max = 160.dp),
                            text = name,
                            color = AppTheme.colors.textMain,
                            style = AppTheme.type.font(15.sp, FontWeight.W500),
                        )
                        Box(
                            Modifier
                                .padding(horizontal = 12.dp, vertical = 8.dp)
                                .height(0.5.dp)
                                .fillMaxWidth()
                                .background(AppTheme.colors.outline)
                        )
                        Option(
                            icon = AppIcons.mapRadius,
                            text = stringResource(Res.string.scr_main_overlay_go_to),
                            enabled = true,
                            onClick = {
                                onDismiss()
                                onClickShow()
                            }
                        )
                        Option(
                            icon = AppIcons.move,
                            text = stringResource(Res.string.scr_main_overlay_move),
                            enabled = true,
                            onClick = {
                                onDismiss()
                                onClickMove()
                            }
                        )
                        Option(
                            icon = AppIcons.List,
                            text = stringResource(Res.string.scr_main_overlay_select_map),
                            enabled = true,
                            onClick = {
                                onDismiss()
                                onClickSelect()
                            }
                        )
                        Option(
                            icon = Icons.Rounded.Close,
                            text = stringResource(Res.string.scr_main_overlay_off),
                            enabled = true,
                            onClick = {
                                onDismiss()
                                onClickDisable()
                            }
                        )
                    },
                    modifier = Modifier.padding(top = 12.dp, bottom = 8.dp),
                    // Stacks the children vertically, all stretched to the widest one
                    measurePolicy = remember {
                        object : MeasurePolicy {
                            override fun MeasureScope.measure(
                                measurables: List<Measurable>,
                                constraints: Constraints
                            ): MeasureResult {
                                // Each child reports its widest natural width for a height of 1000
                                // px, and the largest one wins. For example, a name 140 dp wide
                                // and a longest option row of 180 dp give every child 180 dp. The
                                // list is never empty because the content always has six children.
                                val maxWidth = measurables
                                    .maxOf { it.maxIntrinsicWidth(1000) }
                                val placeables = measurables.map {
                                    // fixedWidth leaves height unbounded, so each child picks its
                                    // own height while matching maxWidth exactly.
                                    it.measure(Constraints.fixedWidth(maxWidth))
                                }
                                // The layout's height is the sum of the child heights. For
                                // example, heights of 20, 17 and four rows of 40 give 197 px.
                                val totalHeight = placeables.sumOf { it.height }
                                return layout(maxWidth, totalHeight) {
                                    // y is the running top edge. Each child is placed at x 0, and
                                    // because every child is as wide as the layout, placeRelative
                                    // puts them in the same spot in right-to-left layouts too.
                                    var y = 0
                                    placeables.forEach { placeable ->
                                        placeable.placeRelative(x = 0, y = y)
                                        y += placeable.height
                                    }
                                }
                            }
                        }
                    }
                )
            }
        }
    }
}

/**
 * One menu row. asButton comes before the padding, so the clickable area includes the 12 dp and 8
 * dp insets. Every current caller passes enabled as true.
 */
@Composable
private fun Option(
    icon: ImageVector?,
    text: String,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    // fillMaxWidth makes the row take the full fixed width handed down by the measure policy, so
    // the tap target spans the whole menu width.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .asButton(
                enabled = enabled,
                onClick = onClick,
            )
            .padding(start = 12.dp, top = 8.dp, end = 12.dp, bottom = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With a null icon, the label starts right at the row's start padding with no 8 dp gap.
        icon?.let {
            Image(
                modifier = Modifier
                    .padding(end = 8.dp)
                    .size(24.dp),
                imageVector = icon,
                contentDescription = null,
                colorFilter = AppTheme.colors.primary.colorFilter()
            )
        }
        // The 160 dp cap makes long labels wrap and bounds the row's natural width. With an icon,
        // the widest a row can be is 12 + 24 + 8 + 160 + 12 = 216 dp.
        Text(
            modifier = Modifier.widthIn(max = 160.dp),
            text = text,
            color = AppTheme.colors.textMain,
            style = AppTheme.type.font(15.sp, FontWeight.Normal),
        )
    }
}
