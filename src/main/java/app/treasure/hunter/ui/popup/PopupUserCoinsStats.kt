/*
 * Shows a popup pinned to the top-end corner with three coin figures: a caption, then a row with
 * the collection coins beside the total, then a second caption and a row with the collection cost.
 * Nothing renders unless all three strings are non-null, so there is never a partly filled popup.
 * The figures are shown exactly as passed, with no parsing or formatting, and each one is cut to a
 * single line with an ellipsis. All colors and fonts come from AppTheme, and the header icon comes
 * from PopupUserCoinsStatsSingletons.
 */
package app.treasure.hunter.ui.popup

import androidx.compose.foundation.background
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

import app.treasure.hunter.ui.component.SimplePopup
import app.treasure.hunter.ui.theme.AppTheme

import org.jetbrains.compose.resources.stringResource

import fentadex.composeapp.generated.resources.Res
import fentadex.composeapp.generated.resources.scr_collection_cost
import fentadex.composeapp.generated.resources.scr_collection_count

@Composable
fun PopupUserCoinsStats(coinsTotal: String?, coinsCollection: String?, costCollection: String?) {

    // A null in any argument skips the whole popup. Inside this block the three values are
    // smart-cast to non-null String, which is what lets them go straight into Text.
    if (coinsTotal != null && coinsCollection != null && costCollection != null) {
        // TopEnd plus 32dp of padding on the top and end keeps the popup clear of the screen
        // corner. The remaining arguments are handed to SimplePopup unchanged.
        SimplePopup(
            Alignment.TopEnd,
            Modifier
                .padding(top = 32.dp, end = 32.dp),
            false,
            PopupUserCoinsStatsSingletons.headerIcon
        ) {

            // The body takes 60% of the width the popup allows and only as much height as its
            // children need. Clip comes before background, so the surface color fills the rounded
            // shape; reversing the order would paint square corners.
            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth(0.6f)
                    .clip(RoundedCornerShape(10.dp))
                    .background(AppTheme.colors.surface), // color of popup body
            ) {
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                    text = stringResource(Res.string.scr_collection_count),
                    color = AppTheme.colors.textMain,
                    style = AppTheme.type.font(
                        fontSize = 14.sp,
                        weight = FontWeight.Medium
                    ),
                    textAlign = TextAlign.Center, overflow = TextOverflow.Ellipsis, maxLines = 1
                )
                // Padding is applied before clip and background, so it acts as an outer margin and
                // the surface1 fill sits inside it.
                Row(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 6.dp, end = 16.dp, bottom = 0.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .background(AppTheme.colors.surface1),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // This text and the Box beside it both use weight 1f, so they split the row
                    // evenly. For example, a 200dp row gives each of them 100dp, whatever the
                    // length of the strings.
                    Text(
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = 8.dp, top = 12.dp, end = 8.dp, bottom = 12.dp),
                        text = coinsCollection,
                        color = AppTheme.colors.textMain,
                        style = AppTheme.type.font(
                            fontSize = 14.sp,
                            weight = FontWeight.Bold
                        ),
                        textAlign = TextAlign.Center, overflow = TextOverflow.Ellipsis, maxLines = 1
                    )
                    // The total sits on surface2 inside the surface1 row, which sets it apart from
                    // the collection value. Its own 8dp clip rounds the highlight to match the
                    // row.
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .clip(RoundedCornerShape(8.dp))
                            .background(AppTheme.colors.surface2),
                        contentAlignment = Alignment.Center
                    ) {
                        // fillMaxWidth(1f) stretches the text across the whole half-width Box, so
                        // the centred text and the ellipsis work within that half.
                        Text(
                            modifier = Modifier
                                .fillMaxWidth(1f)
                                .padding(start = 8.dp, top = 12.dp, end = 8.dp, bottom = 12.dp),
                            text = coinsTotal,
                            color = AppTheme.colors.textMain,
                            style = AppTheme.type.font(
                                fontSize = 14.sp,
                                weight = FontWeight.Bold
                            ),
                            textAlign = TextAlign.Center, overflow = TextOverflow.Ellipsis, maxLines = 1
                        )
                    }
                }
                // The 8dp top padding separates this caption from the first value row above it.
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 8.dp, end = 16.dp),
                    text = stringResource(Res.string.scr_collection_cost),
                    color = AppTheme.colors.textMain,
                    style = AppTheme.type.font(
                        fontSize = 14.sp,
                        weight = FontWeight.Medium
                    ),
                    textAlign = TextAlign.Center, overflow = TextOverflow.Ellipsis, maxLines = 1
                )
                // This row's 12dp bottom padding is the last spacing inside the body, so the cost
                // row does not touch the body's rounded bottom edge.
                Row(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 6.dp, end = 16.dp, bottom = 12.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .background(AppTheme.colors.surface1),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The cost is the only child here, so it takes the full row width rather than
                    // sharing it the way the first row does.
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 8.dp, top = 12.dp, end = 8.dp, bottom = 12.dp),
                        text = costCollection,
                        color = AppTheme.colors.textMain,
                        style = AppTheme.type.font(
                            fontSize = 14.sp,
                            weight = FontWeight.Bold
                        ),
                        textAlign = TextAlign.Center, overflow = TextOverflow.Ellipsis, maxLines = 1
                    )
                }
            }
        }
    }
}
