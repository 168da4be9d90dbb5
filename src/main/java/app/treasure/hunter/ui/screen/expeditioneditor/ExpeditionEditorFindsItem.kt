/*
 * Renders the finds section of the expedition editor inside a lazy list item: a header, a rounded
 * card listing each find from the shared editor state as an editable row, and an add button. The
 * class keeps no state of its own, so edits, deletions and additions all leave through the
 * constructor callbacks, and the rows redraw from whatever state.finds holds next.
 */
package app.treasure.hunter.ui.screen.expeditioneditor

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import app.treasure.hunter.data.model.core.MyFind
import app.treasure.hunter.ui.screen.expeditioneditor.component.ExpeditionEditorAdd
import app.treasure.hunter.ui.screen.expeditioneditor.component.ExpeditionEditorHeader
import app.treasure.hunter.ui.screen.expeditioneditor.component.ExpeditionEditorItem
import app.treasure.hunter.ui.theme.AppTheme

import org.jetbrains.compose.resources.stringResource

import fentadex.composeapp.generated.resources.Res
import fentadex.composeapp.generated.resources.scr_expeditions_editor_add_find
import fentadex.composeapp.generated.resources.scr_expeditions_editor_find_hint
import fentadex.composeapp.generated.resources.scr_expeditions_editor_items

/**
 * Content is declared as an extension on LazyItemScope, so it can only be called from inside a
 * lazy list item.
 */
class ExpeditionEditorFindsItem(
    private val state: ExpeditionEditorState,
    private val onClickAddFind: () -> Unit,
    private val onChangeFind: (id: String, name: String) -> Unit,
    private val onClickDeleteFind: (item: MyFind) -> Unit,
) {
    @Composable
    fun LazyItemScope.Content() {
        ExpeditionEditorHeader(name = stringResource(Res.string.scr_expeditions_editor_items))
        // With no finds the card is skipped, so an empty list shows just the header and the add
        // button, not an empty rounded box.
        if (state.finds.isNotEmpty()) {
            Column(
                modifier = Modifier
                    .padding(start = 16.dp, top = 2.dp, end = 16.dp)
                    .fillMaxWidth()
                    .clip(shape = RoundedCornerShape(16.dp))
                    .background(color = AppTheme.colors.surface),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                state.finds.forEach { find ->
                    ExpeditionEditorItem(
                        text = find.name,
                        hint = stringResource(Res.string.scr_expeditions_editor_find_hint),
                        onTextChange = remember(onChangeFind, find) { { newName: String -> onChangeFind(find.id, newName) } },
                        onClickDelete = remember(onClickDeleteFind, find) { { onClickDeleteFind(find) } }
                    )
                }
            }
        }
        // The add button is always drawn and only calls onClickAddFind; creating the new find is
        // up to that callback's owner.
        ExpeditionEditorAdd(
            modifier = Modifier
                .padding(top = 8.dp)
                .height(56.dp),
            text = stringResource(Res.string.scr_expeditions_editor_add_find),
            onClick = onClickAddFind
        )
    }
}
