/*
 * Shows a modal dialog with an optional title, an optional message and up to two outlined buttons,
 * composed only while the caller's show flag is true. The caller owns visibility: button clicks
 * and dismiss requests only invoke callbacks and never hide the dialog here, so the caller must
 * set show to false itself. Each nullable text argument decides whether its section is composed at
 * all. The color arguments tint only the button borders.
 */
package app.treasure.hunter.ui.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog

import app.treasure.hunter.ui.component.AppOutlinedButton
import app.treasure.hunter.ui.component.AppSpacer
import app.treasure.hunter.ui.theme.AppTheme

/**
 * Every text argument defaults to null, so a call with only show = true yields an empty rounded
 * surface with just its 24dp top padding.
 */
@Composable
fun SimpleDialog(
    show: Boolean,
    title: String? = null,
    message: String? = null,
    buttonLeft: String? = null,
    buttonRight: String? = null,
    leftColor: Color = AppTheme.colors.primary,
    rightColor: Color = AppTheme.colors.primary,
    dismissible: Boolean = true,
    onDismiss: () -> Unit = {},
    onClickLeft: () -> Unit = {},
    onClickRight: () -> Unit = {},
) {
    // When show turns false nothing is composed, so the Dialog leaves composition and closes;
    // setting it true again builds a fresh dialog.
    if (show) {
        // Back presses and outside taps reach onDismissRequest; with dismissible false they are
        // ignored, and the dialog stays until the caller clears show.
        Dialog(onDismissRequest = { if (dismissible) onDismiss.invoke() }) {
            Surface(
                modifier = Modifier.wrapContentSize(),
                shape = RoundedCornerShape(24.dp),
                color = AppTheme.colors.surface,
            ) {
                // Only the top inset lives here; each child adds its own bottom padding (title
                // 24dp, message 20dp, buttons 16dp), so an omitted section leaves no empty gap
                // behind.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(top = 24.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    if (title != null) {
                        Text(
                            text = title,
                            modifier = Modifier.padding(start = 20.dp, end = 20.dp, bottom = 24.dp),
                            color = AppTheme.colors.textMain, textAlign = TextAlign.Center,
                            style = AppTheme.type.font(20.sp, FontWeight.Bold)
                        )
                    }
                    if (message != null) {
                        Text(
                            text = message,
                            modifier = Modifier.padding(start = 20.dp, end = 20.dp, bottom = 20.dp),
                            color = AppTheme.colors.textMain, textAlign = TextAlign.Center,
                            style = AppTheme.type.font(14.sp, FontWeight.Normal)
                        )
                    }
                    // The row is composed only if at least one label is given; with both null the
                    // dialog ends at the message's 20dp bottom padding.
                    if (buttonLeft != null || buttonRight != null) {
                        // Arrangement.End packs the buttons against the right edge, and the fixed
                        // 40dp height combined with each button's fillMaxHeight gives both buttons
                        // the same height.
                        Row(
                            modifier = Modifier
                                .padding(start = 12.dp, end = 16.dp, bottom = 16.dp)
                                .fillMaxWidth()
                                .height(40.dp),
                            horizontalArrangement = Arrangement.End,
                            verticalAlignment = Alignment.Top
                        ) {
                            // run exposes the non-null label as this for the button text, and the
                            // 4dp spacer is emitted only with the left button, so a lone right
                            // button has no leading gap.
                            buttonLeft?.run {
                                AppOutlinedButton(
                                    modifier = Modifier.wrapContentWidth().fillMaxHeight(),
                                    padding = PaddingValues(12.dp),
                                    text = this,
                                    style = AppTheme.type.font(16.sp, FontWeight.Medium),
                                    cornerRadius = 8.dp,
                                    borderColor = leftColor,
                                    onClick = onClickLeft
                                )
                                AppSpacer(width = 4.dp)
                            }
                            // Composed last, the right button sits flush against the row's 16dp
                            // end padding, with the left button, if present, just before it.
                            buttonRight?.run {
                                AppOutlinedButton(
                                    modifier = Modifier.wrapContentWidth().fillMaxHeight(),
                                    padding = PaddingValues(12.dp),
                                    text = this,
                                    style = AppTheme.type.font(16.sp, FontWeight.Medium),
                                    cornerRadius = 8.dp,
                                    borderColor = rightColor,
                                    onClick = onClickRight
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
