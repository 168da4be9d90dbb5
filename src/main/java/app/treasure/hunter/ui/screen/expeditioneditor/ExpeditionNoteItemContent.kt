package app.treasure.hunter.ui.screen.expeditioneditor

import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.treasure.hunter.ui.component.AppSpacer
import app.treasure.hunter.ui.component.SimpleInputField
import app.treasure.hunter.ui.screen.expeditioneditor.component.ExpeditionEditorHeader
import org.jetbrains.compose.resources.stringResource
import fentadex.composeapp.generated.resources.Res
import fentadex.composeapp.generated.resources.scr_expeditions_editor_note
import fentadex.composeapp.generated.resources.scr_expeditions_editor_note_hint

/**
 * A function rather than a class implementing the composable item type: the Compose compiler
 * does not turn such a class's invoke into a composable lambda, and the list fails at run time.
 */
@Composable
internal fun LazyItemScope.ExpeditionNoteItemContent(
    state: ExpeditionEditorState,
    onChangeNote: (String) -> Unit,
) {
    ExpeditionEditorHeader(name = stringResource(Res.string.scr_expeditions_editor_note))
    // The text shown is always state.note, so an edit appears only after the onChangeNote
    // caller updates that state.
    SimpleInputField(
        modifier = Modifier.padding(start = 16.dp, top = 2.dp, end = 16.dp)
            .heightIn(min = 56.dp),
        text = state.note,
        hint = stringResource(Res.string.scr_expeditions_editor_note_hint),
        minLines = 3,
        onTextChanged = onChangeNote,
    )
    // Leaves 48.dp of space below the note field.
    AppSpacer(height = 48.dp)
}
