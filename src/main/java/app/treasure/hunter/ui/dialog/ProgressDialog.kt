/*
 * Shows a modal circular progress spinner on a rounded surface while `visible` is true. By default
 * it ignores dismiss requests, so only the caller can hide it, by clearing `visible`.
 */
package app.treasure.hunter.ui.dialog

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.treasure.hunter.ui.theme.AppTheme

@Composable
fun ProgressDialog(visible: Boolean, dismissible: Boolean = false, onDismiss: () -> Unit = {}) {
    if (visible)
        // Back presses and outside taps reach `onDismiss` only when `dismissible` is true.
        // Otherwise they are ignored, and with the default empty callback they do nothing anyway.
        Dialog(onDismissRequest = { if (dismissible) onDismiss() }) {
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                shape = RoundedCornerShape(24.dp),
                color = AppTheme.colors.surface,
                elevation = 0.dp
            ) {
                // The surface wraps the spinner's height: 24dp padding, plus 48dp for the spinner,
                // plus 24dp padding, gives a 96dp tall dialog.
                CircularProgressIndicator(
                    modifier = Modifier
                        .padding(24.dp)
                        .size(48.dp),
                    strokeWidth = 3.dp,
                    color = AppTheme.colors.textSecondary
                )
            }
        }
}
