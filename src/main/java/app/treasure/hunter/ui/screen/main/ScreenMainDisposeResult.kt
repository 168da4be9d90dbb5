/*
 * Compose disposal result for the main screen that logs the disposal, then hands cleanup to
 * MainViewModel.onScreenDispose.
 */
package app.treasure.hunter.ui.screen.main

import androidx.compose.runtime.DisposableEffectResult

import app.treasure.hunter.utils.log

class ScreenMainDisposeResult(private val viewModel: MainViewModel) : DisposableEffectResult {

    override fun dispose() {
        log("ScreenMain: onDispose")
        viewModel.onScreenDispose()
    }
}
