/*
 * Lays out the images on one rounded surface card made of rows of up to two tiles, each with a
 * width-to-height ratio of 1.34. Each tile draws its image through a remembered painter and can
 * overlay tappable corner buttons. Data flows from the list through an index computed from the row
 * and slot, and each button passes its tile's image back to the caller's callback. Beyond the
 * painters that rememberImagePainter holds, nothing is kept between compositions.
 */
package app.treasure.hunter.ui.screen.expeditionviewer.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.treasure.hunter.data.model.core.AppImage
import app.treasure.hunter.ui.theme.AppTheme
import com.seiko.imageloader.rememberImagePainter
import kotlin.math.floor

/**
 * Shows the images in a grid of two per row, with optional close and search buttons on each image.
 * Uses the local image when available, the remote one as fallback.
 */
@Composable
fun ExpeditionViewerImages(
    images: List<AppImage>,
    onSearch: ((AppImage) -> Unit)? = null,
    onClose: ((AppImage) -> Unit)? = null,
) {
    // An empty list emits nothing at all, not even the background card.
    if (images.isEmpty()) return

    // The card's 8dp end and bottom padding pair with each tile's 8dp start and top padding,
    // giving 8dp gutters around every tile.
    Column(
        modifier =
            Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .wrapContentHeight()
                .clip(RoundedCornerShape(16.dp))
                .background(AppTheme.colors.surface)
                .padding(end = 8.dp, bottom = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Two images per row
        val rows = floor(images.size / 2f - 0.01f).toInt() + 1
        // The row count is half the count rounded up: 3 images give floor(1.5 − 0.01) + 1 = 2 rows
        // and 4 give floor(2 − 0.01) + 1 = 2. The 0.01 keeps even counts from gaining an extra
        // empty row.
        for (row in 0..<rows) {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Each row always tries two slots; the bounds check below drops the slot that has
                // no image.
                for (index in 0..<2) {
                    // This maps row and slot to a list index, so row 1, slot 0 is index 2. On the
                    // last row of an odd count, slot 1 gets i equal to the size and is skipped,
                    // leaving the first tile alone at half width.
                    val i = row * 2 + index
                    if (i < images.size) {
                        // The first tile takes half the row's width and the second takes all the
                        // width that remains, so the two split the row evenly. Because aspectRatio
                        // comes after padding, the height follows from the padded width.
                        Box(
                            modifier =
                                Modifier
                                    .fillMaxWidth(if (index == 0) 0.5f else 1f)
                                    .padding(
                                        start = 8.dp,
                                        top = 8.dp,
                                    ).aspectRatio(1.34f),
                            contentAlignment = Alignment.TopStart,
                        ) {
                            // The local source is preferred over the remote one; if both are null,
                            // an empty string is passed to the painter.
                            val imagePainter =
                                rememberImagePainter(images[i].local ?: images[i].remote ?: "")
                            // The grey background is drawn under the painter and shows wherever
                            // the image, scaled to fill the width, does not cover the tile's
                            // height.
                            Image(
                                painter = imagePainter,
                                contentDescription = null,
                                modifier =
                                    Modifier
                                        .fillMaxSize()
                                        .clip(RoundedCornerShape(12.dp))
                                        .background(Color(0xFFCCCCCC)),
                                contentScale = ContentScale.FillWidth,
                            )
                            // Close button
                            if (onClose != null) {
                                // Modifier order matters here: clip before background shapes the
                                // translucent backdrop, and clickable before padding keeps the
                                // whole 48 by 40 area tappable while the icon is inset by 8dp. The
                                // 12dp top-end corner matches the image's clip, so the button sits
                                // flush in that corner.
                                Image(
                                    imageVector = Icons.Default.Close,
                                    contentDescription = "",
                                    modifier =
                                        Modifier
                                            .align(Alignment.TopEnd)
                                            .size(48.dp, 40.dp)
                                            .clip(
                                                RoundedCornerShape(
                                                    topStart = 0.dp,
                                                    topEnd = 12.dp,
                                                    bottomEnd = 0.dp,
                                                    bottomStart = 24.dp,
                                                ),
                                            ).background(Color(0x80000000))
                                            .clickable { onClose(images[i]) }
                                            .padding(8.dp),
                                    colorFilter = ColorFilter.tint(Color.White),
                                )
                            }
                            // Search button
                            if (onSearch != null) {
                                // This mirrors the close button at the bottom end, with the large
                                // 24dp rounding on its inner top-start corner, and hands the
                                // tile's image to onSearch.
                                Image(
                                    imageVector = Icons.Default.Search,
                                    contentDescription = "",
                                    modifier =
                                        Modifier
                                            .align(Alignment.BottomEnd)
                                            .size(48.dp, 40.dp)
                                            .clip(
                                                RoundedCornerShape(
                                                    topStart = 24.dp,
                                                    topEnd = 0.dp,
                                                    bottomEnd = 10.dp,
                                                    bottomStart = 0.dp,
                                                ),
                                            ).background(Color(0x80000000))
                                            .clickable { onSearch(images[i]) }
                                            .padding(8.dp),
                                    colorFilter = ColorFilter.tint(Color.White),
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
