/*
 * Draws a thin full-width hairline divider only while content is scrolled. TopDivider appears once
 * any supplied scroll, list or staggered-grid state has left the top, and BottomDivider shows
 * until a list's last item is visible. Each puts its test inside a remembered derivedStateOf, so
 * only a change of the resulting boolean causes recomposition.
 */
package ru.cydenix.kladoiskatel.ui.compose.component

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import ru.cydenix.kladoiskatel.ui.compose.theme.AppTheme

@Composable
fun TopDivider(
    scrollState: ScrollState? = null,
    listState: LazyListState? = null,
    gridState: LazyStaggeredGridState? = null,
    padding: Dp = 0.dp
) {
    // Shown once any of the given states has scrolled away from the top
    val showDivider = remember {
        // remember has no keys, so the lambda keeps reading the state objects passed on first
        // composition.
        derivedStateOf {
            // A null state counts as 0, so only supplied states decide; an offset up to 10 px
            // still counts as at the top, e.g. scroll value 8 hides the divider and 11 shows it.
            !((scrollState?.value ?: 0) <= 10
                    && (listState?.firstVisibleItemIndex ?: 0)  <= 0
                    && (listState?.firstVisibleItemScrollOffset ?: 0)  <= 10
                    && (gridState?.firstVisibleItemIndex  ?: 0)<= 0
                    && (gridState?.firstVisibleItemScrollOffset ?: 0) <= 10)
        }
    }
    if (showDivider.value) {
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = padding)
                .height(0.5.dp)
                .background(AppTheme.colors.outline.copy(alpha = 0.75f))
        )
    }
}

@Composable
fun BottomDivider(listState: LazyListState, padding: Dp = 0.dp) {
    // Shown until the last item of the list is visible
    val showDivider = remember {
        derivedStateOf {
            val index = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index
            val count = listState.layoutInfo.totalItemsCount
            // With no visible items the index is null and the divider shows; with 20 items it
            // hides once index 19 is visible.
            index == null || index != (count - 1)
        }
    }
    if (showDivider.value) {
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = padding)
                .height(0.5.dp)
                .background(AppTheme.colors.outline)
        )
    }
}
