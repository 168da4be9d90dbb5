/*
 * Renders the note section of the finds editor as a lazy-list item: a header and an input field
 * showing the state's note, with each edit passed to onChangeNote. Its invoke extension runs
 * inside a LazyItemScope.
 */
package ru.cydenix.kladoiskatel.ui.compose.screen.findseditor

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp

import ru.cydenix.kladoiskatel.R
import ru.cydenix.kladoiskatel.ui.compose.component.AppSpacer
import ru.cydenix.kladoiskatel.ui.compose.component.Header
import ru.cydenix.kladoiskatel.ui.compose.component.InputField
import ru.cydenix.kladoiskatel.utils.ext.navBarSize

internal class NoteItem(
    private val state: FindsEditorState,
    private val onChangeNote: (String) -> Unit
) {

    @Composable
    operator fun LazyItemScope.invoke() {
        Header(text = stringResource(R.string.fr_finds_editor_note))
        // With minLines = 2, the field stays at least two lines tall even when the note is empty.
        InputField(
            text = state.note,
            hint = stringResource(R.string.fr_finds_editor_note_hint),
            minLines = 2,
            imeAction = ImeAction.Default,
            onTextChange = onChangeNote
        )
        // Leaves room below the note for the navigation bar
        AppSpacer(size = 48.dp + navBarSize())
    }
}
