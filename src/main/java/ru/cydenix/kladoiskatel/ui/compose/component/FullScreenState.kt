package ru.cydenix.kladoiskatel.ui.compose.component

import androidx.compose.runtime.Composable
import app.treasure.hunter.ui.component.ErrorView
import app.treasure.hunter.ui.component.LoadingView

/**
 * A state that fills the screen: a centred progress while loading, else the title, the message
 * and, when actionTitle is given, a button with it. The program's LoadingView and ErrorView draw it.
 */
@Composable
fun FullScreenState(
    isLoading: Boolean = false,
    title: String? = null,
    message: String? = null,
    actionTitle: String? = null,
    onActionClick: (() -> Unit)? = null,
) {
    if (isLoading) {
        LoadingView(null)
    } else {
        ErrorView(
            icon = null,
            title = title,
            message = message,
            buttonText = actionTitle,
            onClick = { onActionClick?.invoke() },
        )
    }
}
