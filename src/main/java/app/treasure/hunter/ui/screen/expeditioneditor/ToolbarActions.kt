/*
 * Supplies the scaffold's toolbar buttons based on the editor mode and forwards each tap to the
 * given callback without acting on it itself.
 */
package app.treasure.hunter.ui.screen.expeditioneditor

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Done
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.treasure.hunter.ui.component.ToolbarIconButton

// Toolbar actions: delete (only when editing) and save.
@Composable
internal fun RowScope.ToolbarActions(
    state: ExpeditionEditorState,
    onClickDelete: () -> Unit,
    onClickSave: () -> Unit,
) {
    // In CREATE or any other mode besides EDIT, no delete button is built, so only the save button
    // appears.
    if (state.mode == ExpeditionEditorState.Mode.EDIT) {
        ToolbarIconButton(
            modifier =
            Modifier.padding(
                    end = 4.dp,
            ),
            icon = Icons.Default.Delete,
            onClick = onClickDelete,
        )
    }
    // Save is emitted after delete, so it comes last in this row, and it is shown in every mode.
    ToolbarIconButton(
        modifier =
        Modifier.padding(
                end = 4.dp,
        ),
        icon = Icons.Default.Done,
        onClick = onClickSave,
    )
}
