/*
 * Renders a themed, multi-line text input whose content is fully controlled by the caller. The
 * field shows `text`, and every edit goes out through onTextChange, so the caller must keep the
 * state and pass the new value back. While the text is empty, a hint is drawn in the secondary
 * text color.
 */
package ru.cydenix.kladoiskatel.ui.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ru.cydenix.kladoiskatel.ui.compose.theme.AppTheme

/**
 * singleLine is false, so minLines only sets the starting height and the field grows as lines are
 * added. imeAction picks the keyboard's action key.
 */
@Composable
fun InputField(
    text: String,
    hint: String,
    minLines: Int = 1,
    imeAction: ImeAction = ImeAction.Next,
    onTextChange: (String) -> Unit,
) {
    val focusRequester = remember { FocusRequester() }
    // The outer padding comes before clip and background, so the 16dp margin stays outside the
    // rounded surface.
    val modifier = Modifier
        .padding(horizontal = 16.dp)
        .fillMaxWidth()
        .clip(RoundedCornerShape(6.dp))
        .background(AppTheme.colors.surface)

    // This extra padding comes after the background, so it insets the text inside the surface.
    BasicTextField(
        value = text,
        onValueChange = onTextChange,
        modifier = modifier
            .padding(horizontal = 12.dp, vertical = 14.dp),
        textStyle = AppTheme.typography.font(14.sp)
            .copy(
                color = AppTheme.colors.textMain,
            ),
        keyboardOptions = KeyboardOptions.Default.copy(
            capitalization = KeyboardCapitalization.Sentences,
            imeAction = imeAction,
        ),
        singleLine = false,
        minLines = minLines,
        decorationBox = {
            if (text.isEmpty()) {
                // The hint is drawn only while the text is empty, so it disappears on the first
                // typed character.
                Text(
                    hint,
                    style = AppTheme.typography.font(14.sp),
                    color = AppTheme.colors.textSecondary,
                )
            }
            Box(modifier = Modifier.focusRequester(focusRequester)) { it() }
        },
    )
}
