/*
 * Shows coin leaders in a three-column grid, under a toolbar that carries coin statistics and over
 * a loading or error overlay. The entry composable collects state from CoinsLeadersViewModel and
 * asks it to refresh subscriptions and stats inside OnResume. A leader click opens billing when
 * the list is locked and the leader is not free. Otherwise it stores NavDataCoinsLeader and
 * navigates to the leader route. Content builds the grid with a custom measure policy: it measures
 * cells one row at a time, then places them left to right and wraps after every third.
 */
package app.treasure.hunter.ui.screen.coins.fragment.leaders

import androidx.compose.foundation.layout.imePadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController

import app.treasure.hunter.data.model.core.CoinsLeader
import app.treasure.hunter.ui.component.ErrorView
import app.treasure.hunter.ui.component.LoadingView
import app.treasure.hunter.ui.component.OnResume
import app.treasure.hunter.ui.component.ScreenLayoutColumn
import app.treasure.hunter.ui.component.Toolbar
import app.treasure.hunter.ui.helper.billing.BillingLauncher
import app.treasure.hunter.ui.navigation.AppNavigation
import app.treasure.hunter.ui.navigation.AppRoute
import app.treasure.hunter.ui.navigation.navdata.NavDataCoinsLeader
import app.treasure.hunter.ui.popup.PopupUserCoinsStats
import app.treasure.hunter.ui.screen.coins.fragment.leaders.component.CoinsLeaderView
import app.treasure.hunter.ui.theme.AppTheme

import org.jetbrains.compose.resources.stringResource

import fentadex.composeapp.generated.resources.Res
import fentadex.composeapp.generated.resources.fr_coins_leaders_loading

@Composable
fun FragmentCoinsLeaders(
    model: CoinsLeadersViewModel = viewModel { CoinsLeadersViewModel() },
) {
    // collectAsState turns the view model's state into Compose state, so every emitted
    // CoinsLeadersState recomposes Content with the new title, leaders, lock flag and overlay
    // data.
    val state: CoinsLeadersState by model.state.collectAsState()
    val navigation: NavHostController = AppNavigation.coins
    OnResume {
        model.refreshSubs()
        model.refreshStats()
    }
    Content(
        state = state,
        onClickBack = {
            navigation.popBackStack()
        },
        onClickLeader = { leader: CoinsLeader ->
            if (state.isLocked && !leader.isFree)
                BillingLauncher.show()
            else {
                // This branch is reached when the list is unlocked, or when it is locked and the
                // leader is free. The data pairs the view model's current section with the clicked
                // leader's id, name and years.
                val data: NavDataCoinsLeader = NavDataCoinsLeader(
                    section = model.section,
                    leaderId = leader.id,
                    leaderName = leader.name,
                    leaderYears = leader.years,
                )
                // set runs before navigate, so the navigation data is stored before the route
                // changes.
                data.set<NavDataCoinsLeader>()
                navigation.navigate(AppRoute.Coins.Leader.route)
            }
        },
    )
}

@Composable
private fun Content(
    state: CoinsLeadersState,
    onClickBack: () -> Unit,
    onClickLeader: (CoinsLeader) -> Unit,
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
                title = state.title,
                subtitle = state.subtitle,
                onClickBack = onClickBack,
            ) {
                // The toolbar's trailing content receives the three coin figures straight from
                // state, so it updates whenever the state does.
                PopupUserCoinsStats(
                    coinsTotal = state.coinsTotal,
                    coinsCollection = state.coinsCollection,
                    costCollection = state.costCollection,
                )
            }
        },
        overlay = {
            if (state.isLoading)
                LoadingView(message = stringResource(Res.string.fr_coins_leaders_loading))
            else if (state.error != null)
                ErrorView(title = state.error.title, message = state.error.message)
        },
    ) {
        // With no leaders, no grid is composed at all; the header and the overlay still show
        // loading or error.
        if (state.leaders.isNotEmpty())
            Layout(
                content = {
                    state.leaders.forEachIndexed { i: Int, leader: CoinsLeader ->
                        val locked: Boolean = state.isLocked && !leader.isFree
                        // True for indices 2, 5, 8 and so on, the third cell of each full row. The
                        // last cell of a short final row, such as index 6 of 7 items, gets false.
                        val isLast: Boolean = (i + 1) % 3 == 0
                        CoinsLeaderView(
                            leader = leader,
                            isLocked = locked,
                            isLast = isLast,
                            onClick = { onClickLeader(leader) },
                        )
                    }
                },
                // Grid of three equal-width columns; each row takes the height of its tallest cell
                measurePolicy = object : MeasurePolicy {
                    // Rows are measured first and positioned afterwards, because each row's height
                    // must be known before the next row's y offset.
                    override fun MeasureScope.measure(
                        measurables: List<Measurable>,
                        constraints: Constraints,
                    ): MeasureResult {
                        val columns: Int = 3
                        // Fractional width, e.g. maxWidth 1000 gives 333.33. Cells are measured
                        // 333 wide and later placed at x 0, 333 and 666, leaving 1 px unused.
                        val cellWidth: Float = constraints.maxWidth / columns.toFloat()
                        val chunked: MutableList<Measurable> = mutableListOf()
                        val placeables: MutableList<Placeable> = mutableListOf()
                        val rowHeights: MutableList<Int> = mutableListOf()
                        var height: Int = 0
                        measurables.forEachIndexed { i: Int, measurable: Measurable ->
                            chunked.add(measurable)
                            // A row closes when three cells are collected or the last measurable
                            // arrives, so 7 items yield rows of 3, 3 and 1.
                            if (i == measurables.size - 1 || chunked.size == columns) {
                                // The tallest intrinsic height at the cell width becomes the row
                                // height. Every cell in the row is then measured with fixed width
                                // and height, so all of them come out the same size.
                                val rowHeight: Int = chunked.maxOf { it.maxIntrinsicHeight(
                                    width = cellWidth.toInt(),
                                ) }
                                val rowPlaceables: List<Placeable> = chunked.map {
                                    it.measure(
                                        constraints = Constraints.fixed(
                                            width = cellWidth.toInt(),
                                            height = rowHeight,
                                        ),
                                    )
                                }
                                placeables.addAll(rowPlaceables)
                                rowHeights.add(rowHeight)
                                // Clearing starts the next row; the finished row's placeables are
                                // already kept in placeables.
                                chunked.clear()
                            }
                        }
                        // The grid's total height is the sum of all row heights; with no
                        // measurables it is 0.
                        height = rowHeights.sum()
                        return layout(
                            width = constraints.maxWidth,
                            height = height,
                        ) {
                            // x and y track the next cell's top-left corner, col is the position
                            // within the row, and i indexes rowHeights.
                            var y: Float = 0f
                            var i: Int = 0
                            var x: Float = 0f
                            var col: Int = 0
                            placeables.forEach { placeable: Placeable ->
                                placeable.placeRelative(
                                    x = x.toInt(),
                                    y = y.toInt(),
                                )
                                // col++ compares the old value. At columns 0 and 1, x moves one
                                // cell right. After column 2, y drops by that row's height and x
                                // and col reset. A short final row simply ends before it wraps.
                                if (col++ < columns - 1)
                                    x += cellWidth
                                else {
                                    y += rowHeights[i++]
                                    x = 0f
                                    col = 0
                                }
                            }
                        }
                    }
                },
            )
    }
}
