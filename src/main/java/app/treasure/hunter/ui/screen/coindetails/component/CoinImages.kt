/*
 * Shows a swipeable gallery of images loaded from the given strings, with a row of dots over its
 * bottom edge marking the current page. The pager state drives both parts: swiping changes its
 * current page, and the dots read that page to fill the matching dot. Tapping a page reports that
 * page's index to the caller.
 */
package app.treasure.hunter.ui.screen.coindetails.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.treasure.hunter.ui.theme.AppTheme
import app.treasure.hunter.utils.ext.asButton
import com.seiko.imageloader.rememberImagePainter

@Composable
fun CoinImages(
    images: List<String>,
    onClickImage: (index: Int) -> Unit
) {
    // Height follows width at a 1.25 ratio, so a 400dp wide box is 320dp tall; the dot row is
    // drawn on top of the pager inside this box.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(1.25f)
    ) {
        // The page count comes from the list size, so an empty list gives a pager with no pages
        // and a dot row with no dots.
        val pagerState = rememberPagerState { images.size }
        // The click modifier comes before the 24dp padding, so the whole page is tappable while
        // the image itself is inset.
        HorizontalPager(state = pagerState) { index ->
            Image(
                painter = rememberImagePainter(images[index]),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .background(AppTheme.colors.surface)
                    .asButton(onClick = { onClickImage(index) })
                    .padding(24.dp),
                contentScale = ContentScale.Fit
            )
        }
        // Page indicator dots
        Row(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .padding(bottom = 12.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // There is one dot per image, and only the dot whose index equals the pager's current
            // page is filled; the rest show just the gray outline.
            for (i in images.indices) {
                Box(
                    modifier = Modifier
                        .padding(horizontal = 4.dp)
                        .size(8.dp)
                        .border(
                            width = 1.dp,
                            color = Color.Gray,
                            shape = CircleShape
                        )
                        .clip(CircleShape)
                        .background(
                            if (i == pagerState.currentPage) Color.Gray else Color.Transparent
                        )
                )
            }
        }
    }
}
