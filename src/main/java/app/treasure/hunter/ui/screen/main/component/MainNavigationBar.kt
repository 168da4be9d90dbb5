/*
 * Draws the main screen's bottom bar with four fixed items in this order: menu, coins, search,
 * GPS. Each item gets an icon, a localized label and exactly one of the four callbacks. The bar
 * holds no state and only forwards taps to the caller. Its colors come from AppTheme's primary and
 * onPrimary.
 */
package app.treasure.hunter.ui.screen.main.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.BottomNavigation
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Menu
import androidx.compose.material.icons.rounded.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.treasure.hunter.icons.AppIcons
import app.treasure.hunter.icons.Coins
import app.treasure.hunter.icons.myLocation
import app.treasure.hunter.ui.theme.AppTheme
import app.treasure.hunter.utils.ext.backgroundColor
import org.jetbrains.compose.resources.stringResource
import fentadex.composeapp.generated.resources.Res
import fentadex.composeapp.generated.resources.scr_main_nav_coins
import fentadex.composeapp.generated.resources.scr_main_nav_gps
import fentadex.composeapp.generated.resources.scr_main_nav_menu
import fentadex.composeapp.generated.resources.scr_main_nav_search

/**
 * Each callback belongs to one item and runs when that item is tapped.
 */
@Composable
fun MainNavigationBar(
    onClickMenu: () -> Unit,
    onClickCoins: () -> Unit,
    onClickSearch: () -> Unit,
    onClickGps: () -> Unit,
) {
    // The bar is full width, fixed at 64 dp and flat because elevation is zero; contentColor
    // onPrimary is the default tint for the items' content.
    BottomNavigation(
        modifier = Modifier
            .fillMaxWidth()
            .height(64.dp)
            .backgroundColor(AppTheme.colors.primary),
        backgroundColor = AppTheme.colors.primary,
        contentColor = AppTheme.colors.onPrimary,
        elevation = 0.dp
    ) {
        // Items are laid out left to right in call order, so reordering these calls reorders the
        // bar.
        MainNavigationItem(
            modifier = Modifier,
            icon = Icons.Rounded.Menu,
            name = stringResource(Res.string.scr_main_nav_menu),
            onClick = onClickMenu
        )
        // Only this item passes padding. The other items use MainNavigationItem's default.
        MainNavigationItem(
            modifier = Modifier,
            icon = AppIcons.Coins,
            name = stringResource(Res.string.scr_main_nav_coins),
            padding = 2.dp,
            onClick = onClickCoins
        )
        // Search uses a Material rounded icon, as the menu item does.
        MainNavigationItem(
            modifier = Modifier,
            icon = Icons.Rounded.Search,
            name = stringResource(Res.string.scr_main_nav_search),
            onClick = onClickSearch
        )
        // The GPS item uses the app's own myLocation icon and keeps MainNavigationItem's default
        // padding.
        MainNavigationItem(
            modifier = Modifier,
            icon = AppIcons.myLocation,
            name = stringResource(Res.string.scr_main_nav_gps),
            onClick = onClickGps
        )
    }
}
