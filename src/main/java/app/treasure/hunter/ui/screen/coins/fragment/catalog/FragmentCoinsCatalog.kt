/*
 * Shows the coin catalog screen: a toolbar with a close icon, and two tappable sections (empire,
 * then modern) split by a thin divider. The public composable collects the view model state, keeps
 * a debouncer and reads two navigation controllers, then passes plain callbacks to the private
 * Content layout. Tapping a section calls openLeaders, which stores a NavDataCoinsLeaders for the
 * chosen tag and then moves the coins controller to the leaders route. Closing pops the global
 * controller instead.
 */
package app.treasure.hunter.ui.screen.coins.fragment.catalog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import app.treasure.hunter.data.model.core.CoinsCatalogSection
import app.treasure.hunter.data.model.core.Debounce
import app.treasure.hunter.ui.component.ScreenLayoutColumn
import app.treasure.hunter.ui.component.Toolbar
import app.treasure.hunter.ui.navigation.AppNavigation
import app.treasure.hunter.ui.navigation.AppRoute
import app.treasure.hunter.ui.navigation.navdata.NavData
import app.treasure.hunter.ui.navigation.navdata.NavDataCoinsLeaders
import app.treasure.hunter.ui.screen.coins.fragment.catalog.component.CoinsCatalogItem
import app.treasure.hunter.ui.theme.AppTheme
import app.treasure.hunter.utils.appJson
import com.russhwolf.settings.Settings
import kotlinx.serialization.builtins.nullable
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import fentadex.composeapp.generated.resources.Res
import fentadex.composeapp.generated.resources.fr_coins_catalog_section_sssr
import fentadex.composeapp.generated.resources.fr_coins_catalog_section_sssr_years
import fentadex.composeapp.generated.resources.fr_coins_catalog_section_tsar
import fentadex.composeapp.generated.resources.fr_coins_catalog_section_tsar_years
import fentadex.composeapp.generated.resources.fr_coins_catalog_title
import fentadex.composeapp.generated.resources.img_moneti_sssr
import fentadex.composeapp.generated.resources.img_moneti_tsar

@Composable
fun FragmentCoinsCatalog(
    model: CoinsCatalogViewModel = viewModel { CoinsCatalogViewModel() },
) {

    val state by model.state.collectAsState()
    // Kept with remember so the same Debounce instance lasts across recompositions. Both section
    // clicks share it, so their taps go through one debouncer.
    val debouncer = remember { Debounce() }
    val global = AppNavigation.global
    val coins = AppNavigation.coins

    // Keyed on Unit, so refresh runs once when the screen enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        model.refresh()
    }

    Content(
        state = state,
        onClickBack = { global.popBackStack() },
        onClickExtra = { },
        onClickEmpire = {
            openLeaders(debouncer, coins, CoinsCatalogSection.Tag.EMPIRE)
        },
        onClickModern = {
            openLeaders(debouncer, coins, CoinsCatalogSection.Tag.MODERN)
        },
    )
}

/**
 * All steps run inside debouncer.action. For example, tapping the modern section builds
 * NavDataCoinsLeaders(section = MODERN). It is put in NavData.cache and NavData.storage under its
 * route, and then the leaders route is opened.
 */
private fun openLeaders(debouncer: Debounce, controller: NavHostController, tag: CoinsCatalogSection.Tag) {
    debouncer.action {
        // Опубликуем данные для следующей страницы в навигации через NavData
        val data = NavDataCoinsLeaders(section = tag)
        NavData.cache[data.route] = data
        val storage: Settings = NavData.storage
        // Any exception from encoding is caught and becomes null, so it does not escape the click
        // handler.
        val encoded = try {
            appJson.encodeToString(NavDataCoinsLeaders.serializer().nullable, data)
        } catch (e: Exception) {
            null
        }
        // If encoding fails, the stored entry for this route is removed. Storage then never keeps
        // a value from an earlier tap while the cache holds the new one.
        if (encoded == null) {
            storage.remove(data.route)
        } else {
            storage.putString(data.route, encoded)
        }
        // Called last, after both the cache and the storage writes, so the entry is already in
        // place when navigation starts.
        controller.navigate(AppRoute.Coins.Leaders.route)
    }
}

@Composable
private fun Content(
    state: CoinsCatalogState,
    onClickBack: () -> Unit,
    onClickExtra: () -> Unit,
    onClickEmpire: () -> Unit,
    onClickModern: () -> Unit,
) {
    // The eight unnamed arguments fill ScreenLayoutColumn's parameters by position, so reordering
    // them changes their meaning. The scrollable slot gets a shared empty content object, so
    // everything visible sits in the header and the overlay.
    ScreenLayoutColumn(
        Modifier.imePadding(),
        AppTheme.colors.primary,
        true,
        AppTheme.colors.primary,
        true,
        AppTheme.colors.background,
        true,
        true,
        header = {
            Toolbar(
                vector = Icons.Rounded.Close,
                title = stringResource(Res.string.fr_coins_catalog_title),
                onClickBack = onClickBack,
            )
        },
        // In the overlay, whose height is bounded, so the two sections can split it by weight.
        overlay = {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {

                CoinsCatalogItem(
                    image = painterResource(Res.drawable.img_moneti_tsar),
                    name = stringResource(Res.string.fr_coins_catalog_section_tsar),
                    years = stringResource(Res.string.fr_coins_catalog_section_tsar_years),
                    onClick = onClickEmpire,
                )

                // A full-width bar, 1 dp high, in the outline colour. It is the divider between
                // the two sections.
                Box(modifier = Modifier.fillMaxWidth().height(1.dp).background(AppTheme.colors.outline))

                CoinsCatalogItem(
                    image = painterResource(Res.drawable.img_moneti_sssr),
                    name = stringResource(Res.string.fr_coins_catalog_section_sssr),
                    years = stringResource(Res.string.fr_coins_catalog_section_sssr_years),
                    onClick = onClickModern,
                )
            }
        },
        contentScrollable = FragmentCoinsCatalogSingletons.emptyColumnContent,
    )
}
