package ru.cydenix.kladoiskatel.ui.compose.screen.findsviewer

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import ru.cydenix.kladoiskatel.data.models.AppImage
import ru.cydenix.kladoiskatel.ui.compose.screen.findsviewer.component.FindsViewerImages

/**
 * Секция с изображениями находки.
 */
internal class ImagesSection(
    private val state: FindsViewerState,
    private val onClickShowImage: (image: AppImage) -> Unit,
) {

    /**
     * Called from a lazy item's content with that item's LazyItemScope, as in
     * `item { ImagesSection(state, onClick)(this) }`.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        with(scope) {
            FindsViewerImages(
                images = state.images,
                onClickShowImage = onClickShowImage
            )
        }
    }
}
