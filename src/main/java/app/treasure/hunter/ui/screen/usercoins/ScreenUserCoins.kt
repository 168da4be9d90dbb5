/*
 * Shows the user's coin collection: a view model supplies state, which ScreenUserCoins collects
 * and hands to the stateless Content composable together with navigation and view-model callbacks.
 * Content chooses between a loading view, an error view, and the collection body, which holds
 * stats plus either the category list or an empty message with a link to the catalog. Expanding,
 * collapsing and subcategory toggles go straight to the view model, so expansion lives in state
 * rather than in the UI. Choosing "more" on a coin stores its nav data first and only then raises
 * the flag that shows the props dialog, whose edits return through changeProps.
 */
package app.treasure.hunter.ui.screen.usercoins

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.treasure.hunter.data.model.core.CoinPreview
import app.treasure.hunter.ui.component.AppButton
import app.treasure.hunter.ui.component.ErrorView
import app.treasure.hunter.ui.component.LoadingView
import app.treasure.hunter.ui.component.ScreenLayoutColumn
import app.treasure.hunter.ui.component.Toolbar
import app.treasure.hunter.ui.component.coin.userprops.DialogCoinUserProps
import app.treasure.hunter.ui.navigation.AppRoute
import app.treasure.hunter.ui.navigation.AppNavigation
import app.treasure.hunter.ui.navigation.navdata.NavDataCollectionCoin
import app.treasure.hunter.ui.screen.usercoins.component.UserCoinsCategories
import app.treasure.hunter.ui.screen.usercoins.component.UserCoinsStats
import app.treasure.hunter.ui.theme.AppTheme
import org.jetbrains.compose.resources.stringResource
import fentadex.composeapp.generated.resources.Res
import fentadex.composeapp.generated.resources.fr_coins_leader_loading
import fentadex.composeapp.generated.resources.scr_collection_catalog
import fentadex.composeapp.generated.resources.scr_collection_empty
import fentadex.composeapp.generated.resources.scr_collection_title

/**
 * The default model comes from the viewModel factory, so it is scoped to the current
 * ViewModelStoreOwner and is reused across recompositions instead of being rebuilt each time.
 */
@Composable
fun ScreenUserCoins(
    model: UserCoinsViewModel = viewModel { UserCoinsViewModel() }
) {
    // Delegating through collectAsState makes every new state emission recompose this screen and
    // Content.
    val state by model.state.collectAsState()
    val global = AppNavigation.global
    val scope = rememberCoroutineScope()
    // Held with remember, not rememberSaveable, so the open dialog survives recomposition but not
    // recreation of the host.
    val dialog = remember { mutableStateOf(false) }

    // Keyed on Unit, this runs once each time the screen enters composition, so coming back to it
    // through the back stack triggers another refresh.
    LaunchedEffect(Unit) {
        model.refresh()
    }
    // Content gets only plain state and lambdas, so it can be previewed or reused without a view
    // model.
    Content(
        state = state,
        onClickBack = { global.popBackStack() },
        onClickCatalog = { global.navigate(AppRoute.Global.Coins.route) },
        onClickSubcategory = model::toggleSubcategory,
        onClickExpandCategory = model::expandCategory,
        onClickCollapseCategory = model::collapseCategory,
        onClickCoin = {},
        onClickMore = {
            // Store the coin's nav data so the props dialog can read it
            NavDataCollectionCoin(it.id, it.image, it.name, it.yard, it.year.toString()).set<NavDataCollectionCoin>()
            dialog.value = true
        },
        onClickRarity = {},
    )
    // The dialog is always composed and its visibility follows the flag; dismissing only clears
    // the flag and leaves the stored nav data in place.
    DialogCoinUserProps(
        visible = dialog.value,
        onDismissRequest = { dialog.value = false },
        onPropsChanged = model::changeProps
    )
}

@Composable
private fun Content(
    state: UserCoinsState,
    onClickBack: () -> Unit,
    onClickCatalog: () -> Unit,
    onClickSubcategory: (Int) -> Unit,
    onClickExpandCategory: (Int) -> Unit,
    onClickCollapseCategory: (Int) -> Unit,
    onClickCoin: (CoinPreview) -> Unit,
    onClickMore: (CoinPreview) -> Unit,
    onClickRarity: (CoinPreview) -> Unit,
) {
    ScreenLayoutColumn(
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
                title = stringResource(Res.string.scr_collection_title),
                onClickBack = onClickBack,
                tools = toolbarActions
            )
        },
        // In the overlay, whose height is bounded, so the categories' lazy list can fill it.
        overlay = {
            when {
                // Branch order matters: loading is checked before error, so a leftover error is
                // hidden while a refresh runs, and content shows only when neither applies.
                state.isLoading -> LoadingView(stringResource(Res.string.fr_coins_leader_loading))
                // The null check in this branch lets error's title and message be read without
                // further null handling.
                state.error != null -> ErrorView(
                    title = state.error.title,
                    message = state.error.message
                )

                else -> Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Totals and collection cost come straight from state and are not computed
                    // here.
                    UserCoinsStats(
                        coinsTotal = state.coinsTotal,
                        coinsCollection = state.coinsCollection,
                        costCollection = state.costCollection
                    )
                    // A 0.5 dp hairline in the outline colour at half alpha separates the stats
                    // from the list below.
                    Box(
                        modifier = Modifier
                            .padding(top = 8.dp)
                            .fillMaxWidth()
                            .height(0.5.dp)
                            .background(AppTheme.colors.outline.copy(alpha = 0.5f))
                    )
                    // With no categories the list is replaced by an empty-collection message and a
                    // button to the catalog, instead of showing an empty list.
                    if(state.categories.isNotEmpty())
                        // expandedIds is read from state, so which categories are open is decided
                        // by the view model's expand and collapse handlers.
                        UserCoinsCategories(
                            categories = state.categories,
                            expandedIds = state.expanded,
                            onClickExpandCategory = onClickExpandCategory,
                            onClickCollapseCategory = onClickCollapseCategory,
                            onClickToggleSubcategory = onClickSubcategory,
                            onClick = onClickCoin,
                            onClickMore = onClickMore,
                            onClickRarity = onClickRarity,
                        )
                    else{
                        Text(
                            text = stringResource(Res.string.scr_collection_empty),
                            modifier = Modifier.padding(vertical = 48.dp, horizontal = 32.dp).fillMaxWidth(),
                            color = AppTheme.colors.textSecondary,
                            textAlign = TextAlign.Center,
                            style = AppTheme.type.font(14.sp)
                        )
                        // The label is upper-cased at runtime from the string resource, and the
                        // button stays enabled whenever this branch is shown.
                        AppButton(
                            modifier = Modifier.padding(start = 64.dp, end = 64.dp, top = 0.dp, bottom = 16.dp).height(40.dp).fillMaxWidth(),
                            text = stringResource(Res.string.scr_collection_catalog).uppercase(),
                            backgroundColor = AppTheme.colors.secondary,
                            contentColor = AppTheme.colors.onSecondary,
                            enabled = true,
                            onClick = onClickCatalog
                        )
                    }
                }
            }
        },
        contentScrollable = emptyColumnContent
    )
}
