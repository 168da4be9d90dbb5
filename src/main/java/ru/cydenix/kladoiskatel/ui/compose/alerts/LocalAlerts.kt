/*
 * Reads the toast and snackbar channels that LocalAlertsScope provides to the current composition.
 */
package ru.cydenix.kladoiskatel.ui.compose.alerts

import androidx.compose.runtime.Composable

/**
 * Container for local alert features
 */
object LocalAlerts {

    val toastChannel @Composable get() = LocalToastChannel.current
    val snackbarChannel @Composable get() = LocalSnackbarChannel.current
}
