/*
 * Draws a horizontally scrollable row of distance tabs, each labelled with its value and a
 * localized kilometre unit, with a rounded bar under the selected tab and a thin grey divider
 * beneath. The caller holds the selection: a tap reports the tapped Distance, and the caller
 * passes back the new index.
 */
package app.treasure.hunter.ui.screen.maps.fragment.nearby.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Tab
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.treasure.hunter.data.model.core.Distance
import app.treasure.hunter.ui.theme.AppTheme

import org.jetbrains.compose.resources.stringResource

import fentadex.composeapp.generated.resources.Res
import fentadex.composeapp.generated.resources.km

/**
 * selectedDistance is a position in distances, not a distance value. It must lie in 0 until
 * distances.size because the indicator reads tabPositions at that index, which has one entry per
 * tab. As a ColumnScope extension, the row and divider stack vertically in the caller's Column.
 */
@Composable
fun ColumnScope.MapsNearbyDistances(
    distances: List<Distance>,
    selectedDistance: Int,
    onClickDistance: (distance: Distance) -> Unit,
) {
    ScrollableTabRow(
        selectedTabIndex = selectedDistance,
        edgePadding = 8.dp,
        indicator = { tabPositions ->
            Box(
                modifier = Modifier
                    .tabIndicatorOffset(tabPositions[selectedDistance])
                    .padding(horizontal = 2.dp)
                    .height(4.dp)
                    .background(
                        color = AppTheme.colors.onPrimary,
                        shape = RoundedCornerShape(
                            topStart = 4.dp,
                            topEnd = 4.dp,
                        )
                    )
            )
        },
        tabs = {
            distances.forEachIndexed { index, distance ->
                val selected = selectedDistance == index
                // A click hands back the Distance object rather than its index, so the caller must
                // find the index itself. Nothing here moves the highlight.
                Tab(
                    selected = selected,
                    onClick = {
                        onClickDistance.invoke(distance)
                    },
                    text = {
                        if (selected) {
                            Text(
                                text = "${distance.value} ${stringResource(Res.string.km)}",
                                color = AppTheme.colors.onPrimary,
                                style = AppTheme.type.font(fontSize = 16.sp, weight = FontWeight.W600)
                            )
                        } else {
                            // Unselected labels show the same text at half opacity and default
                            // weight, so only colour and weight mark the chosen tab.
                            Text(
                                text = "${distance.value} ${stringResource(Res.string.km)}",
                                color = AppTheme.colors.onPrimary.copy(alpha = 0.5f),
                                style = AppTheme.type.font(fontSize = 16.sp)
                            )
                        }
                    },
                )
            }
        }
    )
    // A 0.5 dp light grey rule spans the full width and is placed after the tab row, so it sits
    // directly underneath it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(0.5.dp)
            .background(Color(0xFFCCCCCC))
    )
}
