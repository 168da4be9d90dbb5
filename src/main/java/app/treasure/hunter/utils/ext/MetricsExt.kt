/*
 * Converts between dp and whole pixels using the composition's current density.
 */
package app.treasure.hunter.utils.ext

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

@Composable
fun Dp.toPx(): Int = with(LocalDensity.current) {
    // The fraction is truncated: 10.dp at density 2.625 is 26.25 px, giving 26.
    toPx().toInt()
}

@Composable
fun Int.pxToDp(): Dp = with(LocalDensity.current) {
    toDp()
}
