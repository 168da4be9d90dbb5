/*
 * Adds a rounded edit icon button with 4.dp end padding to a toolbar and forwards its clicks to
 * onClickEdit.
 */
package app.treasure.hunter.ui.screen.expeditionviewer

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Edit
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.treasure.hunter.ui.component.ToolbarIconButton

@Composable
fun RowScope.ExpeditionViewerToolbarEditButton(
    onClickEdit: () -> Unit
) {
    // As a RowScope extension, this button can only be placed inside a Row, such as a toolbar's
    // action row.
    ToolbarIconButton(
        modifier = Modifier.padding(end = 4.dp),
        icon = Icons.Rounded.Edit,
        onClick = onClickEdit
    )
}
