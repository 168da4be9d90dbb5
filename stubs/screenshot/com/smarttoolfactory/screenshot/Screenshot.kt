/*
 * Stand-in for Compose-Screenshot (com.smarttoolfactory.screenshot), which the registry doesn't
 * serve. Only what the older classes call: a box whose content can be captured into a bitmap,
 * and the state that captures it (drawn from the hosting view, cut to the box's bounds).
 */
package com.smarttoolfactory.screenshot

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalView

class ScreenshotState internal constructor() {
    internal var view: View? = null
    internal var bounds: Rect? = null

    var bitmap: Bitmap? = null
        private set

    val imageBitmap: ImageBitmap? get() = bitmap?.asImageBitmap()

    /** Captures the box now; bitmap is null when it has not been laid out yet. */
    fun capture() {
        val v = view ?: return
        val b = bounds ?: return
        if (b.width < 1f || b.height < 1f || v.width == 0 || v.height == 0) return
        val whole = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
        v.draw(Canvas(whole))
        bitmap = Bitmap.createBitmap(
            whole, b.left.toInt().coerceIn(0, v.width - 1), b.top.toInt().coerceIn(0, v.height - 1),
            b.width.toInt().coerceAtMost(v.width - b.left.toInt().coerceAtLeast(0)),
            b.height.toInt().coerceAtMost(v.height - b.top.toInt().coerceAtLeast(0))
        )
    }
}

@Composable
fun rememberScreenshotState(): ScreenshotState = remember { ScreenshotState() }

@Composable
fun ScreenshotBox(
    modifier: Modifier = Modifier,
    state: ScreenshotState,
    content: @Composable () -> Unit
) {
    state.view = LocalView.current
    Box(modifier = modifier.onGloballyPositioned { state.bounds = it.boundsInRoot() }) {
        content()
    }
}
