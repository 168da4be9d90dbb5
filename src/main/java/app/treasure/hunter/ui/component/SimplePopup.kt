/*
 * Shows a caller-supplied control that toggles a rounded popup panel holding caller content. One
 * remembered expanded flag is shared by every open and close path: the control toggles it, and the
 * popup's dismiss request, outside taps, the close icon and AppBackHandler clear it. With fill
 * true, a full-size box behind the panel catches outside taps; with fill false, a close icon is
 * drawn inside the panel instead.
 */
package app.treasure.hunter.ui.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup

import app.treasure.hunter.ui.theme.AppTheme
import app.treasure.hunter.utils.ext.asButton
import app.treasure.hunter.utils.ext.colorFilter

@Composable
fun SimplePopup(
    alignment: Alignment = Alignment.TopStart,
    modifier: Modifier = Modifier,
    fill: Boolean = true,
    control: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    // The flag is remembered per call site, so it survives recomposition but resets to closed when
    // SimplePopup leaves composition.
    var expanded by remember { mutableStateOf(false) }

    // wrapContentSize keeps the clickable area to the control's own size, and the Popup declared
    // inside this Box is anchored to it.
    Box(Modifier.asButton { expanded = !expanded }.wrapContentSize()) {
        control()

        if (expanded) {
            // onDismissRequest covers dismissal raised by the popup window itself, separate from
            // the close paths built into the content.
            Popup(
                alignment = alignment,
                onDismissRequest = { expanded = false },
            ) {
                // contentAlignment reuses alignment, so the Surface sits on the same side inside
                // the full-size box.
                Box(
                    Modifier
                        .then(
                            // When filling the screen, a tap outside the surface closes the popup
                            if (fill) Modifier
                                .fillMaxSize()
                                .pointerInput(Unit) { detectTapGestures(onTap = { expanded = false }) }
                            else Modifier
                        ),
                    contentAlignment = alignment
                ) {
                    // The caller's modifier shapes this panel, not the outer control.
                    Surface(
                        modifier = modifier,
                        shape = RoundedCornerShape(16.dp),
                        color = AppTheme.colors.surface,
                        elevation = 8.dp,
                    ) {
                        Box(Modifier.wrapContentSize()) {
                            content()

                            // Without fill there is no outside tap target, so this icon gives a
                            // way to close; drawn after content, it stays on top at TopEnd.
                            if (!fill) {
                                Image(
                                    imageVector = Icons.Rounded.Close,
                                    contentDescription = "",
                                    modifier = Modifier
                                        .align(Alignment.TopEnd)
                                        .asButton { expanded = false }
                                        .size(36.dp),
                                    contentScale = ContentScale.Inside,
                                    colorFilter = AppTheme.colors.textSecondary.colorFilter(),
                                )
                            }
                        }
                    }
                }

                // Placed inside Popup so it is composed only while expanded.
                AppBackHandler { expanded = false }
            }
        }
    }
}
