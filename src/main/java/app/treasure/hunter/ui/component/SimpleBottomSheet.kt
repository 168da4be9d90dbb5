package app.treasure.hunter.ui.component

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

import app.treasure.hunter.ui.theme.AppTheme
import app.treasure.hunter.utils.ext.safeSystemBars

import kotlinx.coroutines.launch

/**
 * A lightweight bottom-sheet implementation without extra dependencies.
 *
 * 간단한 바텀시트 구현
 *
 * @param visible Connect to a bool indicating whether the bottom-sheet should be displayed.
 * @param onDismissRequest When the user taps outside the border, drags the sheet down or presses Back.
 * @param cornerRadius The corner size for the top of the sheet.
 * @param backgroundColor The background color of the sheet.
 * @param content The content to be displayed inside.
 */
@Composable
fun SimpleBottomSheet(
    visible: Boolean,  // UI로서 바텀시트가 보여져 있는 여부
    onDismissRequest: () -> Unit,
    cornerRadius: Dp = 16.dp,
    backgroundColor: Color = AppTheme.colors.background,
    content: @Composable ColumnScope.() -> Unit,
) {
    // 바텀시트의 높이를 저장하기 위한 변수
    var sheetHeightPx by remember { mutableStateOf(0f) }
    // 바텀시트의 상태를 저장하기 위한 변수
    var draw by remember { mutableStateOf(visible) }
    // 최초 1회만 애니매이션을 사용하기 위한 변수
    var firstOpen by remember { mutableStateOf(true) }

    val scope = rememberCoroutineScope()
    val density = LocalDensity.current

    // The drag offset for the bottom sheet.
    // Where 0 is fully open, and sheetHeightPx is fully closed.
    val offsetY = remember { Animatable(if (visible) 0f else sheetHeightPx) }

    LaunchedEffect(visible) {
        if (visible) {
            draw = true
            // On first open, sheetHeightPx is still 0, so animating here would do nothing. The
            // slide-in runs from onSizeChanged instead.
            if (!firstOpen) {
                offsetY.animateTo(0f, tween(200))
            }
        } else {
            // If the sheet was never measured, the target is 0 and this ends at once.
            offsetY.animateTo(sheetHeightPx, tween(200))
            // animation이 done 상태가 되면 이벤트 리스너를 제거하기 위해 바텀시트를 더이상 보여주지 않습니다.
            draw = false
        }
    }

    if (draw) {
        // The alpha below keeps everything invisible until the sheet is measured (at least 1px).
        // This prevents a one-frame flash of the sheet at offset 0 before it snaps closed.
        Box(
            modifier = Modifier.fillMaxSize()
                .imePadding()
                .safeSystemBars(false, true)
                .alpha(if (sheetHeightPx < 1f) 0f else 1f)
        ) {
            // Draw the scrim that fades as the sheet is opened.
            val scrimAlpha = if (sheetHeightPx > 1f) {
                ((sheetHeightPx - offsetY.value) * 0.4f / sheetHeightPx)
            } else {
                0.4f
            }
            // The scrim scales with how far the sheet is open. With height 500 and offset 250,
            // alpha is (500-250)*0.4/500 = 0.2.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Black.copy(alpha = scrimAlpha))
                    // Handle taps outside the bottom sheet.
                    .pointerInput(Unit) {
                        detectTapGestures {
                            // onDismissRequest runs only after the close animation ends. When
                            // visible then turns false, the LaunchedEffect finds the offset
                            // already closed.
                            scope.launch {
                                offsetY.animateTo(sheetHeightPx, animationSpec = tween(200))
                                onDismissRequest()
                                // animation이 done 상태가 되면 이벤트 리스너를 제거하기 위해 바텀시트를 더이상 보여주지 않습니다.
                                draw = false
                            }
                        }
                    })


            // The 64dp top padding always leaves a strip of scrim above tall content.
            val sheetShape = RoundedCornerShape(topStart = cornerRadius, topEnd = cornerRadius)
            val sheetModifier = Modifier
                .padding(top = 64.dp)
                .drawWithContent {
                    // The clip sits before offset in the chain, so its bounds stay fixed while the
                    // content slides. A closing sheet is cut off at the bottom edge instead of
                    // drawing past it.
                    clipRect(
                        top = 0F,
                        left = 0F,
                        right = this.size.width,
                        bottom = this.size.height
                    ) {
                        this@drawWithContent.drawContent()
                    }
                }
                .offset { IntOffset(0, offsetY.value.toInt()) }
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .wrapContentHeight()
                .shadow(8.dp, sheetShape, clip = false)
                .clip(sheetShape)
                .background(backgroundColor)
                // Consume gestures so that we don't pass through any clicks
                // to the scrim.
                // Handle dragging the sheet.
                .pointerInput(Unit) {
                    detectVerticalDragGestures(
                        onDragEnd = {
                            val shouldClose = if (sheetHeightPx > 1f) {
                                // The sheet closes past 15% of its height. With height 400, a
                                // release beyond 60px closes it; anything less springs back to 0.
                                offsetY.value > (sheetHeightPx * 0.15f)
                            } else {
                                false
                            }
                            scope.launch {
                                if (!shouldClose) {
                                    offsetY.animateTo(0f, animationSpec = tween(200))
                                } else {
                                    offsetY.animateTo(sheetHeightPx, animationSpec = tween(200))
                                    onDismissRequest()
                                }
                            }
                        }, onVerticalDrag = { _, dragAmount ->
                            val newOffset =
                                (offsetY.value + dragAmount).coerceIn(0f, sheetHeightPx)
                            scope.launch {
                                // snapTo suspends, so every drag delta launches its own coroutine.
                                offsetY.snapTo(newOffset)
                            }
                        }
                    )
                }
                // Measure the sheet’s height so we can convert offset to pixels.
                .onSizeChanged { size: IntSize ->
                    if (sheetHeightPx < size.height) {
                        // The height only grows. If the content shrinks, the larger height stays,
                        // and the closed offset still moves the sheet fully out of view.
                        sheetHeightPx = size.height.toFloat()

                        // Opening is animated here rather than in the LaunchedEffect, because the
                        // closed offset isn't known until the first measurement. It snaps to the
                        // closed position, then slides up.
                        if (firstOpen) {
                            firstOpen = false
                            scope.launch {
                                offsetY.snapTo(sheetHeightPx)
                                offsetY.animateTo(0f, animationSpec = tween(200))
                            }
                        }
                    }
                }
            Column(
                modifier = sheetModifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                content.invoke(this)
            }
        }
        // Back only calls onDismissRequest. The slide-out runs from the LaunchedEffect once
        // visible turns false.
        AppBackHandler(
            onBack = onDismissRequest,
        )
    }
}
