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
) : @Composable (LazyItemScope.() -> Unit) {

    /**
     * This class is itself a LazyItemScope.() -> Unit, so an instance can be passed wherever a
     * lazy item's content lambda is expected.
     */
    @Composable
    override fun invoke(scope: LazyItemScope) {
        with(scope) {
            FindsViewerImages(
                images = state.images,
                onClickShowImage = onClickShowImage
            )
        }
    }
}
