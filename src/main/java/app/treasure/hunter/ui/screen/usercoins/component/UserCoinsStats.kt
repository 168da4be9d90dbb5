/*
 * Renders a statistics heading above two equal-width cards placed side by side. The left card
 * pairs the collection count with the total, and the right card shows the collection cost. All
 * three values arrive as preformatted strings and are shown exactly as given, so the composable
 * holds no state and does no parsing. Heading texts come from generated string resources, and
 * every colour and font comes from AppTheme.
 */
package app.treasure.hunter.ui.screen.usercoins.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.treasure.hunter.ui.component.AppSpacer
import app.treasure.hunter.ui.theme.AppTheme

import org.jetbrains.compose.resources.stringResource

import fentadex.composeapp.generated.resources.Res
import fentadex.composeapp.generated.resources.scr_collection_count
import fentadex.composeapp.generated.resources.scr_collection_cost
import fentadex.composeapp.generated.resources.scr_collection_statistics

/**
 * Each argument is displayed verbatim. An empty string leaves its cell blank but keeps the cell's
 * padded size, and any value too long for its cell is cut to one line ending in an ellipsis.
 */
@Composable
fun UserCoinsStats(
    coinsTotal: String,
    coinsCollection: String,
    costCollection: String
) {

    Column(modifier = Modifier
        .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        // Only this heading sits outside the card row. Its start padding is set independently of
        // the row's 16dp side padding.
        Text(
            modifier = Modifier
                .padding(start = 28.dp, top = 16.dp)
                .fillMaxWidth(),
            text = stringResource(Res.string.scr_collection_statistics),
            style = AppTheme.type.font(15.sp, FontWeight.Normal),
            color = AppTheme.colors.textMain,
            )

        // Both cards carry weight 1f, so they split whatever width is left after the row's two
        // 16dp side paddings and the 16dp spacer. For example, a 360dp row leaves 360 - 32 - 16 =
        // 312dp, giving each card 156dp regardless of how long its text is.
        Row(
            modifier = Modifier
                .padding(start = 16.dp, top = 8.dp, end = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {

            // The clip comes before the background so the surface fill takes the 10dp rounded
            // shape. Swapping the two would paint square corners.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .wrapContentHeight()
                    .clip(RoundedCornerShape(10.dp))
                    .background(AppTheme.colors.surface),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start) {

                // The label is centered and limited to one line, so a long translation is
                // truncated rather than making this card taller than the cost card.
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp,  top = 8.dp, end = 16.dp),
                    text = stringResource(Res.string.scr_collection_count),
                    style = AppTheme.type.font(14.sp, FontWeight.Medium),
                    color = AppTheme.colors.textMain,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )

                // The padding comes before the clip and background, so the 16dp margin shows the
                // card's surface colour around the rounded surface1 strip.
                Row(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 6.dp, end = 16.dp, bottom = 12.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .background(AppTheme.colors.surface1),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {

                    // The count and the total Box both weigh 1f, so each takes half of the strip's
                    // width. The padding is applied inside that half.
                    Text(
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = 8.dp, top = 12.dp, end = 8.dp, bottom = 12.dp),
                        text = coinsCollection,
                        style = AppTheme.type.font(14.sp, FontWeight.Bold),
                        color = AppTheme.colors.textMain,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )

                    // The total gets its own surface2 fill inside the surface1 strip. Its 8dp clip
                    // matches the strip's 8dp corners, so the right edge lines up with the strip's
                    // rounding.
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .clip(RoundedCornerShape(8.dp))
                            .background(AppTheme.colors.surface2),
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 8.dp, top = 12.dp, end = 8.dp, bottom = 12.dp),
                            text = coinsTotal,
                            style = AppTheme.type.font(14.sp, FontWeight.Bold),
                            color = AppTheme.colors.textMain,
                            textAlign = TextAlign.Center,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    }
                }
            }

            // This spacer only creates the horizontal gap between the cards. Its 1dp height is far
            // smaller than either card, so it does not set the row's height.
            AppSpacer(width = 16.dp, height = 1.dp)

            // This card mirrors the left card's shape, colours and paddings but holds a single
            // value, so the two cards look alike side by side.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .wrapContentHeight()
                    .clip(RoundedCornerShape(10.dp))
                    .background(AppTheme.colors.surface),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start) {

                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 8.dp, end = 16.dp),
                    text = stringResource(Res.string.scr_collection_cost),
                    style = AppTheme.type.font(14.sp, FontWeight.Medium),
                    color = AppTheme.colors.textMain,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )

                Row(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 6.dp, end = 16.dp, bottom = 12.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .background(AppTheme.colors.surface1),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    // With no weights in this strip, fillMaxWidth lets the single value span the
                    // whole strip. That is what lets TextAlign.Center center it across the card
                    // rather than within the text's own width.
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 8.dp, top = 12.dp, end = 8.dp, bottom = 12.dp),
                        text = costCollection,
                        style = AppTheme.type.font(14.sp, FontWeight.Bold),
                        color = AppTheme.colors.textMain,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
            }
        }
    }
}
