/*
 * Provides two screen scaffolds that stack a caller-supplied toolbar above a body. The plain
 * variant can make its body scroll and reports the body's measured size. The lazy variant creates
 * its own list and screenshot states, hands them to the caller through callbacks, and passes the
 * list state to the dividers placed above and below the list.
 */
package ru.cydenix.kladoiskatel.ui.compose.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize
import com.smarttoolfactory.screenshot.ScreenshotBox
import com.smarttoolfactory.screenshot.ScreenshotState
import com.smarttoolfactory.screenshot.rememberScreenshotState

@Composable
fun ScreenLayoutColumn(
    modifier: Modifier = Modifier,
    scrollable: Boolean = false,
    fillMaxSize: Boolean = true,
    onContentSizeChanged: (IntSize) -> Unit = {},
    toolbar: @Composable ColumnScope.() -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(modifier = modifier) {
        toolbar()
        var bodyModifier = Modifier
            .fillMaxWidth()
            .let {
                // With fillMaxSize false the body keeps its content height, so
                // onContentSizeChanged reports that natural height.
                if (fillMaxSize) {
                    it.fillMaxSize()
                } else {
                    it
                }
            }
        // The scroll state exists only when scrollable is true, so TopDivider is shown only for
        // scrollable bodies, between toolbar and body.
        if (scrollable) {
            val scrollState = rememberScrollState()
            bodyModifier = bodyModifier.verticalScroll(scrollState)
            TopDivider(scrollState)
        }

        // Placed after verticalScroll, onSizeChanged sees unbounded height and reports the full
        // content size rather than the visible area.
        Column(bodyModifier.onSizeChanged(onContentSizeChanged)) {
            content()
        }
    }
}

@Composable
fun ScreenLayoutLazyColumn(
    modifier: Modifier = Modifier,
    toolbar: @Composable ColumnScope.() -> Unit,
    onListState: (@Composable (LazyListState) -> Unit)? = null,
    onScreenshotState: ((ScreenshotState) -> Unit)? = null,
    contentFullScreen: (@Composable () -> Unit)? = null,
    contentScrollable: LazyListScope.() -> Unit,
    contentBottom: (@Composable ColumnScope.() -> Unit)? = null,
    onSizeChanged: (IntSize) -> Unit = {},
) {
    Column(modifier = modifier.fillMaxSize().onSizeChanged(onSizeChanged)) {
        val listState = rememberLazyListState()
        val screenshotState = rememberScreenshotState()
        // Both callbacks run on every recomposition with the same remembered states. onListState
        // is composable, so anything it emits lands above the toolbar.
        onListState?.invoke(listState)
        onScreenshotState?.invoke(screenshotState)
        toolbar()
        TopDivider(listState = listState)

        // weight(1f) gives the list the height left after the toolbar, dividers and contentBottom,
        // which keeps the bottom content pinned.
        Box(modifier = Modifier.fillMaxWidth().weight(1f)) {
            ScreenshotBox(
                state = screenshotState,
            ) {
                LazyColumn(modifier = Modifier.fillMaxSize(), state = listState) {
                    contentScrollable()
                }
            }
            // Drawn after ScreenshotBox in the same Box, this overlays the list but stays outside
            // the captured area.
            contentFullScreen?.invoke()
        }

        BottomDivider(listState = listState)
        // Passing this gives contentBottom the outer ColumnScope.
        contentBottom?.invoke(this)
    }
}
