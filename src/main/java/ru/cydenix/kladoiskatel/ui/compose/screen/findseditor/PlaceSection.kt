/*
 * Renders the free-text place field of the finds editor as a lazy list item: a header above an
 * InputField bound to state.place. Each edit goes to onChangePlace, and the field shows new text
 * only once the caller updates state.
 */
package ru.cydenix.kladoiskatel.ui.compose.screen.findseditor

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import ru.cydenix.kladoiskatel.R
import ru.cydenix.kladoiskatel.ui.compose.component.Header
import ru.cydenix.kladoiskatel.ui.compose.component.InputField

@Composable
internal fun LazyItemScope.PlaceSection(
    state: FindsEditorState,
    onChangePlace: (String) -> Unit,
) {
    Header(stringResource(R.string.fr_finds_editor_place))
    InputField(
        text = state.place,
        hint = stringResource(R.string.fr_finds_editor_place_hint),
        onTextChange = onChangePlace
    )
}
