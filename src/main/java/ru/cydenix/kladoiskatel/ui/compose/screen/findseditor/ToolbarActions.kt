/*
 * Adds the editor's toolbar buttons to a row: a delete button only in EDIT mode and a save button
 * in every mode, each passing taps to its own callback.
 */
package ru.cydenix.kladoiskatel.ui.compose.screen.findseditor

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Done
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.cydenix.kladoiskatel.ui.compose.component.ToolbarIconButton

@Composable
internal fun RowScope.ToolbarActions(
    state: FindsEditorState,
    onClickDelete: () -> Unit,
    onClickSave: () -> Unit
) {
    // In any other mode only the save button appears; when both appear, delete comes before save,
    // and each has 4dp end padding.
    if (state.mode == FindsEditorState.Mode.EDIT) {
        ToolbarIconButton(
            modifier = Modifier.padding(end = 4.dp),
            icon = Icons.Default.Delete,
            onClick = onClickDelete
        )
    }
    ToolbarIconButton(
        modifier = Modifier.padding(end = 4.dp),
        icon = Icons.Default.Done,
        onClick = onClickSave
    )
}
