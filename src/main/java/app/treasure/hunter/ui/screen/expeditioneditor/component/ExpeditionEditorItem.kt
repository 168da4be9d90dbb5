/*
 * Draws one editable text entry as a full-width row: a tinted dot marker, a borderless text field
 * that takes the leftover width, and a round delete button. The field is controlled: it displays
 * `text` and reports each edit through onTextChange, so the caller must hold the value and pass
 * the new one back, or typing will not appear. Delete taps go straight to onClickDelete, and the
 * row keeps no state of its own.
 */
package app.treasure.hunter.ui.screen.expeditioneditor.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.treasure.hunter.icons.AppIcons
import app.treasure.hunter.icons.Delete1Small
import app.treasure.hunter.icons.Dot
import app.treasure.hunter.ui.theme.AppTheme
import app.treasure.hunter.utils.ext.asButton

/**
 * Declared on ColumnScope, so it can only be called from inside a Column; minLines sets the
 * field's minimum height in lines and defaults to 1.
 */
@Composable
internal fun ColumnScope.ExpeditionEditorItem(
    text: String,
    hint: String,
    minLines: Int = 1,
    onTextChange: (String) -> Unit,
    onClickDelete: () -> Unit,
) {
    // Vertical centring keeps the dot and delete button level with the middle of the field, even
    // when minLines makes it taller.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Decorative marker: a 12dp start inset plus its 18dp size take 30dp of the row's width.
        Image(
            imageVector = AppIcons.Dot,
            modifier = Modifier
                .padding(start = 12.dp)
                .size(18.dp),
            colorFilter = ColorFilter.tint(AppTheme.colors.primary),
            contentDescription = "",
        )

        // weight(1f) gives the field all the width left after the dot's 30dp and the button's
        // 48dp; the 14dp top and bottom padding sets the row's height around the text.
        BasicTextField(
            value = text,
            onValueChange = onTextChange,
            modifier = Modifier
                .weight(1f)
                .padding(start = 8.dp, top = 14.dp, bottom = 14.dp),
            textStyle = AppTheme.type.font(14.sp)
                .copy(color = AppTheme.colors.textMain),
            minLines = minLines,
            keyboardOptions = KeyboardOptions.Default.copy(
                capitalization = KeyboardCapitalization.Sentences,
                imeAction = ImeAction.Next,
            ),
            decorationBox = { innerTextField ->
                // Hint is shown only while the field is empty
                if (text.isEmpty()) Text(
                    text = hint,
                    color = AppTheme.colors.textSecondary,
                    style = AppTheme.type.font(14.sp),
                )
                innerTextField()
            },
        )

        // The 48dp box is the delete touch target, with the 24dp icon centred inside it.
        Box(
            modifier = Modifier
                .asButton(color = null, bounded = true, onClick = onClickDelete)
                .clip(CircleShape)
                .size(48.dp),
            contentAlignment = Alignment.Center,
        ) {
            // Tinted with the same secondary colour as the hint, so it reads as a muted control.
            Image(
                imageVector = AppIcons.Delete1Small,
                modifier = Modifier.size(24.dp),
                colorFilter = ColorFilter.tint(AppTheme.colors.textSecondary),
                contentDescription = "",
            )
        }
    }
}
