/*
 * Forwards system back presses to onBack while this composable stays composed.
 */
package app.treasure.hunter.ui.component

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable

@Composable
fun AppBackHandler(onBack: () -> Unit) {
    BackHandler {
        onBack()
    }
}
