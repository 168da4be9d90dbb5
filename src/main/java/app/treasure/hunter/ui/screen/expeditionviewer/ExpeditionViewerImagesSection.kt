/*
 * Renders the expedition's images inside a lazy list item by passing the state's image list to
 * ExpeditionViewerImages.
 */
package app.treasure.hunter.ui.screen.expeditionviewer

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import app.treasure.hunter.data.model.core.AppImage
import app.treasure.hunter.ui.screen.expeditionviewer.component.ExpeditionViewerImages

@Composable
fun LazyItemScope.ExpeditionViewerImagesSection(
    state: ExpeditionViewerState,
    onClickShowImage: (AppImage) -> Unit
) {
    // Any image the component reports through onSearch is passed unchanged to onClickShowImage.
    ExpeditionViewerImages(
        images = state.images,
        onSearch = onClickShowImage
    )
}
