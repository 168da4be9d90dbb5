/*
 * Shows a centered note title above a rounded, full-width text box for a free-text note, with a
 * hint shown while the note is empty. The caller owns the text: each edit goes out through
 * onValueChanged, and the field shows only the value passed back in. Being a ColumnScope
 * extension, it must be called inside a Column.
 */
package app.treasure.hunter.ui.component.coin.userprops.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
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

import org.jetbrains.compose.resources.stringResource

import fentadex.composeapp.generated.resources.Res
import fentadex.composeapp.generated.resources.di_collection_coin_hint_note
import fentadex.composeapp.generated.resources.di_collection_coin_title_note

/**
 * The ColumnScope receiver supplies the align(Alignment.CenterHorizontally) modifier that centers
 * the title within the parent Column.
 */
@Composable
fun ColumnScope.CoinUserPropsNote(
    value: String,
    onValueChanged: (String) -> Unit,
) {
    val title = stringResource(Res.string.di_collection_coin_title_note)

    Text(
        text = title,
        color = AppTheme.colors.textMain,
        style = AppTheme.type.font(16.sp),
        modifier = Modifier
            .align(Alignment.CenterHorizontally)
            .padding(top = 16.dp)
    )

    // Note input box
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(start = 16.dp, end = 16.dp, top = 8.dp, bottom = 0.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(AppTheme.colors.background)
    ) {
        // The field keeps no text of its own, so if the caller does not feed the new string back
        // as value, typing changes nothing on screen. It starts at three lines tall, grows up to
        // six, and then scrolls.
        BasicTextField(
            value = value,
            onValueChange = onValueChanged,
            textStyle = AppTheme.type.font(15.sp).copy(
                color = AppTheme.colors.textMain
            ),
            minLines = 3,
            maxLines = 6,
            keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences),
            cursorBrush = SolidColor(Color.Black),
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 80.dp)
                .padding(horizontal = 16.dp, vertical = 12.dp),
        )

        // Placeholder when empty
        if (value.isEmpty()) {
            // The hint is composed only while value is empty, so it disappears with the first
            // typed character.
            val hint = stringResource(Res.string.di_collection_coin_hint_note)
            // Drawn after the field in the same top-start Box, the hint overlays it with the same
            // padding and 15.sp size, so it sits where typed text begins.
            Text(
                text = hint,
                color = AppTheme.colors.textSecondary,
                style = AppTheme.type.font(15.sp),
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(horizontal = 16.dp, vertical = 12.dp)
            )
        }
    }
}
