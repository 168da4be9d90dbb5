/*
 * Shows map categories as one scrolling list in which each category header can be expanded to
 * reveal its maps. The caller owns the expansion state: it passes `expandedIds` in, hears about
 * taps through `onToggleCategory`, and hands back new state, which triggers recomposition.
 * `MapsCategories` flattens categories, map rows and spacers into one list of `MapsItem` values,
 * then lets a `LazyColumn` pick a view for each entry by its type. Taps on map rows go straight to
 * `onClickMap`.
 */
package app.treasure.hunter.ui.screen.maps.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.treasure.hunter.data.model.core.Map
import app.treasure.hunter.data.model.core.MapsCategory
import app.treasure.hunter.icons.AppIcons
import app.treasure.hunter.icons.Next
import app.treasure.hunter.ui.component.AppSpacer
import app.treasure.hunter.ui.theme.AppTheme
import app.treasure.hunter.utils.ext.asButton
import app.treasure.hunter.utils.ext.colorFilter

import com.seiko.imageloader.rememberImagePainter

import org.jetbrains.compose.resources.stringResource

import fentadex.composeapp.generated.resources.Res
import fentadex.composeapp.generated.resources.mb

@Composable
fun MapsCategories(
    categories: List<MapsCategory>,
    expandedIds: kotlin.collections.Map<Int, Boolean>,
    onToggleCategory: (Int) -> Unit,
    onClickMap: (Map) -> Unit
) {

    // Flat list of headers, maps and spacers, rebuilt when categories or expansion change
    val flatItems by remember(categories, expandedIds) {
        derivedStateOf {
            // The list order is the display order: top gap, then each header, followed by its gaps
            // and map rows only while that header is expanded, then a bottom gap.
            buildList {
                add(MapsItem.SpacerItem(16.dp, 1))
                // A category counts as expanded only when its id maps to true, so ids missing from
                // `expandedIds` are shown collapsed.
                categories.forEachIndexed { index, category ->
                    val isExpanded = expandedIds[category.id] == true
                    add(
                        MapsItem.CategoryItem(
                            id = category.id,
                            name = category.name,
                            expanded = isExpanded,
                            index = index
                        )
                    )
                    if (isExpanded) {
                        // Spacer ids come from the category position so that each expanded
                        // category gets its own gap keys; the category at index 2 gets `spacer_12`
                        // above its maps and `spacer_1002` below them.
                        add(MapsItem.SpacerItem(8.dp, index + 10))
                        // Each map row keeps its category id and its position within that
                        // category.
                        category.maps.forEachIndexed { mapIndex, map ->
                            add(
                                MapsItem.MapItem(
                                    categoryId = category.id,
                                    map = map,
                                    index = mapIndex
                                )
                            )
                        }
                        add(MapsItem.SpacerItem(8.dp, index + 1000))
                    }
                }

                // The closing 24dp gap uses its own fixed spacer id, separate from the top gap's
                // id of 1.
                add(MapsItem.SpacerItem(24.dp, 1_000_000))
            }
        }
    }

    LazyColumn(modifier = Modifier.fillMaxSize()) {
        // Keys are strings with a prefix per item kind, so a header and a spacer built from the
        // same number still get different keys. A map's key joins its category id and map id, so
        // one map listed under two categories gets two keys. Stable keys let rows keep their
        // identity when expansion inserts or removes entries above them.
        items(
            count = flatItems.size,
            key = { index ->
                when (val item = flatItems[index]) {
                    is MapsItem.CategoryItem -> "header_${item.id}"
                    is MapsItem.MapItem -> "entry_${item.categoryId}_${item.map.id}"
                    is MapsItem.SpacerItem -> "spacer_${item.id}"
                }
            }
        ) { index ->
            when (val item = flatItems[index]) {
                is MapsItem.CategoryItem -> CategoryItemView(item, onToggleCategory)

                is MapsItem.MapItem -> MapItemView(item, onClickMap)

                is MapsItem.SpacerItem -> {
                    AppSpacer(height = item.height)
                }
            }
        }
    }
}

@Composable
private fun CategoryItemView(item: MapsItem.CategoryItem, onToggleCategory: (Int) -> Unit) {
    val isExpanded = item.expanded
    // An expanded header gets the theme's light primary colour at 15% alpha, and a collapsed
    // header is plain white.
    val bg = if (isExpanded) {
        AppTheme.colors.primaryLight.copy(0.15f)
    } else {
        Color.White
    }

    // The 2dp outer padding lies outside the clipped background, which leaves gaps between
    // headers. The 16dp inner padding comes after `asButton`, so it lies inside the tinted,
    // tappable area.
    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 2.dp)
            .fillMaxWidth()
            .wrapContentHeight()
            .clip(RoundedCornerShape(16.dp))
            .background(bg)
            .asButton {
                onToggleCategory(item.id)
            }
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            item.name,
            modifier = Modifier.weight(1f),
            color = AppTheme.colors.textMain,
            style = AppTheme.type.font(fontSize = 16.sp, weight = FontWeight.W400)
        )
        // The arrow points up while the header is expanded and down while it is collapsed.
        Icon(
            if (isExpanded) Icons.Default.KeyboardArrowUp else Icons.Default.KeyboardArrowDown,
            contentDescription = null
        )
    }
}

@Composable
private fun MapItemView(item: MapsItem.MapItem, onClickMap: (Map) -> Unit) {
    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 4.dp)
            .fillMaxWidth()
            .wrapContentHeight()
            .clip(RoundedCornerShape(16.dp))
            .background(AppTheme.colors.surface)
            .asButton {
                // The whole `Map` object is passed on, not just its id.
                onClickMap(item.map)
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // When the map has no image, an empty string goes to the painter. The grey fill and the
        // 1dp border draw a framed 80dp square, and `Crop` fills that square.
        Image(
            painter = rememberImagePainter(item.map.image ?: ""),
            contentDescription = null,
            modifier = Modifier
                .padding(8.dp)
                .size(80.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(Color(0xFFCCCCCC))
                .border(1.dp, Color(0xFF888888), RoundedCornerShape(12.dp)),
            contentScale = ContentScale.Crop
        )

        Column(
            modifier = Modifier
                .weight(1f)
                .align(Alignment.Top)
                .padding(
                    start = 4.dp,
                    top = 12.dp,
                    end = 8.dp,
                    bottom = 12.dp,
                )
        ) {
            Text(
                item.map.name,
                modifier = Modifier,
                color = AppTheme.colors.textMain,
                style = AppTheme.type.font(fontSize = 14.sp, weight = FontWeight.W400)
            )
            // The size is printed as stored, followed by the localised unit string.
            Text(
                "${item.map.size} ${stringResource(Res.string.mb)}",
                modifier = Modifier.padding(top = 8.dp),
                color = AppTheme.colors.textPrimary,
                style = AppTheme.type.font(fontSize = 14.sp, weight = FontWeight.W600)
            )
        }

        // The trailing icon is tinted with the theme's secondary text colour.
        Image(
            imageVector = AppIcons.Next,
            contentDescription = null,
            modifier = Modifier.padding(end = 8.dp).wrapContentSize(),
            contentScale = ContentScale.Inside,
            colorFilter = AppTheme.colors.textSecondary.colorFilter()
        )
    }
}
