/*
 * Converts between pixels, dp and sp, taking density from the application's resources or from the
 * Compose LocalDensity, and reports system bar heights as Dp.
 */
package ru.cydenix.kladoiskatel.utils.ext

import android.util.TypedValue

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

import ru.cydenix.kladoiskatel.App

const val APP_SCALE = 1f
/**
 * Inverse of density, e.g. 0.5 on a density 2 screen.
 */
val imageScale: Float
    get() = 1f / App.app.resources.displayMetrics.density

@Composable
fun Int.pxToSp(): TextUnit = pxToDp().toSp()
fun Int.pxToDp(): Dp = (this * 1f / App.app.resources.displayMetrics.density).dp
@Composable
fun Float.pxToSp(): TextUnit = pxToDp().toSp()
fun Float.pxToDp(): Dp = (this * 1f / App.app.resources.displayMetrics.density).dp
@Composable
fun Dp.toSp(): TextUnit = with(LocalDensity.current) { this@toSp.toSp() }

fun Dp.toPx(): Float {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.value, App.app.resources.displayMetrics)
}

@Composable
fun TextUnit.toPx(): Int {
    val density = LocalDensity.current
    // Applies density and font scale, e.g. 14sp at density 2 and font scale 1.5 gives 42 px,
    // truncated.
    return (value * density.density * density.fontScale).toInt()
}

@Composable
fun TextUnit.toDp(): Dp {
    val density = LocalDensity.current
    // Font scale only, so 14sp at scale 1.5 becomes 21dp.
    return (value * density.fontScale).dp
}

@Composable
fun statusBarSize() = WindowInsets.systemBars.asPaddingValues().calculateTopPadding()

@Composable
fun navBarSize() = WindowInsets.systemBars.asPaddingValues().calculateBottomPadding()
