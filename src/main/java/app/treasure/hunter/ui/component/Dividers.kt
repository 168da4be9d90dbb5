/*
 * Three composables draw thin rules, coloured with the theme outline colour by default. TopDivider
 * and BottomDivider read scroll positions inside a remembered derivedStateOf. As a result they
 * recompose only when the show/hide boolean flips, not on every scroll frame. Divider always draws
 * and sizes its width and height independently.
 */
package app.treasure.hunter.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import app.treasure.hunter.ui.theme.AppTheme

@Composable
fun TopDivider(
    modifier: Modifier = Modifier,
    state: LazyListState? = null,
    scrollState: ScrollState? = null,
    alwaysShow: Boolean = false,
    horizontalPadding: Dp = 0.dp,
    fillFraction: Float? = null,
    width: Dp? = null,
    height: Dp = 1.dp,
    color: Color = AppTheme.colors.outline
) {
    // Shown once the content has been scrolled away from the top, or always when requested
    val showDivider = remember {
        derivedStateOf {
            // Offsets are in pixels and must exceed 10. For example, item 0 at offset 8 keeps the
            // divider hidden and offset 11 shows it. Any first visible index above 0 shows it
            // regardless of offset. A null state or scrollState counts as 0, so passing neither
            // leaves only alwaysShow.
            alwaysShow || ((state?.firstVisibleItemIndex ?: 0) > 0 ||
                    (state?.firstVisibleItemScrollOffset ?: 0) > 10 ||
                    (scrollState?.value ?: 0) > 10)
        }
    }

    if (showDivider.value) {
        Box(
            modifier
                .padding(horizontal = horizontalPadding, vertical = 0.dp)
                .then(
                    when {
                        // A fraction takes precedence over an explicit width, so fillFraction 0.5f
                        // with width 20.dp gives half the available width. The padding is applied
                        // first, so the fraction is of the width left after horizontalPadding.
                        fillFraction != null -> Modifier.fillMaxWidth(fillFraction)
                        width == null -> Modifier.fillMaxWidth()
                        else -> Modifier.width(width)
                    }
                )
                .height(height)
                .background(color)
        )
    }
}

@Composable
fun BottomDivider(
    listState: LazyListState,
    horizontalPadding: Dp = 0.dp,
) {
    // Shown while the last item of the list is not visible yet
    val showDivider = remember {
        derivedStateOf {
            val last = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index
            // When nothing is visible, as with an empty list, last is null and the divider shows.
            // With totalItemsCount 10, a last visible index of 7 shows it and an index of 9 hides
            // it.
            last == null || last != listState.layoutInfo.totalItemsCount - 1
        }
    }

    if (showDivider.value) {
        Spacer(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = horizontalPadding, vertical = 0.dp)
                .height(1.dp)
                .background(AppTheme.colors.outline)
        )
    }
}

@Composable
fun Divider(
    modifier: Modifier = Modifier,
    fillWidthFraction: Float? = null,
    fillHeightFraction: Float? = null,
    width: Dp? = null,
    height: Dp? = null,
    padding: PaddingValues = PaddingValues(),
    color: Color = AppTheme.colors.outline
) {
    Box(
        modifier = modifier
            .padding(paddingValues = padding)
            .then(
                when {
                    fillWidthFraction != null -> Modifier.fillMaxWidth(fraction = fillWidthFraction)
                    width == null -> Modifier.fillMaxWidth()
                    else -> Modifier.width(width)
                }
            )
            .then(
                when {
                    // With both height arguments null the box fills the parent's height. A
                    // horizontal rule therefore needs an explicit height, while width = 1.dp with
                    // no height gives a full-height vertical rule.
                    fillHeightFraction != null -> Modifier.fillMaxHeight(fraction = fillHeightFraction)
                    height == null -> Modifier.fillMaxHeight()
                    else -> Modifier.height(height)
                }
            )
            .background(color)
    )
}
