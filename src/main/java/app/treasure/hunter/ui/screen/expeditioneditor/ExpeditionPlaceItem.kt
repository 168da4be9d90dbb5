/*
 * Renders the place field of the expedition editor: a header above a text input that shows
 * state.place and reports every edit through onChangePlace, leaving the caller to store the new
 * text.
 */
package app.treasure.hunter.ui.screen.expeditioneditor

import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.treasure.hunter.ui.component.SimpleInputField
import app.treasure.hunter.ui.screen.expeditioneditor.component.ExpeditionEditorHeader

import org.jetbrains.compose.resources.stringResource

import fentadex.composeapp.generated.resources.Res
import fentadex.composeapp.generated.resources.scr_expeditions_editor_place
import fentadex.composeapp.generated.resources.scr_expeditions_editor_place_hint

@Composable
internal fun LazyItemScope.ExpeditionPlaceItem(
    state: ExpeditionEditorState,
    onChangePlace: (String) -> Unit,
) {
    ExpeditionEditorHeader(
        name = stringResource(Res.string.scr_expeditions_editor_place),
    )
    // The input has no bottom padding, so the date header that ExpeditionEditorItemsBlock places
    // next sits directly under it. Like the description input, it is passed one to five lines.
    SimpleInputField(
        modifier =
        Modifier.padding(
                top = 2.dp,
                start = 16.dp,
                end = 16.dp,
        ).heightIn(min = 56.dp),
        text = state.place,
        hint =
        stringResource(
                Res.string.scr_expeditions_editor_place_hint,
            ),
        minLines = 1,
        maxLines = 5,
        onTextChanged = onChangePlace,
    )
}
