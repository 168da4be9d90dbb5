/*
 * Shows one coins leader's sets as a scrolling list driven by a view model's state, with a toolbar
 * and a loading or error overlay. The public composable collects the state and wires the back and
 * set-click actions to the coins navigation controller. The private Content composable only
 * renders what it is given. Clicking a set builds navigation data from the view model's section
 * and leader id plus that set's id and name, and only then navigates to the set route.
 */
package app.treasure.hunter.ui.screen.coins.fragment.leader

import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import app.treasure.hunter.data.model.core.CoinsLeaderSet
import app.treasure.hunter.ui.component.ErrorView
import app.treasure.hunter.ui.component.LoadingView
import app.treasure.hunter.ui.component.ScreenLayoutLazyColumn
import app.treasure.hunter.ui.component.Toolbar
import app.treasure.hunter.ui.navigation.AppNavigation
import app.treasure.hunter.ui.navigation.AppRoute
import app.treasure.hunter.ui.navigation.navdata.NavDataCoinsLeaderSet
import app.treasure.hunter.ui.screen.coins.fragment.leader.component.CoinsLeaderSetView
import app.treasure.hunter.ui.theme.AppTheme
import org.jetbrains.compose.resources.stringResource
import fentadex.composeapp.generated.resources.Res
import fentadex.composeapp.generated.resources.fr_coins_leader_loading

/**
 * The default model comes from the viewModel factory, so the same instance is returned across
 * recompositions for the current owner.
 */
@Composable
fun FragmentCoinsLeader(
    model: CoinsLeaderViewModel = viewModel { CoinsLeaderViewModel() }
) {
    // collectAsState recomposes this screen on every new state emission.
    val state by model.state.collectAsState()
    // The controller is read once per composition and captured by both click lambdas.
    val coins = AppNavigation.coins
    state.let { state ->
        Content(
            state = state,
            onClickBack = { coins.popBackStack() },
            onClickSet = { set ->
                NavDataCoinsLeaderSet(
                    section = model.section,
                    leaderId = model.leaderId,
                    leaderSetId = set.id,
                    leaderSetName = set.name
                ).set<NavDataCoinsLeaderSet>() // cached and persisted under its route before navigating
                coins.navigate(AppRoute.Coins.Set.route)
            }
        )
    }
}

@Composable
private fun Content(
    state: CoinsLeaderState,
    onClickBack: () -> Unit,
    onClickSet: (set: CoinsLeaderSet) -> Unit
) {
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
                subtitle = state.subtitle,
                onClickBack = onClickBack
            )
        },
        overlay = {
            if (state.isLoading) {
                // Loading wins over error, so an error set while isLoading is true stays hidden
                // until loading ends.
                LoadingView(
                    message = stringResource(Res.string.fr_coins_leader_loading),
                )
            } else if (state.error != null) {
                // When neither loading nor error applies, the overlay is empty and only the list
                // shows.
                ErrorView(
                    title = state.error.title,
                    message = state.error.message
                )
            }
        }
    ) {
        // The gap items carry no key and sit around the keyed sets.
        item(content = FragmentCoinsLeaderSingletons.topGap)
        // Set ids serve as keys, so each row keeps its state across data changes, and duplicate
        // ids would make the lazy list throw.
        items(state.data, key = {it.id}) { set ->
            CoinsLeaderSetView(
                set = set,
                onClick = { onClickSet(set) }
            )
        }
        item(content = FragmentCoinsLeaderSingletons.bottomGap)
    }
}
