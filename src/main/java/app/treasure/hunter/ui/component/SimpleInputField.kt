/*
 * Renders a rounded, padded text input whose value is fully controlled by the caller. It shows the
 * passed text and reports each edit through onTextChanged, so the caller must store the new string
 * and pass it back in for typing to appear. While text is empty, a hint in the secondary color is
 * drawn in the same Box, behind the BasicTextField.
 */
package app.treasure.hunter.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.treasure.hunter.ui.theme.AppTheme

@Composable
fun SimpleInputField(
    modifier: Modifier = Modifier,
    text: String,
    hint: String,
    minLines: Int = 1,
    maxLines: Int = 100,
    onTextChanged: (String) -> Unit,
) {
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(16.dp))
            .background(AppTheme.colors.surface)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        contentAlignment = Alignment.CenterStart,
    ) {
        // The hint is composed before the field, so the field sits on top of it, and the hint
        // vanishes as soon as text is non-empty.
        if (text.isEmpty()) {
            Text(
                text = hint,
                modifier = Modifier.align(
                    when (minLines) {
                        // With a one-line minimum the hint is centred vertically; taller fields
                        // pin it to the top so it lines up with the first text line.
                        1 -> Alignment.CenterStart
                        else -> Alignment.TopStart
                    }
                ),
                color = AppTheme.colors.textSecondary,
                style = AppTheme.type.font(16.sp)
            )
        }

        // singleLine is true only when minLines and maxLines are both 1. For example, the defaults
        // of 1 and 100 give a wrapping field that grows up to 100 lines.
        BasicTextField(
            value = text,
            onValueChange = onTextChanged,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            textStyle = AppTheme.type.font(16.sp).copy(color = AppTheme.colors.textMain),
            cursorBrush = SolidColor(Color.Black),
            singleLine = minLines == 1 && maxLines == 1,
            maxLines = maxLines,
            minLines = minLines,
            keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences),
        )
    }
}
