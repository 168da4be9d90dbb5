/*
 * Renders one editable row of a finds list: a tinted dot, a borderless text field that fills the
 * free width, and a round delete button. The row keeps no state of its own. The caller owns the
 * text, gets each edit through onTextChange and must pass the new text back before the field shows
 * it. Removal is likewise left to the caller through onClickDelete.
 */
package ru.cydenix.kladoiskatel.ui.compose.screen.findseditor.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ru.cydenix.kladoiskatel.R
import ru.cydenix.kladoiskatel.ui.compose.theme.AppTheme

/**
 * The ColumnScope receiver means this can only be called inside a Column; minLines goes straight
 * to the field and sets its minimum height in lines.
 */
@Composable
fun ColumnScope.FindsEditorItem(
    text: String,
    hint: String,
    minLines: Int = 1,
    onTextChange: (String) -> Unit,
    onClickDelete: () -> Unit
) {
    // CenterVertically keeps the dot and the delete button centred on the whole field, so they
    // stay mid-row when the text wraps to several lines.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 12 dp start padding gives the row its left inset.
        Image(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_dot),
            contentDescription = "",
            modifier = Modifier
                .padding(start = 12.dp)
                .size(18.dp),
            colorFilter = ColorFilter.tint(AppTheme.colors.primary)
        )
        // weight(1f) gives the field all width left after the 18 dp dot and the 48 dp button, so
        // long text wraps instead of pushing the button off screen; ImeAction.Next shows a move-on
        // key instead of a newline action.
        BasicTextField(
            value = text,
            onValueChange = onTextChange,
            modifier = Modifier
                .weight(1f)
                .padding(start = 8.dp, top = 14.dp, bottom = 14.dp),
            textStyle = AppTheme.typography.font(14.sp)
                .copy(color = AppTheme.colors.textMain),
            keyboardOptions = KeyboardOptions.Default.copy(
                capitalization = KeyboardCapitalization.Sentences,
                imeAction = ImeAction.Next
            ),
            minLines = minLines,
            decorationBox = { innerTextField ->
                // Hint is shown only while the field is empty
                if (text.isEmpty()) {
                    // The hint uses the same 14 sp font as typed text, so swapping between them
                    // keeps the same size.
                    Text(
                        hint,
                        color = AppTheme.colors.textSecondary,
                        style = AppTheme.typography.font(14.sp)
                    )
                }
                innerTextField()
            }
        )
        // Clipping to CircleShape before clickable keeps the press ripple round within the 48 dp
        // touch target.
        Box(
            modifier = Modifier
                .size(48.dp)
                .clip(CircleShape)
                .clickable { onClickDelete() },
            contentAlignment = Alignment.Center
        ) {
            // The 24 dp icon sits centred inside the larger 48 dp tap area.
            Image(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_delete_1_small),
                contentDescription = "",
                modifier = Modifier.size(24.dp),
                colorFilter = ColorFilter.tint(AppTheme.colors.textSecondary)
            )
        }
    }
}
