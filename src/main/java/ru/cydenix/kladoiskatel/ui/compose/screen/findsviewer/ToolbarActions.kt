package ru.cydenix.kladoiskatel.ui.compose.screen.findsviewer

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Edit
import androidx.compose.material.icons.rounded.Share
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ru.cydenix.kladoiskatel.ui.compose.component.ToolbarIconButton

/**
 * Действия тулбара: кнопки «Поделиться» и «Редактировать».
 */
internal class ToolbarActions(
    private val onClickShare: () -> Unit,
    private val onClickEdit: () -> Unit,
) {

    @Composable
    operator fun invoke(scope: RowScope) {
        // The toolbar's RowScope arrives as the scope parameter, and with(scope)
        // turns it back into the receiver so row-scoped modifiers stay reachable.
        with(scope) {
            // Buttons are laid out in call order, Share before Edit. Each keeps 4 dp after it, the
            // last one too, so Edit never sits flush against the row end.
            ToolbarIconButton(
                onClick = onClickShare,
                modifier = Modifier.padding(end = 4.dp),
                icon = Icons.Rounded.Share
            )
            ToolbarIconButton(
                onClick = onClickEdit,
                modifier = Modifier.padding(end = 4.dp),
                icon = Icons.Rounded.Edit
            )
        }
    }
}
