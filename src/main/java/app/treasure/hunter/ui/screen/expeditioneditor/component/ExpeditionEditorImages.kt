/*
 * Shows a list of images as a rounded card holding a grid of two tiles per row. Each tile loads
 * its picture from the image's local address, or else its remote one. A tile can carry up to two
 * overlay buttons, one to remove and one to search. Each button appears only when its callback is
 * non-null, and a tap passes that tile's AppImage back to the caller. An empty list draws nothing.
 */
package app.treasure.hunter.ui.screen.expeditioneditor.component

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
import app.treasure.hunter.utils.ext.rememberCrossPlatformPainter

import kotlin.math.floor

/**
 * Works out the row count from the list size, then walks each row and both columns. Each slot is
 * mapped to the flat index row * 2 + column, and slots past the end of the list are skipped.
 */
@Composable
fun ExpeditionEditorImages(
    images: List<AppImage>,
    onSearch: ((image: AppImage) -> Unit)? = null,
    onRemove: ((image: AppImage) -> Unit)? = null,
) {
    // With an empty list not even the padded card background is emitted, so the component takes no
    // space.
    if (images.isNotEmpty())
        Column(
            modifier = Modifier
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
            val rowCount = floor(images.size / 2f - 0.01f).toInt() + 1

            // The row count works out to ceil(size / 2) for any non-empty list. For 3 images,
            // floor(1.5 - 0.01) + 1 = 2 rows. For 4 images, floor(1.99) + 1 = 2 rows. For 1 image,
            // floor(0.49) + 1 = 1 row.
            repeat(rowCount) { row ->
                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // When the count is odd, the second slot of the last row maps past the end and
                    // is not drawn. For 3 images, row 1 column 1 gives index 3, so that row holds
                    // one half-width tile.
                    repeat(2) { column ->
                        if (row * 2 + column < images.size) {
                            // The first column takes half the row width, and the second fills
                            // whatever remains, so the two tiles come out about equal. The start
                            // and top padding, together with the card's end and bottom padding,
                            // give 8dp gutters on every side. The aspect ratio then derives each
                            // tile's height from its width.
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth(if (column == 0) 0.5f else 1.0f)
                                    .padding(start = 8.dp, top = 8.dp)
                                    .aspectRatio(1.34f),
                                contentAlignment = Alignment.TopStart
                            ) {
                                // The local address is preferred and the remote one is the
                                // fallback. If both are null, an empty string is passed to the
                                // painter.
                                val image = rememberCrossPlatformPainter(
                                    uri = images[row * 2 + column].local
                                        ?: images[row * 2 + column].remote ?: ""
                                )
                                // The grey background shows in any area the width-scaled picture
                                // leaves uncovered. The 12dp clip rounds the tile's corners.
                                Image(
                                    image,
                                    contentDescription = null,
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .clip(RoundedCornerShape(12.dp))
                                        .background(Color(0xFFCCCCCC)),
                                    contentScale = ContentScale.FillWidth,
                                )

                                // The button sits in the tile's top-end corner, and its topEnd
                                // radius of 12dp matches the tile's clip. The click handler comes
                                // before the inner 8dp padding, so the whole 48x40dp area responds
                                // to taps while the icon itself is drawn smaller. The lambda keeps
                                // this tile's row and column, so it reports the right image.
                                if (onRemove != null)
                                    Image(
                                        Icons.Default.Close,
                                        "",
                                        modifier = Modifier
                                            .align(Alignment.TopEnd)
                                            .padding(0.5.dp)
                                            .size(48.dp, 40.dp)
                                            .clip(
                                                RoundedCornerShape(
                                                    topStart = 0.dp,
                                                    topEnd = 12.dp,
                                                    bottomEnd = 0.dp,
                                                    bottomStart = 24.dp
                                                )
                                            )
                                            .background(Color(0x80000000))
                                            .clickable(onClick = {
                                                onRemove(images[row * 2 + column])
                                            })
                                            .padding(8.dp),
                                        colorFilter = ColorFilter.tint(Color.White)
                                    )

                                // The search button mirrors the remove button but sits at the
                                // bottom-end corner. Its rounded 24dp corner faces into the tile,
                                // and it also passes back the image at this tile's index.
                                if (onSearch != null)
                                    Image(
                                        Icons.Default.Search,
                                        "",
                                        modifier = Modifier
                                            .align(Alignment.BottomEnd)
                                            .padding(0.5.dp)
                                            .size(48.dp, 40.dp)
                                            .clip(
                                                RoundedCornerShape(
                                                    topStart = 24.dp,
                                                    topEnd = 0.dp,
                                                    bottomEnd = 6.dp,
                                                    bottomStart = 0.dp
                                                )
                                            )
                                            .background(Color(0x80000000))
                                            .clickable(onClick = {
                                                onSearch(images[row * 2 + column])
                                            })
                                            .padding(8.dp),
                                        colorFilter = ColorFilter.tint(Color.White)
                                    )
                            }
                        }
                    }
                }
            }
        }
}
