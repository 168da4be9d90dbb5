/*
 * Shows snackbars on a shared SnackbarHostState, from a coroutine scope the caller supplies.
 */
package ru.cydenix.kladoiskatel.ui.compose.alerts

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Snackbar feature
 */
class SnackbarChannel(private val snackbarHostState: SnackbarHostState) {

    fun show(scope: CoroutineScope, message: String, button: String? = null) {

        // showSnackbar suspends until the snackbar is dismissed, so it runs in a launched
        // coroutine and show returns at once.
        scope.launch {
            snackbarHostState.showSnackbar(message, button)
        }
    }
}
