/*
 * Shows a modal spinner dialog only while isVisible is true, so callers hide it by recomposing
 * with isVisible false. Dismiss requests from the dialog go through a remembered lambda that
 * forwards to onCancel only when isCancelable is set.
 */
package ru.cydenix.kladoiskatel.ui.compose.dialog

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import ru.cydenix.kladoiskatel.ui.compose.theme.AppTheme

@Composable
fun ProgressDialog(
    isVisible: Boolean,
    isCancelable: Boolean = false,
    onCancel: () -> Unit = {},
) {
    if (isVisible) {
        // Keyed on isCancelable and onCancel so the lambda is rebuilt when either changes instead
        // of keeping stale values.
        val dismissBlock = remember(isCancelable, onCancel) {
            {
                // When not cancelable, the dismiss request is ignored and the dialog stays until
                // isVisible turns false.
                if (isCancelable) onCancel()
            }
        }
        Dialog(onDismissRequest = dismissBlock) {
            val shape = RoundedCornerShape(24.dp)
            Surface(
                modifier = Modifier.wrapContentSize(),
                shape = shape,
                color = AppTheme.colors.surface,
            ) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .padding(24.dp)
                        .size(40.dp),
                    color = AppTheme.colors.primary,
                )
            }
        }
    }
}
