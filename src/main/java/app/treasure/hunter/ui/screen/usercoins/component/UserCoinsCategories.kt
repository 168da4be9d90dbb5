/*
 * Renders the user's coin collection as one scrolling list of categories, subcategories and coins.
 * UserCoinsCategories flattens the nested categories into UserCoinsItem rows, filtered by the
 * caller's expandedIds map, and a LazyColumn draws each row with the matching private view. The
 * views keep no expand state of their own. They only pass clicks on to the callbacks as category
 * ids, subcategory ids or CoinPreview values, so a subcategory opens or closes only when the
 * caller changes expandedIds.
 */
package app.treasure.hunter.ui.screen.usercoins.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.treasure.hunter.data.model.core.CoinPreview
import app.treasure.hunter.data.model.core.UserCoinsCategory
import app.treasure.hunter.icons.AppIcons
import app.treasure.hunter.icons.UnfoldLess
import app.treasure.hunter.icons.UnfoldMore
import app.treasure.hunter.ui.component.AppSpacer
import app.treasure.hunter.ui.component.IconButton
import app.treasure.hunter.ui.screen.coins.fragment.set.component.CoinsPreviewView
import app.treasure.hunter.ui.theme.AppTheme
import app.treasure.hunter.utils.ext.asButton

/**
 * Takes the whole category tree and the expansion map as plain arguments and hands every click
 * back through the eight callbacks without changing anything itself.
 */
@Composable
fun UserCoinsCategories(categories: List<UserCoinsCategory>, expandedIds: Map<Int, Boolean>, onClickExpandCategory: (Int) -> Unit, onClickCollapseCategory: (Int) -> Unit, onClickToggleSubcategory: (Int) -> Unit, onClick: (CoinPreview) -> Unit, onClickMore: (CoinPreview) -> Unit, onClickRarity: (CoinPreview) -> Unit) {

    // Flattens categories into list rows; a subcategory's coins are listed only while it is expanded
    val flattenedItems by remember(categories, expandedIds) { derivedStateOf {
        // Example: a category with id 5, holding subcategory 7 (expanded, three coins) and
        // subcategory 8 (collapsed), gives eleven rows: spacer, category, spacer, sub 7, spacer,
        // three coins, spacer, sub 8, spacer; one closing 24dp spacer follows all categories.
        buildList {
            categories.forEachIndexed { index, category ->
                add(UserCoinsItem.SpacerItem(height = 24.dp, id=-(category.id +1)))
                // Every category gets a header row whatever expandedIds holds, and expanded is
                // fixed to true here; CategoryItemView never reads it.
                add(UserCoinsItem.CategoryItem(id = category.id, name = category.name, expanded = true, index))
                add(UserCoinsItem.SpacerItem(height = 8.dp, id=-(category.id +10)))
                // A subcategory counts as expanded only when expandedIds maps its id to true; a
                // missing id or false leaves just its header row.
                category.subcategories.forEachIndexed { subIndex, sub ->
                    if (expandedIds[sub.id] == true) {
                        add(UserCoinsItem.SubcategoryItem(id = sub.id, name = sub.name, expanded = true, subIndex))
                        // The offsets +10 and +1000 mirror the category spacers.
                        add(UserCoinsItem.SpacerItem(height = 8.dp, id=-(sub.id +10)))
                        sub.coins.forEachIndexed { coinIndex, coin ->
                            val coinId = UserCoinsCategory.createCoinIdBySubId(subId = sub.id, coinIdx = coinIndex)
                            add(UserCoinsItem.UserCoinItem(id = coinId, coinPreview = coin, coinIndex))
                        }
                        add(UserCoinsItem.SpacerItem(height = 8.dp, id=-(sub.id +1000)))
                    } else {
                        add(UserCoinsItem.SubcategoryItem(id = sub.id, name = sub.name, expanded = false, subIndex))
                    }
                }
                add(UserCoinsItem.SpacerItem(height = 8.dp, id=-(category.id +1000)))
            }
            // Closes the list after the last category; when categories is empty, this is the only
            // flattened row.
            add(UserCoinsItem.SpacerItem(height = 24.dp, id=-2))
        }
    } }

    // Because spacer keys follow position, opening a subcategory shifts the key of every spacer
    // below it, while category, subcategory and coin rows keep their keys.
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        // A fixed leading item that sits outside flattenedItems, so it is not keyed or rebuilt
        // with the rows.
        item(content = UserCoinsCategoriesSingletons.emptyItem)
        // LazyColumn rejects duplicate keys. The type prefix keeps ids of different row kinds
        // apart, and spacer rows are keyed by their position in the list.
        itemsIndexed(flattenedItems, key = { index, item -> when (item) {
            is UserCoinsItem.SpacerItem -> "spacer_$index"
            is UserCoinsItem.CategoryItem -> "cat_${item.id}"
            is UserCoinsItem.SubcategoryItem -> "sub_${item.id}"
            is UserCoinsItem.UserCoinItem -> "coin_${item.id}"
        }
        }) { _, item ->
            when (item) {
                is UserCoinsItem.SpacerItem -> { AppSpacer(height = item.height) }
                is UserCoinsItem.CategoryItem -> { CategoryItemView(item, onClickExpandCategory, onClickCollapseCategory) }
                is UserCoinsItem.SubcategoryItem -> { SubcategoryItemView(item, onClickToggleSubcategory) }
                is UserCoinsItem.UserCoinItem -> { UserCoinsItemView(item, onClick, onClickMore, onClickRarity) }
            }
        }
        // A fixed trailing item after every flattened row, including the closing 24dp spacer.
        item(content = UserCoinsCategoriesSingletons.bottomSpacer)
    }
}

@Composable
private fun CategoryItemView(categoryItem: UserCoinsItem.CategoryItem, onClickExpandCategory: (Int) -> Unit, onClickCollapseCategory: (Int) -> Unit) {
    // The first padding comes before clip and background, so the white rounded card is inset 16dp
    // from the screen edges; the second padding insets the content inside the card.
    Row(modifier = Modifier
        .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 0.dp)
        .fillMaxWidth()
        .height(56.dp)
        .clip(shape = RoundedCornerShape(16.dp))
        .background(Color(0xFFFFFFFF))
        .padding(start = 16.dp, top = 0.dp, end = 10.dp, bottom = 0.dp),
        verticalAlignment = Alignment.CenterVertically) {

        // Weight 1f lets the name take the free width and pushes both buttons to the end of the
        // row.
        Text(text = categoryItem.name, modifier = Modifier
            .weight(1f)
            .padding(top = 8.dp, bottom = 8.dp),
            color = AppTheme.colors.textMain,
            style = AppTheme.type.font(fontSize = 15.sp, weight = FontWeight.W600))

        // Collapse and expand report only the category id; which subcategories change is up to the
        // caller.
        IconButton(modifier = Modifier.size(36.dp), icon = AppIcons.UnfoldLess, onClick = { onClickCollapseCategory(categoryItem.id) })
        // A thin vertical divider between the two buttons.
        Box(modifier = Modifier
            .width(0.5.dp)
            .height(24.dp)
            .background(AppTheme.colors.outline))
        // Unlike subcategory rows, the category row itself takes no click; only these buttons act.
        IconButton(modifier = Modifier.size(36.dp), icon = AppIcons.UnfoldMore, onClick = { onClickExpandCategory(categoryItem.id) })
    }
}

@Composable
private fun SubcategoryItemView(subcategoryItem: UserCoinsItem.SubcategoryItem, onClickToggleSubcategory: (Int) -> Unit) {
    // Whether the row is expanded drives both its tinted background and its arrow, so both always
    // match the expandedIds entry it was built from.
    Row(modifier = Modifier
        .padding(horizontal = 16.dp, vertical = 2.dp)
        .fillMaxWidth()
        .height(48.dp)
        .clip(shape = RoundedCornerShape(16.dp))
        .background(if (subcategoryItem.expanded) AppTheme.colors.primaryLight.copy(0.15f) else Color(0xFFFFFFFF))
        .asButton { onClickToggleSubcategory(subcategoryItem.id) }
        .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp),
        verticalAlignment = Alignment.CenterVertically) {

        // Weight 1f keeps the arrow at the end of the row for any name length.
        Text(text = subcategoryItem.name, modifier = Modifier
            .weight(1f),
            color = AppTheme.colors.textMain,
            style = AppTheme.type.font(fontSize = 16.sp, weight = FontWeight.W400))

        // An up arrow marks an open subcategory, whose coins follow directly below this row.
        Icon(imageVector = if (subcategoryItem.expanded) { Icons.Default.KeyboardArrowUp } else { Icons.Default.KeyboardArrowDown }, contentDescription = null)
    }
}

@Composable
private fun UserCoinsItemView(userCoinItem: UserCoinsItem.UserCoinItem, onClick: (CoinPreview) -> Unit, onClickMore: (CoinPreview) -> Unit, onClickRarity: (CoinPreview) -> Unit) {
    // Ties each callback to this row's coinPreview, so the outer callbacks receive the coin
    // without tracking which row was clicked.
    CoinsPreviewView(preview = userCoinItem.coinPreview, onClick = { onClick(userCoinItem.coinPreview) }, onClickMore = { onClickMore(userCoinItem.coinPreview) }, onClickRarity = { onClickRarity(userCoinItem.coinPreview) })
}
