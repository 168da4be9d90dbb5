/*
 * Defines two reusable composable lambdas for lazy list items. Each draws only an empty square
 * spacer: 16 dp for lambda_1 and 24 dp for lambda_2.
 */
package ru.cydenix.kladoiskatel.ui.compose.screen.expeditions

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Suppress("SpellCheckingInspection")
object ComposableSingletonsScreenExpeditionsKt {

    /**
     * Each is an object field, so it is created once and the same instance is shared wherever it
     * is used.
     */
    internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            Modifier.size(16.dp)
        )
    }

    internal val lambda_2: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.size(24.dp))
    }
}
