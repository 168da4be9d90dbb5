/*
 * Renders the finds section of the finds editor as one lazy-list item: a header, a rounded card
 * with an editable row for each find in the state, and an add button below it. The class holds the
 * screen state and three callbacks. Its invoke extension runs inside a LazyItemScope. Every row
 * sends edits and deletions back through those callbacks, tagged with its own find's id or object.
 */
package ru.cydenix.kladoiskatel.ui.compose.screen.findseditor

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.cydenix.kladoiskatel.R
import ru.cydenix.kladoiskatel.data.models.MyFind
import ru.cydenix.kladoiskatel.ui.compose.component.Header
import ru.cydenix.kladoiskatel.ui.compose.screen.findseditor.component.FindsEditorAdd
import ru.cydenix.kladoiskatel.ui.compose.screen.findseditor.component.FindsEditorItem
import ru.cydenix.kladoiskatel.ui.compose.theme.AppTheme

class FindsItem(
    private val state: FindsEditorState,
    private val onClickAddFind: () -> Unit,
    private val onChangeFind: (id: String, text: String) -> Unit,
    private val onClickDeleteFind: (MyFind) -> Unit
) {

    @Composable
    operator fun LazyItemScope.invoke() {
        Header(text = stringResource(R.string.fr_finds_editor_items))
        // The card is skipped when there are no finds, so an empty list shows only the header and
        // the add button.
        if (state.finds.isNotEmpty()) {
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(6.dp))
                    .background(AppTheme.colors.surface),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Each row lambda captures its own find, so an edit sends that find's id with the
                // new text and a delete passes the whole MyFind.
                state.finds.forEach { find ->
                    FindsEditorItem(
                        text = find.name,
                        hint = stringResource(R.string.scr_finds_editor_find_hint),
                        onTextChange = { onChangeFind(find.id, it) },
                        onClickDelete = { onClickDeleteFind(find) }
                    )
                }
            }
        }
        // Sits outside the empty check, so the add button shows even when the list has no finds.
        FindsEditorAdd(
            modifier = Modifier
                .padding(top = 8.dp)
                .height(48.dp),
            text = stringResource(R.string.scr_finds_editor_add_find),
            onClick = onClickAddFind
        )
    }
}
