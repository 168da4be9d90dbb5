/*
 * Renders a themed outlined text field with an optional error message under it. The field holds no
 * state of its own: it shows the `text` passed in and reports each edit through `onTextChanged`,
 * so the caller must store the new value and pass it back. A non-null `errorText` turns on the
 * field's warning styling and the message line together. Colours and the label come from
 * `AppTheme`.
 */
package app.treasure.hunter.ui.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.treasure.hunter.ui.theme.AppTheme

/**
 * If the caller ignores `onTextChanged` and keeps passing the same `text`, typing has no visible
 * effect. `maxLines` also picks the mode: the default of 1 gives a single-line field. Any other
 * value lets the field grow from `minLines` up to `maxLines`; for example, `maxLines` = 3 allows
 * up to three wrapped lines.
 */
@Composable
fun InputField(
    modifier: Modifier = Modifier,
    text: String,
    hint: String,
    errorText: String? = null,
    minLines: Int = 1,
    maxLines: Int = 1,
    enabled: Boolean = true,
    keyboardType: KeyboardType = KeyboardType.Unspecified,
    capitalization: KeyboardCapitalization = KeyboardCapitalization.None,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    onTextChanged: (newText: String) -> Unit,
) {
    Column(modifier = modifier) {
        // Shape and text style are built again on each recomposition from the current theme
        // values.
        val shape = RoundedCornerShape(8.dp)
        val textStyle = AppTheme.type.font(fontSize = 16.sp, weight = FontWeight.Normal)
            .copy(color = AppTheme.colors.textMain)
        // The text colour is set twice: once in `textStyle` and once as `textColor` in the colour
        // set, and both use `textMain`.
        OutlinedTextField(
            value = text,
            onValueChange = onTextChanged,
            enabled = enabled,
            modifier = Modifier.fillMaxWidth(),
            singleLine = maxLines == 1,
            minLines = minLines,
            maxLines = maxLines,
            textStyle = textStyle,
            shape = shape,
            label = { Text(text = hint) },
            isError = errorText != null,
            visualTransformation = visualTransformation,
            keyboardActions = KeyboardActions.Default,
            keyboardOptions = KeyboardOptions(
                keyboardType = keyboardType,
                capitalization = capitalization,
            ),
            colors = TextFieldDefaults.textFieldColors(
                textColor = AppTheme.colors.textMain,
                disabledTextColor = AppTheme.colors.textSecondary,
                cursorColor = AppTheme.colors.primary,
                errorCursorColor = AppTheme.colors.warning,

                backgroundColor = Color.Transparent,

                focusedIndicatorColor = AppTheme.colors.primary,
                unfocusedIndicatorColor = AppTheme.colors.outline,
                disabledIndicatorColor = AppTheme.colors.outline.copy(alpha = 0.5f),
                errorIndicatorColor = AppTheme.colors.warning,

                focusedLabelColor = AppTheme.colors.primary,
                unfocusedLabelColor = AppTheme.colors.textPrimary,
                disabledLabelColor = AppTheme.colors.primary.copy(alpha = 0.5f),
                errorLabelColor = AppTheme.colors.warning,
            ),
        )

        if (errorText != null) {
            Text(
                modifier = Modifier.padding(top = 2.dp),
                color = AppTheme.colors.warning,
                style = AppTheme.type.font(fontSize = 13.sp),
                text = errorText,
            )
        }
    }
}
