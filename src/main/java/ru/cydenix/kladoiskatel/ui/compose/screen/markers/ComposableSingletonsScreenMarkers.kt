/*
 * Holds two fixed spacer items of 16dp and 24dp for lazy lists. As top-level vals they are created
 * once and reused rather than rebuilt on each composition.
 */
package ru.cydenix.kladoiskatel.ui.compose.screen.markers

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val lambda1: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.size(16.dp))
}

internal val lambda2: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.size(24.dp))
}
