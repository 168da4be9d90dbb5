/*
 * Lays out the photo section of the expedition editor: a header, the images from the shared state
 * with a remove action on each, and an add button. Removal hands the tapped AppImage to
 * onClickDeleteImage and adding only calls onClickAddImage, so the shown images change only when
 * the caller updates state.images.
 */
package app.treasure.hunter.ui.screen.expeditioneditor

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.treasure.hunter.data.model.core.AppImage
import app.treasure.hunter.ui.screen.expeditioneditor.component.ExpeditionEditorAdd
import app.treasure.hunter.ui.screen.expeditioneditor.component.ExpeditionEditorHeader
import app.treasure.hunter.ui.screen.expeditioneditor.component.ExpeditionEditorImages

import org.jetbrains.compose.resources.stringResource

import fentadex.composeapp.generated.resources.Res
import fentadex.composeapp.generated.resources.scr_expeditions_editor_add_photo
import fentadex.composeapp.generated.resources.scr_expeditions_editor_photo

class ExpeditionEditorPhotoItem(
    private val state: ExpeditionEditorState,
    private val onClickDeleteImage: (AppImage) -> Unit,
    private val onClickAddImage: () -> Unit
) {
    @Composable
    fun LazyItemScope.Content() {
        ExpeditionEditorHeader(name = stringResource(Res.string.scr_expeditions_editor_photo))
        // The second argument is passed positionally as null; onRemove forwards the chosen image
        // unchanged to the delete callback.
        ExpeditionEditorImages(images = state.images, null, onRemove = onClickDeleteImage)
        ExpeditionEditorAdd(
            modifier = Modifier
                .padding(top = 8.dp)
                .height(56.dp),
            text = stringResource(Res.string.scr_expeditions_editor_add_photo),
            onClick = onClickAddImage
        )
    }
}
