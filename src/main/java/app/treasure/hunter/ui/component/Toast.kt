/*
 * Shows one short text message at the top of the screen for any caller. Callers pass text to show,
 * which stores it in a shared state flow. Draw must be placed in a composition; it collects that
 * flow, copies a non-empty value into local state and draws a card with the text and a close icon.
 * A timed effect or the close icon blanks both the local copy and the flow, which hides the card.
 * Only the latest message is kept, and a new one replaces the old.
 */
package app.treasure.hunter.ui.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.treasure.hunter.ui.theme.AppTheme
import app.treasure.hunter.utils.ext.asButton
import app.treasure.hunter.utils.ext.colorFilter

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.getAndUpdate

object Toast {
    /**
     * Null only before the first message. After a dismissal the value is the empty string, and
     * both null and empty mean there is nothing to show.
     */
    private val _toastFlow = MutableStateFlow<String?>(null)
    private val toastFlow: StateFlow<String?> = _toastFlow.asStateFlow()

    /**
     * A state flow ignores a value equal to its current one, so showing the same text again while
     * it is still on screen does not restart its three-second timer.
     */
    fun show(message: String){
        _toastFlow.getAndUpdate {message}
    }

    @Composable
    fun Draw(){
        // This local copy decides whether the card is visible, so the close icon can hide it at
        // once.
        val toast = remember { mutableStateOf("") }
        val value by toastFlow.collectAsState()
        // Shows the latest message and clears it again after three seconds
        LaunchedEffect(value){
            // Blanking the flow restarts the effect with an empty key, and it stops here without
            // touching the card.
            if (value.isNullOrEmpty()){
                return@LaunchedEffect
            }
            toast.value = value ?: ""
            // If a new message arrives during this wait, the changed key cancels this run, so the
            // new text gets a full three seconds of its own.
            delay(3000)
            toast.value = ""
            // The flow is blanked as well so the same text can be shown again later, because it
            // then differs from the current value.
            _toastFlow.getAndUpdate { "" }
        }

        if(toast.value.isNotEmpty()) {
            Box(
                Modifier
                    .imePadding()
                    .fillMaxSize()
                    .safeDrawingPadding()
                    .padding(vertical = 32.dp),
                contentAlignment = Alignment.TopCenter
            ) {
                Surface(
                    shape = RoundedCornerShape(8.dp),
                    color = AppTheme.colors.surface,
                    elevation = 4.dp,
                ) {
                    Row(
                        modifier = Modifier
                            .clip(RoundedCornerShape(8.dp)),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = toast.value,
                            color = AppTheme.colors.textMain,
                            style = AppTheme.type.font(14.sp),
                            modifier = Modifier
                                .padding(start = 16.dp, end = 2.dp, top = 12.dp, bottom = 12.dp)
                                .widthIn(max = 200.dp)
                        )
                        Image(
                            imageVector = Icons.Rounded.Close,
                            contentDescription = "",
                            modifier = Modifier
                                .asButton(null, false){
                                    // Clearing the flow changes the effect's key, which cancels
                                    // any pending three-second wait.
                                    toast.value = ""
                                    _toastFlow.getAndUpdate { "" }
                                }
                                .size(48.dp),
                            contentScale = ContentScale.Inside,
                            colorFilter = AppTheme.colors.onSurface.colorFilter()
                        )
                    }
                }
            }
        }
    }
}
