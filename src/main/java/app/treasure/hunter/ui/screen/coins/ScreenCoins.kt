/*
 * Coins screen composable: collects the view model's state, hosts the coins navigation graph
 * inside CoinsNavigationScope, then adds the billing launcher UI.
 */
package app.treasure.hunter.ui.screen.coins

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.viewmodel.compose.viewModel

import app.treasure.hunter.ui.helper.billing.BillingLauncherUi
import app.treasure.hunter.ui.navigation.AppNavigation
import app.treasure.hunter.ui.navigation.CoinsNavigationScope

@Composable
fun ScreenCoins(model: CoinsViewModel = viewModel { CoinsViewModel() }) {
    val state by model.state.collectAsState()
    CoinsNavigationScope {
        AppNavigation.CoinsNavGraph()
    }
    BillingLauncherUi()
}
