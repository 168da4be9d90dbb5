/*
 * Shows a modal alert with an optional title, an optional message and up to two optional buttons,
 * and draws it only while isVisible is true. The content sits on a rounded surface inside a
 * Compose Dialog window: title and message are centred texts, and the buttons sit in a centred row
 * with negative to the left of positive. Back press or a tap outside calls onCancel only when
 * isCancelable is set. Button clicks only invoke their callbacks, so the caller must set isVisible
 * to false to close the dialog.
 */
package ru.cydenix.kladoiskatel.ui.compose.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import ru.cydenix.kladoiskatel.ui.compose.component.AppButton
import ru.cydenix.kladoiskatel.ui.compose.theme.AppTheme

/**
 * Every text parameter defaults to null, and a null text leaves its element out entirely. With all
 * four null, only an empty padded surface appears. The default colours are read from AppTheme when
 * the call is composed.
 */
@Composable
fun AlertDialog(
    isVisible: Boolean,
    isCancelable: Boolean = false,
    title: String? = null,
    message: String? = null,
    positive: String? = null,
    negative: String? = null,
    positiveColor: Color = AppTheme.colors.secondary,
    negativeColor: Color = AppTheme.colors.primary,
    onCancel: () -> Unit = {},
    onClickPositive: () -> Unit = {},
    onClickNegative: () -> Unit = {},
) {
    // Visibility is driven by caller state, and the dialog closes once this branch leaves
    // composition.
    if (isVisible) {
        // A dismiss request arrives on back press or an outside tap. When the dialog is not
        // cancelable the request is ignored, so the dialog stays open until isVisible turns false.
        Dialog(onDismissRequest = { if (isCancelable) onCancel() }) {
            // The surface fills the dialog window's width, and its height follows the content.
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                shape = RoundedCornerShape(24.dp),
                color = AppTheme.colors.surface
            ) {
                // The 24dp inner padding keeps the text and buttons away from the rounded 24dp
                // corners.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(24.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The 16dp bottom padding separates the title from whatever follows, even when
                    // that is only the button row.
                    title?.let {
                        Text(
                            text = it,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(bottom = 16.dp),
                            color = AppTheme.colors.textMain,
                            style = AppTheme.typography.font(20.sp, FontWeight.Bold),
                            textAlign = TextAlign.Center
                        )
                    }
                    message?.let {
                        Text(
                            text = it,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(bottom = 16.dp),
                            color = AppTheme.colors.textMain,
                            style = AppTheme.typography.font(15.sp, FontWeight.Normal),
                            textAlign = TextAlign.Center
                        )
                    }
                    // The buttons are centred as a group. Each has 6dp start and end padding, so
                    // two buttons sit 12dp apart, and a lone button still has 6dp on each side.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // This button does not hide the dialog itself. onClickNegative is separate
                        // from onCancel, so the caller wires both if they should behave the same.
                        negative?.let {
                            AppButton(
                                modifier = Modifier
                                    .padding(start = 6.dp, top = 8.dp, end = 6.dp)
                                    .height(36.dp)
                                    .wrapContentWidth(),
                                text = it,
                                color = negativeColor,
                                padding = PaddingValues(horizontal = 16.dp),
                                onClick = onClickNegative
                            )
                        }
                        // This button is placed last, which puts it on the right whenever both
                        // buttons are shown.
                        positive?.let {
                            AppButton(
                                modifier = Modifier
                                    .padding(start = 6.dp, top = 8.dp, end = 6.dp)
                                    .height(36.dp)
                                    .wrapContentWidth(),
                                text = it,
                                color = positiveColor,
                                padding = PaddingValues(horizontal = 16.dp),
                                onClick = onClickPositive
                            )
                        }
                    }
                }
            }
        }
    }
}
