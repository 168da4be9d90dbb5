/*
 * Calls a callback each time the current lifecycle owner enters the RESUMED state.
 */
package app.treasure.hunter.ui.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner

@Composable
fun OnResume(call: () -> Unit) {
    val lifecycleState = LocalLifecycleOwner.current.lifecycle.currentStateFlow.collectAsState()

    // Keying the effect on the state restarts it on every state change. So `call` runs once per
    // entry into RESUMED, including at first composition if already resumed.
    LaunchedEffect(lifecycleState.value) {
        when (lifecycleState.value) {
            Lifecycle.State.RESUMED -> call()
            else -> {}
        }
    }
}
