/*
 * Builds full-screen scaffolds in three forms: a plain box, a column whose middle area scrolls,
 * and a column whose middle area is a lazy list. Each form passes its two colourise flags to
 * ColorizeAppBars. Each then applies the status-bar colour, navigation-bar colour and safe-bar
 * modifiers to an outer Box, and paints an optional full-size background beneath everything else.
 * The column forms stack an optional header, a weighted content area and an optional footer. Over
 * the content area they layer an optional overlay and, when a header exists, a gradient shadow.
 * Whenever that area's size changes, its height in dp goes to onWidthChanged.
 */
package app.treasure.hunter.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.treasure.hunter.ui.theme.AppTheme
import app.treasure.hunter.ui.theme.ColorizeAppBars
import app.treasure.hunter.utils.ext.navigationBarColor
import app.treasure.hunter.utils.ext.safeSystemBars
import app.treasure.hunter.utils.ext.statusBarColor

/**
 * Content goes straight into the outer Box above the background layer, so callers position
 * children with BoxScope alignment.
 */
@Composable
fun ScreenLayoutBox(
    modifier: Modifier = Modifier,
    statusBarColor: Color? = null,
    colorizeStatusBar: Boolean = false,
    navigationBarColor: Color? = null,
    colorizeNavigationBar: Boolean = false,
    backgroundColor: Color? = AppTheme.colors.background,
    safeTop: Boolean = false,
    safeBottom: Boolean = false,
    content: @Composable BoxScope.() -> Unit,
) {
    // Both flags default to false, and they are passed unchanged on every recomposition.
    ColorizeAppBars(colorizeStatusBar, colorizeNavigationBar)
    
    Box(
        modifier = modifier
            .fillMaxSize()
            .statusBarColor(statusBarColor)
            .navigationBarColor(navigationBarColor)
            .safeSystemBars(safeTop, safeBottom),
    ) {
        // A null colour skips this layer, so whatever lies behind the screen shows through. Box
        // draws children in declaration order, so the background must come before content to stay
        // underneath.
        if (backgroundColor != null) {
            Box(modifier = Modifier
                .fillMaxSize()
                .background(backgroundColor))
        }
        content()
    }
}

/**
 * The header and footer keep their natural heights and never scroll; only contentScrollable moves.
 */
@Composable
fun ScreenLayoutColumn(
    modifier: Modifier = Modifier,
    statusBarColor: Color? = null,
    colorizeStatusBar: Boolean = false,
    navigationBarColor: Color? = null,
    colorizeNavigationBar: Boolean = false,
    backgroundColor: Color? = AppTheme.colors.background,
    safeTop: Boolean = false,
    safeBottom: Boolean = false,
    onWidthChanged: (dp:Dp)->Unit = {},
    header: (@Composable ColumnScope.() -> Unit)? = null,
    footer: (@Composable ColumnScope.() -> Unit)?= null,
    overlay: (@Composable () -> Unit)? = null,
    contentScrollable: @Composable ColumnScope.() -> Unit,
) {
    // Density is read here because the onSizeChanged lambda runs during layout, outside
    // composition, where LocalDensity cannot be read.
    val density = LocalDensity.current

    ColorizeAppBars(colorizeStatusBar, colorizeNavigationBar)

    Box(
        modifier = modifier
            .fillMaxSize()
            .statusBarColor(statusBarColor)
            .navigationBarColor(navigationBarColor)
            .safeSystemBars(safeTop, safeBottom),
    ) {
        if (backgroundColor != null) {
            Box(modifier = Modifier
                .fillMaxSize()
                .background(backgroundColor))
        }

        // The background box sits outside this column, so it still fills the whole outer Box while
        // header, content and footer are kept within the safe drawing insets.
        Column(
            modifier = Modifier
                .safeDrawingPadding()
                .fillMaxSize()
        ) {

            // Remembering the state keeps the scroll offset across recompositions of this layout.
            val scrollableState = rememberScrollState()

            if (header != null) {
                header()
            }

            // Reports the content area's height in dp
            Box(modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .onSizeChanged { size ->
                    onWidthChanged(with(density) { size.height.toDp() })
                }
            ) {
                // verticalScroll measures children with unbounded height, so content cannot use
                // fillMaxHeight or weight to fill the visible area.
                Column(modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(scrollableState)) {

                    contentScrollable()

                }

                // The overlay is composed after the scrolling column, so it draws above the
                // content, stays put while content scrolls, and is clipped to the weighted area's
                // bounds.
                if (overlay != null) {
                    overlay()
                }

                // Shadow below the header
                if (header != null) {
                    // Drawn last, this 8 dp strip covers the top of both content and overlay,
                    // fading from 20% to 4% black and then to transparent.
                    Box(modifier = Modifier
                        .height(8.dp)
                        .fillMaxWidth()
                        .background(Brush.verticalGradient(
                            colors = listOf(
                                Color.Black.copy(alpha = 0.20f),
                                Color.Black.copy(alpha = 0.04f),
                                Color.Transparent
                            )
                        ))
                    )
                }
            }

            // Column measures unweighted children first, so the footer always keeps its height.
            // Example: 800 dp available, a 56 dp header and a 64 dp footer leave 680 dp for the
            // weighted area. At density 2.625 that area measures 1785 px, which is reported as 680
            // dp.
            if (footer != null) {
                footer()
            }
        }
    }
}

/**
 * Here contentScrollable is a LazyListScope builder rather than a composable, so its items are
 * composed only as they come into view.
 */
@Composable
fun ScreenLayoutLazyColumn(
    modifier: Modifier = Modifier,
    statusBarColor: Color? = null,
    colorizeStatusBar: Boolean = false,
    navigationBarColor: Color? = null,
    colorizeNavigationBar: Boolean = false,
    backgroundColor: Color? = AppTheme.colors.background,
    safeTop: Boolean = false,
    safeBottom: Boolean = false,
    onWidthChanged: (dp:Dp)->Unit = {},
    header: (@Composable ColumnScope.() -> Unit)? = null,
    footer: (@Composable ColumnScope.() -> Unit)?= null,
    overlay: (@Composable () -> Unit)? = null,
    contentScrollable: LazyListScope.() -> Unit,
) {
    val density = LocalDensity.current

    ColorizeAppBars(colorizeStatusBar, colorizeNavigationBar)

    Box(
        modifier = modifier
            .fillMaxSize()
            .statusBarColor(statusBarColor)
            .navigationBarColor(navigationBarColor)
            .safeSystemBars(safeTop, safeBottom),
    ) {
        if (backgroundColor != null) {
            Box(modifier = Modifier
                .fillMaxSize()
                .background(backgroundColor))
        }

        Column(
            modifier = Modifier
                .safeDrawingPadding()
                .fillMaxSize()
        ) {

            val scrollableState = rememberScrollState()

            if (header != null) {
                header()
            }

            // Reports the content area's height in dp
            Box(modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .onSizeChanged { size ->
                    onWidthChanged(with(density) { size.height.toDp() })
                }
            ) {
                // The weighted parent gives the LazyColumn a bounded height, which a lazy list
                // requires. Its scroll position is held by the LazyColumn's own default state.
                LazyColumn(modifier = Modifier
                    .fillMaxSize()
                ) {
                    contentScrollable()
                }

                // As in the scrolling variant, the overlay floats above the list and does not move
                // with it.
                if (overlay != null) {
                    overlay()
                }

                // Shadow below the header
                if (header != null) {
                    // The same header shadow is drawn over the top of the list and overlay.
                    Box(modifier = Modifier
                        .height(8.dp)
                        .fillMaxWidth()
                        .background(Brush.verticalGradient(
                            colors = listOf(
                                Color.Black.copy(alpha = 0.20f),
                                Color.Black.copy(alpha = 0.04f),
                                Color.Transparent
                            )
                        ))
                    )
                }
            }

            // The footer stays pinned below the list, however many items it holds.
            if (footer != null) {
                footer()
            }
        }
    }
}
