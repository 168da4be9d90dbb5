/*
 * Draws one tappable leader card: a portrait with the leader's name and years below it, plus
 * optional lock and divider overlays. An outer Box stacks three layers. The first is the card
 * content. Over it, only when locked, sits a lock icon. Last come hairline dividers, so cells
 * placed side by side share thin borders.
 */
package app.treasure.hunter.ui.screen.coins.fragment.leaders.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Lock
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.treasure.hunter.data.model.core.CoinsLeader
import app.treasure.hunter.ui.theme.AppTheme
import app.treasure.hunter.utils.ext.asButton
import app.treasure.hunter.utils.ext.colorFilter
import org.jetbrains.compose.resources.painterResource

/**
 * isLocked greys the portrait and adds the lock icon. isLast drops the right-edge divider. onClick
 * is passed to asButton on the content column.
 */
@Composable
fun CoinsLeaderView(
    leader: CoinsLeader,
    isLocked: Boolean,
    isLast: Boolean,
    onClick: () -> Unit,
) {
    // Every child sets its own alignment, so TopStart only places the Surface. The overlays use
    // explicit align calls.
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
        contentAlignment = Alignment.TopStart,
    ) {
        // The zero-radius shape keeps the corners square, so neighbouring cards and their dividers
        // meet edge to edge.
        Surface(
            modifier = Modifier.fillMaxWidth().fillMaxHeight(),
            shape = RoundedCornerShape(0.0.dp),
            color = AppTheme.colors.background,
        ) {
            // asButton comes before the padding, so whatever it adds covers the column's full
            // area, including the 16dp top inset.
            Column(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .asButton(onClick = onClick)
                        .padding(top = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // FillBounds stretches the image to exactly 95 by 105 dp, ignoring its own aspect
                // ratio.
                Image(
                    painter = painterResource(leader.getImageResource()),
                    contentDescription = null,
                    modifier = Modifier.size(width = 95.dp, height = 105.dp),
                    contentScale = ContentScale.FillBounds,
                    colorFilter = if (isLocked) {
                        ColorFilter.colorMatrix(
                            ColorMatrix().apply {
                                // A saturation of 0 removes all colour, so locked portraits render
                                // in greyscale. Unlocked cards pass null and draw unchanged.
                                setToSaturation(0f)
                            }
                        )
                    } else {
                        null
                    }
                )

                // The modifier order matters here. The outer 12dp gap sits outside the surface
                // background, and the 8dp padding sits inside it. The name and the years text
                // below therefore form one shaded block.
                Text(
                    text = leader.name(),
                    style = AppTheme.type.font(fontSize = 15.sp, weight = FontWeight.Medium),
                    modifier = Modifier
                        .padding(
                            top = 12.dp,
                        )
                        .fillMaxWidth()
                        .background(AppTheme.colors.surface)
                        .padding(start = 8.dp, top = 8.dp, end = 8.dp),
                    textAlign = TextAlign.Center,
                    color = AppTheme.colors.textPrimary,
                )
                // weight(1f) gives this text the rest of the column's height, so the shaded block
                // reaches the card's bottom.
                Text(
                    text = leader.years,
                    style = AppTheme.type.font(fontSize = 12.sp),
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth()
                        .background(AppTheme.colors.surface)
                        .padding(top = 2.dp, bottom = 8.dp),
                    textAlign = TextAlign.Center,
                    color = AppTheme.colors.textMain,
                )
            }
        }
        // The lock sits at the top-right corner over the card and is tinted with the primary
        // colour.
        if (isLocked) {
            Image(
                imageVector = Icons.Rounded.Lock,
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(0.dp)
                    .size(36.dp),
                contentScale = ContentScale.Inside,
                colorFilter = AppTheme.colors.primary.colorFilter(),
            )
        }
        // Every card gets a 0.5dp bottom hairline.
        Box(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .fillMaxWidth()
                .height(0.5f.dp)
                .background(AppTheme.colors.outline)
        )
        // The 0.5dp right-edge hairline is skipped for the last item, so no divider trails the
        // final card.
        if (!isLast) {
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .width(0.5f.dp)
                    .fillMaxHeight()
                    .background(AppTheme.colors.outline)
            )
        }
    }
}
