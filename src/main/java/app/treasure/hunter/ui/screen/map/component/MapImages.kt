/*
 * Shows the given image sources as 120dp rounded, cropped squares in a horizontally scrolling row,
 * and reports taps by list position.
 */
package app.treasure.hunter.ui.screen.map.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.treasure.hunter.utils.ext.asButton
import com.seiko.imageloader.rememberImagePainter

/**
 * The screenshots of a map in one scrolling row; a tap passes the screenshot's index.
 */
@Composable
fun MapImages(images: List<String>, onClickImage: (Int) -> Unit) {
    // Content padding insets the first and last item by 16dp while scrolled items still reach the
    // edges, and spacedBy puts 8dp only between items. An empty list shows no thumbnails.
    LazyRow(
        modifier = Modifier.padding(top = 12.dp),
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // No keys are given, so items are identified by position; tapping the third image calls
        // onClickImage(2). Clip comes before background, so the fill behind a still-loading image
        // also has round corners.
        itemsIndexed(images) { index, image ->
            Image(
                painter = rememberImagePainter(image),
                contentDescription = null,
                modifier = Modifier.size(120.dp).clip(RoundedCornerShape(12.dp))
                    .background(Color(0xFFEEEEEE)).asButton { onClickImage(index) },
                contentScale = ContentScale.Crop,
            )
        }
    }
}
