/*
 * Keeps one reusable composable lambda that calls ScreenFindsEditor with no arguments.
 */
package ru.cydenix.kladoiskatel.ui.compose.screen.findseditor

import androidx.compose.runtime.Composable

internal object ComposableSingletons {
    internal var lambda_1: @Composable () -> Unit = {
        ScreenFindsEditor()
    }
}
