/*
 * Empty-space helpers for Compose layouts: a fixed-size spacer, plus Column and Row variants that
 * take a weighted share of leftover space.
 */
package ru.cydenix.kladoiskatel.ui.compose.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * Актуальный спейсер
 */
@Composable
fun AppSpacer(size: Dp) {
    // size sets both width and height, so the gap is square.
    Spacer(
        modifier = Modifier
            .size(size = size)
    )
}

/**
 * Fills the column's width and takes height in proportion to weight from the space left after
 * unweighted children; the Row variant below mirrors this across axes.
 */
@Composable
fun ColumnScope.AppSpacer(weight: Float) {
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .weight(weight = weight)
    )
}

@Composable
fun RowScope.AppSpacer(weight: Float) {
    Spacer(
        modifier = Modifier
            .fillMaxHeight()
            .weight(weight = weight)
    )
}
