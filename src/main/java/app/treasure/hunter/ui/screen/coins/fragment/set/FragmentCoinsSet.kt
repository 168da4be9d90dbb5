/*
 * Shows one coin set as a scrolling list and routes each click either to a coin details screen or
 * to a props dialog. FragmentCoinsSet collects the view model's state and builds the click
 * handlers, then passes both to Content, which draws the toolbar, the loading or error overlay and
 * the list. A selected coin reaches the next screen or dialog as nav data that is stored before
 * the screen or dialog opens. Changes made in the dialog go back through model::changeProps.
 */
package app.treasure.hunter.ui.screen.coins.fragment.set

import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel

import app.treasure.hunter.data.model.core.CoinPreview
import app.treasure.hunter.ui.component.ErrorView
import app.treasure.hunter.ui.component.LoadingView
import app.treasure.hunter.ui.component.ScreenLayoutLazyColumn
import app.treasure.hunter.ui.component.Toolbar
import app.treasure.hunter.ui.component.coin.userprops.DialogCoinUserProps
import app.treasure.hunter.ui.navigation.AppRoute
import app.treasure.hunter.ui.navigation.AppNavigation
import app.treasure.hunter.ui.navigation.navdata.NavDataCoinDetails
import app.treasure.hunter.ui.navigation.navdata.NavDataCollectionCoin
import app.treasure.hunter.ui.screen.coins.fragment.set.component.CoinsPreviewView
import app.treasure.hunter.ui.theme.AppTheme

import org.jetbrains.compose.resources.stringResource

import fentadex.composeapp.generated.resources.Res
import fentadex.composeapp.generated.resources.fr_coins_set_loading

@Composable
fun FragmentCoinsSet(model: CoinsSetViewModel = viewModel { CoinsSetViewModel() }) {

    // Delegated collection makes every new state emitted by the model trigger a recomposition.
    val state: CoinsSetState by model.state.collectAsState()

    // Two controllers are used: global opens the details route and coins pops back within the
    // coins flow.
    val global = AppNavigation.global
    val coins = AppNavigation.coins

    // The flag is held with remember, so it survives recomposition but is not saved across
    // configuration changes.
    val showProps = remember { mutableStateOf(false) }

    val onClickBack: () -> Unit = { coins.popBackStack() }
    // The id is converted with toInt here, unlike onClickMore, which passes it unchanged. The nav
    // data is stored before navigate is called, so it is already in place when the route opens.
    val onClickCoin: (CoinPreview) -> Unit = {
        NavDataCoinDetails(
            section = model.section,
            name = it.name,
            id = it.id.toInt(),
            setId = model.leaderSetId,
            leaderId = model.leaderId,
        ).set<NavDataCoinDetails>()
        global.navigate(AppRoute.Global.CoinDetails.route)
    }
    // Saves the coin as nav data for the user props dialog, then opens it
    val onClickMore: (CoinPreview) -> Unit = {
        NavDataCollectionCoin(
            id = it.id,
            image = it.image,
            name = it.name,
            mint = it.yard,
            year = it.year.toString()
        ).set<NavDataCollectionCoin>()
        showProps.value = true
    }
    val onClickRarity: (CoinPreview) -> Unit = { }

    Content(
        state,
        onClickBack,
        onClickCoin,
        onClickMore,
        onClickRarity
    )

    // The dialog is declared after Content, so it draws over the screen. Dismissing it clears the
    // flag that onClickMore sets.
    DialogCoinUserProps(
        visible = showProps.value,
        onDismissRequest = { showProps.value = false },
        onPropsChanged = model::changeProps
    )
}

@Composable
private fun Content(
    state: CoinsSetState,
    onClickBack: () -> Unit,
    onClickCoin: (CoinPreview) -> Unit,
    onClickMore: (CoinPreview) -> Unit,
    onClickRarity: (CoinPreview) -> Unit
) {
    // Loading takes precedence in the overlay: an error shows only once isLoading is false, and
    // with neither set no overlay is drawn.
    ScreenLayoutLazyColumn(
        modifier = Modifier.imePadding(),
        statusBarColor = AppTheme.colors.primary,
        colorizeStatusBar = true,
        navigationBarColor = AppTheme.colors.primary,
        colorizeNavigationBar = true,
        backgroundColor = AppTheme.colors.background,
        safeTop = true,
        safeBottom = true,
        header = {
            Toolbar(
                vector = Icons.AutoMirrored.Rounded.ArrowBack,
                title = state.title,
                onClickBack = onClickBack,
                tools = FragmentCoinsSetSingletons.toolbarActions
            )
        },
        overlay = {
            if (state.isLoading) LoadingView(message = stringResource(Res.string.fr_coins_set_loading))
            else if (state.error != null) ErrorView(
                title = state.error.title,
                message = state.error.message
            )
        }
    ) {
        item(content = FragmentCoinsSetSingletons.topGap)
        // Keying by id keeps each row's identity across updates. A duplicate id in state.data
        // makes the lazy list throw.
        items(items = state.data, key = { it.id }) {
            CoinsPreviewView(
                preview = it,
                onClick = { onClickCoin(it) },
                onClickMore = { onClickMore(it) },
                onClickRarity = { onClickRarity(it) }
            )
        }
        item(content = FragmentCoinsSetSingletons.bottomGap)
    }
}
