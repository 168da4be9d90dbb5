/*
 * Renders a profile block with a labelled header row and two equal-width rounded cards: one shows
 * coinsCollection beside coinsTotal, the other shows costCollection. The three values arrive as
 * ready-made strings and are displayed exactly as given, with no parsing or formatting here. The
 * header row's icon box is the only interactive element, and it forwards taps to onClickUserCoins.
 * Each card places its localized caption above an inset, rounded value strip.
 */
package app.treasure.hunter.ui.screen.profile.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.treasure.hunter.icons.AppIcons
import app.treasure.hunter.icons.open
import app.treasure.hunter.ui.component.AppSpacer
import app.treasure.hunter.ui.theme.AppTheme
import app.treasure.hunter.utils.ext.asButton

import org.jetbrains.compose.resources.stringResource

import fentadex.composeapp.generated.resources.Res
import fentadex.composeapp.generated.resources.act_profile_usercoins
import fentadex.composeapp.generated.resources.scr_collection_cost
import fentadex.composeapp.generated.resources.scr_collection_count

/**
 * Stateless, so it recomposes only when the caller passes new strings or a new callback.
 */
@Composable
fun ProfileUserCoins(
    coinsTotal: String,
    coinsCollection: String,
    costCollection: String,
    onClickUserCoins: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) lets the label take all the width the icon box leaves, which pushes the
            // icon to the row's end. Its 28dp start padding equals the card row's 16dp padding
            // plus the caption's 16dp start padding, minus 4dp.
            Text(
                text = stringResource(Res.string.act_profile_usercoins),
                modifier = Modifier
                    .padding(start = 28.dp)
                    .weight(1f),
                color = AppTheme.colors.textMain.copy(alpha = 0.75f),
                style = AppTheme.type.font(fontSize = 15.sp, weight = FontWeight.Normal)
            )
            // The tap target is 32dp square while the drawn icon is 18dp. Centring the icon leaves
            // 7dp on each side, so the touch area is larger than the glyph. Because padding comes
            // before asButton, the 16dp end gap is not part of the clickable area.
            Box(
                modifier = Modifier
                    .padding(end = 16.dp)
                    .asButton(bounded = false, onClick = onClickUserCoins)
                    .size(32.dp),
                contentAlignment = Alignment.Center
            ) {
                // ContentScale.Inside only shrinks a larger vector to fit the 18dp bounds and
                // never enlarges a smaller one.
                Image(
                    imageVector = AppIcons.open,
                    contentDescription = "",
                    modifier = Modifier.size(18.dp),
                    contentScale = ContentScale.Inside
                )
            }
        }
        // Both cards below use weight(1f), so the width left after the padding and the spacer is
        // split evenly between them.
        Row(
            modifier = Modifier.padding(start = 16.dp, top = 2.dp, end = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // clip comes before background so the surface colour is cut to the 16dp rounded shape.
            // Swapping the two would paint square corners.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .wrapContentHeight()
                    .clip(RoundedCornerShape(16.dp))
                    .background(AppTheme.colors.surface)
            ) {
                // maxLines = 1 with ellipsis keeps the caption on one line, so a long translation
                // cannot make this card taller than its neighbour.
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 8.dp, end = 16.dp),
                    text = stringResource(Res.string.scr_collection_count),
                    color = AppTheme.colors.textMain,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTheme.type.font(fontSize = 14.sp, weight = FontWeight.Medium),
                )
                // Padding is applied before clip and background, so the surface1 strip sits inset
                // inside the card rather than reaching its edges.
                Row(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 6.dp, end = 16.dp, bottom = 12.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .background(AppTheme.colors.surface1),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // This cell and the Box beside it each have weight(1f), so the strip is
                    // halved: coinsCollection on the left and coinsTotal on the right.
                    Text(
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = 8.dp, top = 12.dp, end = 8.dp, bottom = 12.dp),
                        text = coinsCollection,
                        color = AppTheme.colors.textMain,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = AppTheme.type.font(fontSize = 14.sp, weight = FontWeight.Bold),
                    )
                    // The second half gets its own 8dp clip and surface2 background, so it stands
                    // out as a separate tile within the shared strip.
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .clip(RoundedCornerShape(8.dp))
                            .background(AppTheme.colors.surface2),
                        contentAlignment = Alignment.Center
                    ) {
                        // fillMaxWidth lets the centred text span the whole tile, and a long value
                        // is cut with an ellipsis instead of wrapping.
                        Text(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 8.dp, top = 12.dp, end = 8.dp, bottom = 12.dp),
                            text = coinsTotal,
                            color = AppTheme.colors.textMain,
                            textAlign = TextAlign.Center,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = AppTheme.type.font(fontSize = 14.sp, weight = FontWeight.Bold),
                        )
                    }
                }
            }
            // Separates the two weighted cards; its width is subtracted before they split the
            // remaining space.
            AppSpacer(16.dp, 1.dp)
            // Mirrors the first card's modifiers so both cards share the same shape, colour and
            // width.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .wrapContentHeight()
                    .clip(RoundedCornerShape(16.dp))
                    .background(AppTheme.colors.surface)
            ) {
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 8.dp, end = 16.dp),
                    text = stringResource(Res.string.scr_collection_cost),
                    color = AppTheme.colors.textMain,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTheme.type.font(fontSize = 14.sp, weight = FontWeight.Medium),
                )
                // Same inset strip as in the first card, but it holds a single cell instead of two
                // halves.
                Row(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 6.dp, end = 16.dp, bottom = 12.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .background(AppTheme.colors.surface1),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // With only one child, fillMaxWidth gives costCollection the whole strip to
                    // centre in.
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 8.dp, top = 12.dp, end = 8.dp, bottom = 12.dp),
                        text = costCollection,
                        color = AppTheme.colors.textMain,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = AppTheme.type.font(fontSize = 14.sp, weight = FontWeight.Bold),
                    )
                }
            }
        }
    }
}
