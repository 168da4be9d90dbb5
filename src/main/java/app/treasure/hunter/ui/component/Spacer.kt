/*
 * Spacing helpers built from empty Boxes. AppSpacer uses a fixed size on each axis that is given
 * and fills the parent on any axis left null. The WeightSpacer overloads take a weighted share of
 * the leftover space in a Row or Column and are 1dp thick across it.
 */
package app.treasure.hunter.ui.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun AppSpacer(width: Dp? = null, height: Dp? = null) {
    // With no arguments both axes fill the parent; for example, AppSpacer(height = 8.dp) spans the
    // full width and is 8dp tall.
    Box(
        modifier = Modifier
            .then(if (width != null) Modifier.width(width) else Modifier.fillMaxWidth())
            .then(if (height != null) Modifier.height(height) else Modifier.fillMaxHeight())
    )
}

@Composable
fun RowScope.WeightSpacer(weight: Float) {
    Box(modifier = Modifier
        .weight(weight)
        .height(1.dp))
}

@Composable
fun ColumnScope.WeightSpacer(weight: Float) {
    Box(modifier = Modifier
        .width(1.dp)
        .weight(weight))
}
