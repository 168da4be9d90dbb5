/*
 * Provides snackbar and toast channels to composables through static composition locals. Their
 * defaults throw, so reading either one outside LocalAlertsScope fails with a RuntimeException.
 */
@file:JvmName("LocalAlertsKt")

package ru.cydenix.kladoiskatel.ui.compose.alerts

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalContext

internal val LocalToastChannel = staticCompositionLocalOf<ToastChannel> {
    throw RuntimeException("LocalToastChannel not initialized!")
}

internal val LocalSnackbarChannel = staticCompositionLocalOf<SnackbarChannel> {
    throw RuntimeException("LocalSnackbarHostState not initialized!")
}

@Composable
fun LocalAlertsScope(snackbarHostState: SnackbarHostState, content: @Composable () -> Unit) {
    val context = LocalContext.current

    // New channel objects are built on every recomposition of this scope, and the toast channel
    // wraps the composition's Context.
    CompositionLocalProvider(
        LocalSnackbarChannel provides SnackbarChannel(snackbarHostState),
        LocalToastChannel provides ToastChannel(context)
    ) {
        content()
    }
}
