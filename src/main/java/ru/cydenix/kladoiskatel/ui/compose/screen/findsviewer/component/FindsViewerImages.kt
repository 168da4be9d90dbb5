/*
 * Renders a list of images as a two-column grid of rounded thumbnails on a surface-colored card,
 * with optional overlay buttons to remove or open each image. The composable walks the grid row by
 * row and maps each cell to a list index. It loads that image asynchronously from its local or
 * remote source and reports taps through the callbacks with the matching image. It holds no state
 * of its own, so the grid is rebuilt from the list on every recomposition.
 */
package ru.cydenix.kladoiskatel.ui.compose.screen.findsviewer.component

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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Scale
import kotlin.math.floor
import ru.cydenix.kladoiskatel.data.models.AppImage
import ru.cydenix.kladoiskatel.ui.compose.theme.AppTheme

/**
 * Each callback is optional; passing null hides its overlay button entirely, so a read-only
 * gallery can pass neither.
 */
@Composable
fun FindsViewerImages(
    images: List<AppImage>,
    onClickShowImage: ((AppImage) -> Unit)? = null,
    onClickRemoveImage: ((AppImage) -> Unit)? = null,
) {
    // With an empty list nothing is emitted, not even the empty card.
    if (images.isNotEmpty()) {

        // Modifier order matters here: the horizontal padding comes before the background, so it
        // acts as an outer margin, and the clip before the background rounds the surface fill.
        val columnModifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .wrapContentHeight()
            .clip(RoundedCornerShape(6.dp))
            .background(
                color = AppTheme.colors.surface
            )

            // The first cell takes half the row width, and the second then takes all of what is
            // left, so both end up the same width.
            val columnElementWeightFirst = 0.5f
            val fullWeight = 1F

        // This end and bottom padding pairs with each cell's start and top padding to leave an 8dp
        // gutter on every side of every thumbnail.
        Column(
            modifier = columnModifier.padding(end = 8.dp, bottom = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The small subtraction in the row count stops exact multiples from gaining an extra
            // row: 4 images give floor(1.99)+1 = 2 rows, 3 give floor(1.49)+1 = 2, and 1 gives 1.
            val columns = 2
            // Number of rows needed to fit all images, two per row
            val rows = floor(images.size / columns.toFloat() - 0.01F).toInt() + 1
            repeat(rows) { rowIndex ->
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Indices run row-major, so row 1, column 1 maps to image 3.
                    repeat(columns) { columnIndex ->
                        val imageIndex = columns * rowIndex + columnIndex
                        // With an odd count, the last row's second slot is skipped, leaving the
                        // lone image at half width.
                        if (imageIndex < images.size) {
                            // Height follows width at a ratio of 1.34, so thumbnails are wider
                            // than they are tall.
                            Box(
                                Modifier
                                    .fillMaxWidth(if (columnIndex == 0) columnElementWeightFirst else fullWeight)
                                    .padding(start = 8.dp, top = 8.dp)
                                    .aspectRatio(1.34F),
                                contentAlignment = Alignment.TopStart
                            ) {
                                val context = LocalContext.current
                                // The local source is preferred, and the remote one is used only
                                // when local is null.
                                val imageRequest = ImageRequest.Builder(context)
                                    .data(images[imageIndex].local ?: images[imageIndex].remote)
                                    .scale(Scale.FIT)
                                    .crossfade(true)
                                    .build()

                                // The grey background shows while the image loads or if loading
                                // fails.
                                AsyncImage(
                                    model = imageRequest,
                                    contentDescription = "",
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .clip(RoundedCornerShape(10.dp))
                                        .background(Color(0xFFCCCCCC)),
                                    contentScale = ContentScale.FillWidth
                                )

                                // clickable sits before padding, so the whole 48 by 40 corner area
                                // responds to taps, not just the inset icon.
                                if (onClickRemoveImage != null) {
                                    Image(
                                        imageVector = Icons.Default.Close,
                                        contentDescription = "",
                                        modifier = Modifier
                                            .align(Alignment.TopEnd)
                                            .size(48.dp, 40.dp)
                                            .clip(RoundedCornerShape(topEnd = 10.dp, bottomStart = 24.dp))
                                            .background(Color(0x80000000))
                                            .clickable {
                                                // The lambda captures this cell's index, so the
                                                // callback receives the image drawn in this cell.
                                                onClickRemoveImage.invoke(images[imageIndex])
                                            }
                                            .padding(8.dp),
                                        colorFilter = ColorFilter.tint(Color.White)
                                    )
                                }

                                // This button mirrors the remove button but sits in the bottom
                                // corner, with its rounding flipped to match.
                                if (onClickShowImage != null) {
                                    Image(
                                        imageVector = Icons.Default.Search,
                                        contentDescription = "",
                                        modifier = Modifier
                                            .align(Alignment.BottomEnd)
                                            .size(48.dp, 40.dp)
                                            .clip(RoundedCornerShape(topStart = 24.dp, bottomEnd = 10.dp))
                                            .background(Color(0x80000000))
                                            .clickable {
                                                onClickShowImage.invoke(images[imageIndex])
                                            }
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
    }
}
