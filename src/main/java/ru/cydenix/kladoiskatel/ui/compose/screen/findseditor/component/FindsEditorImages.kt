/*
 * Renders a list of images as a two-column grid of thumbnails on a rounded surface, with optional
 * overlay buttons per thumbnail for removing or opening that image. The single composable walks
 * the list by row and column, mapping each cell to a list index. Each thumbnail loads through Coil
 * from the image's local value when it is non-null, otherwise its remote value. Callbacks are
 * passed through unchanged, and each overlay button appears only when its callback is supplied.
 */
package ru.cydenix.kladoiskatel.ui.compose.screen.findseditor.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
 * Only the callbacks decide which overlay buttons exist; passing both as null gives a read-only
 * grid.
 */
@Composable
fun FindsEditorImages(
    images: List<AppImage>,
    onClickShowImage: ((AppImage) -> Unit)? = null,
    onClickRemoveImage: ((AppImage) -> Unit)? = null,
) {
    // With an empty list nothing is emitted, not even the background surface.
    if (images.size > 0) {
        // The outer horizontal padding sits outside the clip and background, while the inner end
        // and bottom padding sits inside. Together with each cell's start and top padding of 8dp,
        // this gives even 8dp gutters on all sides of every thumbnail.
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 0.dp)
                .fillMaxWidth()
                .wrapContentHeight()
                .clip(RoundedCornerShape(6.dp))
                .background(color = AppTheme.colors.surface)
                .padding(end = 8.dp, bottom = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Two images per row
            val rowCount = floor((images.size / 2f) - 0.01f).toInt() + 1
            // The row count works out to ceil(size / 2): 1 image gives floor(0.49) + 1 = 1 row, 2
            // give floor(0.99) + 1 = 1, 3 give floor(1.49) + 1 = 2.
            repeat(rowCount) { row ->
                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // Cell index is row * 2 + col, so row 1 holds indices 2 and 3.
                    repeat(2) { col ->
                        val index = row * 2 + col
                        // With an odd count, the last row's second cell fails this check and stays
                        // empty, leaving the lone thumbnail at half width.
                        if (index < images.size) {
                            // The first cell takes half the row width and the second fills what is
                            // left, so both columns get equal widths. The 1.34 aspect ratio then
                            // derives each cell's height from that width.
                            Box(
                                contentAlignment = Alignment.TopStart,
                                modifier = Modifier
                                    .fillMaxWidth(if (col == 0) 0.5f else 1.0f)
                                    .padding(start = 8.dp, top = 8.dp)
                                    .aspectRatio(1.34f),
                            ) {
                                // FillWidth scales the picture to the cell width, and the clip
                                // trims any overflow to the rounded frame. The grey background
                                // shows while loading or where the picture does not cover the
                                // cell.
                                AsyncImage(
                                    model = ImageRequest.Builder(LocalContext.current)
                                        .data(images[index].local ?: images[index].remote)
                                        .scale(Scale.FIT)
                                        .crossfade(true)
                                        .build(),
                                    contentDescription = "",
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .border(
                                            width = 0.5.dp,
                                            color = Color(0xFFCCCCCC),
                                            shape = RoundedCornerShape(6.dp)
                                        )
                                        .clip(RoundedCornerShape(6.dp)).background(Color(0xFFCCCCCC)),
                                    contentScale = ContentScale.FillWidth,
                                )
                                // Inside the cell the modifier order matters: clip and background
                                // shape the tinted corner tab, clickable makes that whole tab the
                                // touch target, and the trailing padding only shrinks the drawn
                                // icon.
                                if (onClickRemoveImage != null) Image(
                                    imageVector = Icons.Default.Close,
                                    contentDescription = "",
                                    modifier = Modifier
                                        .align(Alignment.TopEnd)
                                        .padding((0.5).dp)
                                        .size(width = 48.dp, height = 40.dp)
                                        .clip(RoundedCornerShape(topEnd = 6.dp, bottomStart = 24.dp))
                                        .background(Color(0x80000000))
                                        .clickable {
                                            // The callback receives the list element at this
                                            // cell's index from the current composition.
                                            onClickRemoveImage(images[index])
                                        }
                                        .padding(8.dp),
                                    colorFilter = ColorFilter.tint(Color(0xFFFFFFFF)),
                                )
                                // This button mirrors the remove button, with its rounded tab
                                // anchored at the bottom-end corner instead of the top-end.
                                if (onClickShowImage != null) Image(
                                    imageVector = Icons.Default.Search,
                                    contentDescription = "",
                                    modifier = Modifier
                                        .align(Alignment.BottomEnd)
                                        .padding((0.5).dp)
                                        .size(width = 48.dp, height = 40.dp)
                                        .clip(RoundedCornerShape(topStart = 24.dp, bottomEnd = 6.dp))
                                        .background(Color(0x80000000))
                                        .clickable {
                                            // As with removal, the element passed is the one at
                                            // this cell's index.
                                            onClickShowImage(images[index])
                                        }
                                        .padding(8.dp),
                                    colorFilter = ColorFilter.tint(Color(0xFFFFFFFF))
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
