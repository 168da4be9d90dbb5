/*
 * Draws one clickable card for a CoinsLeaderSet: a rounded Surface wrapping a row with the set's
 * image on the left, its name and a price line in the middle, and a trailing arrow. Clicks
 * anywhere on the row go to onClick through asButton. The price line comes from the nullable
 * priceMin and priceMax. The middle column takes whatever width the fixed-size image and arrow
 * leave.
 */
package app.treasure.hunter.ui.screen.coins.fragment.leader.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.treasure.hunter.data.model.core.CoinsLeaderSet
import app.treasure.hunter.ui.theme.AppTheme
import app.treasure.hunter.utils.ext.asButton
import app.treasure.hunter.utils.ext.colorFilter
import com.seiko.imageloader.rememberImagePainter

@Composable
fun CoinsLeaderSetView(
    set: CoinsLeaderSet,
    onClick: () -> Unit
) {
    // Padding is applied before the Surface's shape, so the gap between stacked cards stays
    // outside the rounded background.
    Surface(
        modifier = Modifier
            .padding(
                horizontal = 16.dp,
                vertical = 8.dp
            )
            .fillMaxWidth()
            .wrapContentHeight(),
        shape = RoundedCornerShape(16.dp)
    ) {
        // asButton sits on the Row inside the Surface, so the clickable area is the card's content
        // bounds and excludes the outer 16/8 dp padding.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .asButton(onClick = onClick),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The image is drawn in a fixed 140×70 dp box with Fit, which keeps its aspect ratio.
            // A null contentDescription marks it as decorative for accessibility.
            Image(
                painter = rememberImagePainter(set.image),
                modifier = Modifier
                    .padding(
                        top = 12.dp,
                        start = 8.dp,
                        bottom = 12.dp,
                        end = 0.dp
                    )
                    .size(
                        width = 140.dp,
                        height = 70.dp
                    ),
                contentDescription = null,
                contentScale = ContentScale.Fit,
            )
            // weight(1F) gives this column the width left after the image and arrow, so long text
            // gets ellipsized instead of pushing the arrow off the card.
            Column(
                modifier = Modifier
                    .weight(1F)
                    .padding(
                        start = 12.dp,
                        top = 12.dp,
                        end = 8.dp,
                        bottom = 12.dp
                    ),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Center
            ) {
                // With softWrap = false the name does not break at word boundaries; it overflows
                // horizontally and ends in an ellipsis, even though maxLines allows two lines.
                Text(
                    text = set.name,
                    color = AppTheme.colors.textMain,
                    style = AppTheme.type.font(fontSize = 16.sp, weight = FontWeight.Medium),
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false
                )
                // Price range; the currency sign is only added when a bound is known
                val text = run {
                    val builder = StringBuilder()
                    if (set.priceMin != null) {
                        // Each bound appends a trailing space so the sign stays separated. With
                        // priceMin = 100 and priceMax = 500 the result is "от 100 до 500 ₽"; with
                        // only priceMax = 500 it is "до 500 ₽".
                        builder.append("от ", set.priceMin, " ")
                    }
                    if (set.priceMax != null) {
                        builder.append("до ", set.priceMax, " ")
                    }
                    if (builder.isNotEmpty()) {
                        builder.append('₽')
                    }
                    // With both bounds null this is an empty string, and the Text below is still
                    // composed with it.
                    return@run builder.toString()
                }
                Text(
                    modifier = Modifier.padding(
                        top = 2.dp
                    ),
                    text = text,
                    color = AppTheme.colors.textSecondary,
                    style = AppTheme.type.font(fontSize = 14.sp),
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false
                )
            }
            // ContentScale.Inside inside the 24 dp box never upscales the vector. The tint reuses
            // the secondary text colour so the arrow matches the price line.
            Image(
                modifier = Modifier
                    .padding(
                        end = 4.dp
                    )
                    .size(24.dp),
                imageVector = Icons.AutoMirrored.Rounded.KeyboardArrowRight,
                contentDescription = null,
                contentScale = ContentScale.Inside,
                colorFilter = AppTheme.colors.textSecondary.colorFilter()
            )
        }
    }
}
