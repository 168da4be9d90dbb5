/*
 * Shows the user's profile screen. The public composable collects ProfileViewModel's state, starts
 * a refresh when the screen enters composition, and passes back navigation, the coins route and
 * the auto-prolong toggle into a stateless Content layout. Content builds a scrolling column whose
 * middle sections depend on the loading flag. A progress dialog is drawn over everything while an
 * update is running.
 */
package app.treasure.hunter.ui.screen.profile

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.treasure.hunter.ui.component.LoadingView
import app.treasure.hunter.ui.component.ScreenLayoutLazyColumn
import app.treasure.hunter.ui.component.Toolbar
import app.treasure.hunter.ui.dialog.ProgressDialog
import app.treasure.hunter.ui.navigation.AppNavigation
import app.treasure.hunter.ui.navigation.AppRoute
import app.treasure.hunter.ui.screen.profile.component.ProfilePurchases
import app.treasure.hunter.ui.screen.profile.component.ProfileSubscription
import app.treasure.hunter.ui.screen.profile.component.ProfileUserCoins
import app.treasure.hunter.ui.screen.profile.component.ProfileUserData
import app.treasure.hunter.ui.theme.AppTheme
import fentadex.composeapp.generated.resources.Res
import fentadex.composeapp.generated.resources.act_profile_title
import org.jetbrains.compose.resources.stringResource

@Composable
fun ScreenProfile(
    model: ProfileViewModel = viewModel { ProfileViewModel() },
) {
    // Recomposes the screen each time the model's state flow emits a new value, so Content always
    // renders the latest snapshot.
    val state by model.state.collectAsState()
    val global = AppNavigation.global

    // Keyed on Unit, so the refresh runs once when the screen enters composition and is not
    // repeated on recomposition.
    LaunchedEffect(Unit) {
        model.refresh()
    }

    Content(
        state = state,
        onClickBack = { global.popBackStack() },
        onChangeAutoProlong = model::changeAutoProlong,
        onClickUserCoins = { global.navigate(AppRoute.Global.UserCoins.route) },
    )

    // Placed after Content so the dialog draws on top of the screen whenever state.isUpdating is
    // true.
    ProgressDialog(state.isUpdating)
}

@Composable
@Suppress("LongParameterList")
private fun Content(
    state: ProfileState,
    onClickBack: () -> Unit,
    onChangeAutoProlong: () -> Unit,
    onClickUserCoins: () -> Unit,
) {
    // The two bare true arguments are matched by position, so the named arguments before them must
    // stay in their declared order.
    ScreenLayoutLazyColumn(
        modifier = Modifier.imePadding(),
        statusBarColor = AppTheme.colors.primary,
        colorizeStatusBar = true,
        navigationBarColor = AppTheme.colors.primary,
        colorizeNavigationBar = true,
        backgroundColor = AppTheme.colors.background,
        true,
        true,
        header = {
            Toolbar(
                vector = Icons.AutoMirrored.Rounded.ArrowBack,
                title = stringResource(Res.string.act_profile_title),
                onClickBack = onClickBack,
            )
        },
        contentScrollable = {
            item { Spacer(modifier = Modifier.height(1.dp)) }

            item { Spacer(modifier = Modifier.height(1.dp)) }

            item { ProfileUserData(state.firstname, state.lastname, state.email) }

            if (state.isLoading) {
                // While loading, this single item replaces the coins, subscription and purchases
                // sections.
                item { LoadingView(null) }
            } else {
                item { ProfileUserCoins(state.coinsTotal, state.coinsCollection, state.costCollection, onClickUserCoins) }
                // The subscription section is added only when one exists, and purchases only when
                // the list has at least one entry.
                if (state.subscription != null) {
                    ProfileSubscription(state.subscription, state.isAutoProlong, onChangeAutoProlong)
                }
                if (state.purchases.isNotEmpty()) {
                    ProfilePurchases(state.purchases) { }
                }
            }

            item { Spacer(modifier = Modifier.height(32.dp)) }
        },
    )
}
