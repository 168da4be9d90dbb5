/*
 * Assembles the expedition editor screen: a scaffold whose toolbar holds a back button and the
 * mode-dependent actions, and whose body is a LazyColumn filled by ExpeditionEditorItemsBlock.
 * Content keeps no state of its own. It receives the whole ExpeditionEditorState and one callback
 * per user action, and only routes each callback to the child that raises it.
 */
package app.treasure.hunter.ui.screen.expeditioneditor

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.treasure.hunter.ui.component.AppScaffold
import app.treasure.hunter.ui.component.ToolbarBackButton
import app.treasure.hunter.ui.theme.AppTheme
import org.jetbrains.compose.resources.stringResource
import fentadex.composeapp.generated.resources.Res
import fentadex.composeapp.generated.resources.scr_expeditions_editor_title_create
import fentadex.composeapp.generated.resources.scr_expeditions_editor_title_edit

@Composable
fun Content(
    state: ExpeditionEditorState,
    onClickBack: () -> Unit,
    onClickSave: () -> Unit,
    onClickGetDate: () -> Unit,
    onClickGetTime: () -> Unit,
    onClickAddParticipant: () -> Unit,
    onClickRemoveParticipant: () -> Unit,
    onClickDelete: () -> Unit,
    onChangePlace: (String) -> Unit,
    onChangeDescription: (String) -> Unit,
    onClickAddItem: () -> Unit,
    onClickDeleteItem: (Int) -> Unit,
    onChangeParticipant: (Int, String) -> Unit,
    onChangeItemName: (Int, String) -> Unit,
) {
    // state.status goes to the scaffold unchanged. The same editor state is passed to
    // ToolbarActions, which uses the mode to decide whether a delete button is shown.
    AppScaffold(
        state = state.status,
        toolbarNavigationIcon = {
            ToolbarBackButton(onClick = onClickBack)
        },
        toolbarActions = {
            ToolbarActions(state = state, onClickDelete = onClickDelete, onClickSave = onClickSave)
        },
        modifier = Modifier.fillMaxSize(),
        title =
        stringResource(
                if (state.mode == ExpeditionEditorState.Mode.CREATE) {
                    // Only CREATE mode gets the create title; any other mode, EDIT included, falls
                    // through to the edit title.
                    Res.string.scr_expeditions_editor_title_create
                } else {
                    Res.string.scr_expeditions_editor_title_edit
                },
            ),
        background = AppTheme.colors.surfaceDim,
    ) {
        LazyColumn {
            // Every field and list callback is forwarded unchanged. onClickBack, onClickSave and
            // onClickDelete stay with the toolbar and are not passed down.
            ExpeditionEditorItemsBlock(
                state = state,
                onChangePlace = onChangePlace,
                onClickGetDate = onClickGetDate,
                onClickGetTime = onClickGetTime,
                onChangeDescription = onChangeDescription,
                onClickAddParticipant = onClickAddParticipant,
                onClickRemoveParticipant = onClickRemoveParticipant,
                onChangeParticipant = onChangeParticipant,
                onClickAddItem = onClickAddItem,
                onClickDeleteItem = onClickDeleteItem,
                onChangeItemName = onChangeItemName,
            )
        }
    }
}
