/*
 * Draws a header row for a coin's user properties: a loaded thumbnail, the coin name with its year
 * and mint below it, and a close icon pushed to the far end. The public composable takes plain
 * strings and a close callback and keeps no state, so the caller decides what closing does. A
 * private helper draws each label and value pair, so the year and mint lines share the same fonts
 * and colors.
 */
package app.treasure.hunter.ui.component.coin.userprops.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.treasure.hunter.ui.component.WeightSpacer
import app.treasure.hunter.ui.theme.AppTheme
import app.treasure.hunter.utils.ext.asButton
import app.treasure.hunter.utils.ext.colorFilter

import com.seiko.imageloader.rememberImagePainter

import org.jetbrains.compose.resources.stringResource

import fentadex.composeapp.generated.resources.Res
import fentadex.composeapp.generated.resources.di_collection_coin_mint
import fentadex.composeapp.generated.resources.di_collection_coin_year

/**
 * The image string goes straight to rememberImagePainter. A null mint or year is shown as "-", so
 * both pairs always appear.
 */
@Composable
fun CoinUserPropsToolbar(
    image: String,
    name: String,
    mint: String?,
    year: String?,
    onClickClose: () -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The thumbnail is fixed at 48dp with Fit scaling, so a non-square picture is letterboxed
        // inside the square. A null contentDescription marks it as decorative.
        Image(
            painter = rememberImagePainter(image),
            contentDescription = null,
            contentScale = ContentScale.Fit,
            modifier = Modifier
                .padding(start = 16.dp, top = 8.dp, bottom = 8.dp)
                .size(48.dp),
        )
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.padding(start = 12.dp)
        ) {
            // The name is capped at 200dp and one ellipsized line, which bounds the column's width
            // and leaves room for the spacer and close icon.
            Text(
                text = name,
                modifier = Modifier.widthIn(max = 200.dp).wrapContentWidth(),
                color = AppTheme.colors.textMain,
                style = AppTheme.type.font(fontSize = 16.sp, weight = FontWeight.Medium),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // Year is drawn first, then mint with an 8dp gap.
            Row(verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Start) {
                KeyValue(
                    modifier = Modifier,
                    label = stringResource(Res.string.di_collection_coin_year),
                    value = year ?: "-"
                )
                KeyValue(
                    modifier = Modifier.padding(start = 8.dp),
                    label = stringResource(Res.string.di_collection_coin_mint),
                    value = mint ?: "-",
                )
            }
        }
        // The weighted spacer takes the leftover row width, which pushes the close icon to the
        // trailing edge.
        WeightSpacer(1f)

        // The icon uses a 56dp box and Inside scaling, so the vector keeps its size and is not
        // enlarged. asButton sends taps to onClickClose.
        Image(
            imageVector = Icons.Rounded.Close,
            contentDescription = "",
            modifier = Modifier.asButton { onClickClose() }.size(56.dp),
            contentScale = ContentScale.Inside,
            colorFilter = AppTheme.colors.onBackground.colorFilter(),
        )
    }
}

/**
 * The caller's modifier is applied before the 2dp top padding. The label uses the secondary text
 * color, and the value uses the primary color at medium weight, 1dp apart.
 */
@Composable
private fun KeyValue(modifier: Modifier, label: String, value: String) {
    Row(
        modifier = modifier.padding(top = 2.dp).wrapContentSize(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = label,
            modifier = Modifier.wrapContentSize(),
            color = AppTheme.colors.textSecondary,
            style = AppTheme.type.font(fontSize = 13.sp)
        )
        Text(
            text = value,
            modifier = Modifier.padding(start = 1.dp).wrapContentSize(),
            color = AppTheme.colors.primary,
            style = AppTheme.type.font(fontSize = 13.sp, weight = FontWeight.Medium)
        )
    }
}
