/*
 * Renders the photo section of the finds editor as a lazy-list item: a header, the state's images,
 * and an add-photo button. Its invoke extension runs inside a LazyItemScope and passes the delete
 * and add actions straight to the constructor callbacks.
 */
package ru.cydenix.kladoiskatel.ui.compose.screen.findseditor

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.cydenix.kladoiskatel.R
import ru.cydenix.kladoiskatel.data.models.AppImage
import ru.cydenix.kladoiskatel.ui.compose.component.Header
import ru.cydenix.kladoiskatel.ui.compose.screen.findseditor.component.FindsEditorAdd
import ru.cydenix.kladoiskatel.ui.compose.screen.findseditor.component.FindsEditorImages

internal class PhotosItem(
    private val state: FindsEditorState,
    private val onClickDeleteImage: (AppImage) -> Unit,
    private val onClickAddImage: () -> Unit
) {

    @Composable
    operator fun LazyItemScope.invoke() {
        Header(text = stringResource(R.string.fr_finds_editor_photo))
        // The images come straight from the state, and deletion reports the chosen AppImage
        // through onClickDeleteImage.
        FindsEditorImages(
            state.images,
            null,
            onClickDeleteImage
        )
        // This add button is 56 dp tall, while the one in the finds section is 48 dp.
        FindsEditorAdd(
            modifier = Modifier
                .padding(top = 8.dp)
                .height(56.dp),
            text = stringResource(R.string.scr_finds_editor_add_photo),
            onClick = onClickAddImage
        )
    }
}
