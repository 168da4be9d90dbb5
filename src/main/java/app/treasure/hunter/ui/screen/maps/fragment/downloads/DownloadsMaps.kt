/*
 * Renders a scrolling list of downloaded maps as cards, each showing a thumbnail, the map name,
 * its size, and delete and open buttons. DownloadsMaps places the list between a top spacer item
 * and a bottom spacer item, and passes each map and the three callbacks to MapItemView. Each card
 * measures its title first and stores that height in local state. Only then does the card become
 * visible and compose its buttons, using the height to size the lower row so the buttons sit at
 * the bottom edge of the thumbnail. The cards hold no state beyond that; every action goes out
 * through a callback with the map that was clicked.
 */
package app.treasure.hunter.ui.screen.maps.fragment.downloads

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Delete
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.treasure.hunter.data.model.core.StorableMap
import app.treasure.hunter.ui.component.AppButton
import app.treasure.hunter.ui.component.AppSpacer
import app.treasure.hunter.ui.component.WeightSpacer
import app.treasure.hunter.ui.theme.AppTheme
import app.treasure.hunter.utils.ext.asButton
import app.treasure.hunter.utils.ext.pxToDp

import com.seiko.imageloader.rememberImagePainter

import org.jetbrains.compose.resources.stringResource

import fentadex.composeapp.generated.resources.Res
import fentadex.composeapp.generated.resources.mb
import fentadex.composeapp.generated.resources.scr_map_open

/**
 * Callbacks default to no-ops, so a caller can pass only the actions it handles; each receives the
 * map whose card or button was pressed.
 */
@Composable
fun DownloadsMaps(
    maps: List<StorableMap>,
    onClickMap: (StorableMap) -> Unit = {},
    onClickOpenMap: (StorableMap) -> Unit = {},
    onClickDeleteMap: (StorableMap) -> Unit = {},
) {
    LazyColumn(Modifier.fillMaxSize()) {
        item(content = DownloadsMapsSingletons.topSpacer)

        // Keys come from the map id, so ids must be unique, because LazyColumn rejects duplicate
        // keys; the remembered title height stays with its map when the list reorders.
        items(maps, key = { it.id }) { MapItemView(it, onClickMap, onClickOpenMap, onClickDeleteMap) }

        item(content = DownloadsMapsSingletons.bottomSpacer)
    }
}

@Composable
private fun MapItemView(
    map: StorableMap,
    onClickMap: (StorableMap) -> Unit,
    onClickOpenMap: (StorableMap) -> Unit = {},
    onClickDeleteMap: (StorableMap) -> Unit = {},
) {
    // The card stays invisible until the title has been measured
    var mapHeight by remember { mutableStateOf(0) }

    // While mapHeight is still 0 the lower row has no minimum height and its buttons are absent,
    // so alpha 0 keeps that unfinished first layout from being seen.
    Row(
        Modifier
            .alpha(if (mapHeight <= 0) 0f else 1f)
            .padding(horizontal = 16.dp, vertical = 4.dp)
            .fillMaxWidth()
            .wrapContentHeight()
            .clip(RoundedCornerShape(16.dp))
            .background(AppTheme.colors.surface)
            .asButton { onClickMap.invoke(map) }
    ) {
        // The thumbnail is 80dp with 8dp padding on each side, which gives the 96dp total that the
        // lower row's minimum height is derived from.
        Image(
            painter = rememberImagePainter(map.image),
            contentDescription = null,
            modifier = Modifier
                .padding(8.dp)
                .size(80.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(Color(0xFFCCCCCC))
                .border(1.dp, Color(0xFF888888), RoundedCornerShape(12.dp)),
            contentScale = ContentScale.Crop
        )

        // The weight of 1 gives the text column all the width the thumbnail leaves. Its 12dp top
        // and bottom padding is the 24dp subtracted in the row below.
        Column(
            Modifier
                .weight(1f)
                .align(Alignment.Top)
                .padding(
                    start = 4.dp,
                    top = 12.dp,
                    end = 16.dp,
                    bottom = 12.dp
                )
        ) {
            // Each size change of the title writes its height in pixels into mapHeight, which
            // recomposes the card to reveal it and to resize the row beneath.
            Text(
                text = map.name,
                modifier = Modifier.onSizeChanged { mapHeight = it.height },
                color = AppTheme.colors.textMain,
                style = AppTheme.type.font(
                    fontSize = 14.sp,
                    weight = FontWeight.W400,
                )
            )

            // The minimum height is 96dp minus 24dp of column padding minus the title height, so
            // the title and this row together fill the thumbnail's height; for example, a 20dp
            // title gives at least 52dp.
            Row(
                if (mapHeight > 0) Modifier.heightIn(
                    min = 96.dp - 24.dp - mapHeight.pxToDp()
                ) else Modifier
            ) {
                // The size is shown as the raw map.size value followed by the localized unit
                // string.
                Text(
                    text = "${map.size} ${stringResource(Res.string.mb)}",
                    modifier = Modifier.padding(top = 8.dp),
                    color = AppTheme.colors.textPrimary,
                    style = AppTheme.type.font(
                        fontSize = 14.sp,
                        weight = FontWeight.W600,
                    )
                )

                // The weighted spacer pushes the buttons to the end of the row and keeps the size
                // label at the start.
                WeightSpacer(weight = 1f)

                // The buttons are composed only after the title is measured. Aligning them to the
                // bottom of the row, whose minimum height is set above, places them at the card's
                // lower edge.
                if (mapHeight > 0) Row(
                    Modifier
                        .wrapContentSize()
                        .align(Alignment.Bottom)
                        .padding(top = 12.dp),
                    verticalAlignment = Alignment.Bottom
                ) {
                    // The delete button is a 36dp icon-only square that passes this map to
                    // onClickDeleteMap.
                    AppButton(
                        Modifier.size(36.dp),
                        cornerRadius = 10.dp,
                        backgroundColor = AppTheme.colors.surface2,
                        contentColor = AppTheme.colors.onSurface,
                        onClick = { onClickDeleteMap.invoke(map) },
                        icon = Icons.Rounded.Delete,
                    )
                    // The spacer puts a 12dp gap between the delete button and the open button.
                    AppSpacer(12.dp)
                    // The open button's width follows its label and padding, and its height
                    // matches the delete button at 36dp.
                    AppButton(
                        Modifier
                            .wrapContentWidth()
                            .height(36.dp),
                        cornerRadius = 10.dp,
                        padding = PaddingValues(horizontal = 16.dp),
                        text = stringResource(Res.string.scr_map_open),
                        style = AppTheme.type.font(
                            fontSize = 14.sp,
                            weight = FontWeight.Medium,
                        ),
                        backgroundColor = AppTheme.colors.secondary,
                        contentColor = AppTheme.colors.onSecondary,
                        onClick = { onClickOpenMap.invoke(map) },
                    )
                }
            }
        }
    }
}
