/*
 * Shows the details of one coin by connecting a view model's state flow to a stateless layout and
 * an image viewer. On first composition the screen asks the view model to refresh, and it
 * recomposes whenever the collected state changes. While loading or an error is present, an
 * overlay is shown and the scrollable images and parameters are hidden. Tapping an image stores
 * its index in local state after a short delay; dismissing the viewer sets that index to -1.
 */
package app.treasure.hunter.ui.screen.coindetails

import androidx.compose.foundation.layout.imePadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.treasure.hunter.ui.component.AppSpacer
import app.treasure.hunter.ui.component.ErrorView
import app.treasure.hunter.ui.component.ImagesViewer
import app.treasure.hunter.ui.component.LoadingView
import app.treasure.hunter.ui.component.ScreenLayoutColumn
import app.treasure.hunter.ui.component.Toolbar
import app.treasure.hunter.ui.navigation.AppNavigation
import app.treasure.hunter.ui.screen.coindetails.component.CoinImages
import app.treasure.hunter.ui.screen.coindetails.component.CoinParam
import app.treasure.hunter.ui.theme.AppTheme
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource
import fentadex.composeapp.generated.resources.Res
import fentadex.composeapp.generated.resources.fr_coins_leader_loading

@Composable
fun ScreenCoinDetails(
    viewModel: CoinDetailsViewModel = viewModel {
        // The factory lambda runs only when the current ViewModelStoreOwner has no instance yet,
        // so the same view model survives recomposition.
        CoinDetailsViewModel()
    }
) {
    val uiState by viewModel.state.collectAsState()
    val navigator = AppNavigation.global
    val scope = rememberCoroutineScope()
    // Starts as null, is set to a tapped image index, and is set to -1 when the viewer is
    // dismissed.
    var visibleZoom: Int? by remember { mutableStateOf(null) }

    // The constant Unit key makes refresh run once when the screen enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        viewModel.refresh()
    }

    Content(
        state = uiState,
        onClickBack = { navigator.popBackStack() },
        onClickImage = { index ->
            scope.launch { // Short pause before the zoom viewer opens
                // The coroutine uses the remembered scope, so it is cancelled if the screen leaves
                // composition before the delay ends.
                delay(100L)
                visibleZoom = index
            }
        }
    )

    ImagesViewer(visibleZoom, uiState.images) {
        visibleZoom = -1
    }
}

@Composable
private fun Content(
    state: CoinDetailsState,
    onClickBack: () -> Unit,
    onClickImage: (Int) -> Unit,
) = ScreenLayoutColumn(
    modifier = Modifier.imePadding(),
    statusBarColor = AppTheme.colors.primary,
    colorizeStatusBar = true,
    navigationBarColor = AppTheme.colors.primary,
    colorizeNavigationBar = true,
    backgroundColor = AppTheme.colors.background,
    safeTop = true,
    safeBottom = true,
    header = {
        val title = state.title
        Toolbar(
            vector = Icons.Rounded.Close,
            title = title,
            onClickBack = onClickBack
        )
    },
    overlay = {
        val isLoading = state.isLoading
        val error = state.error
        when {
            // `when` takes the first true branch, so loading wins and an error is shown only after
            // loading ends.
            isLoading -> {
                LoadingView(
                    message = stringResource(Res.string.fr_coins_leader_loading),
                )
            }
            error != null -> {
                ErrorView(
                    title = error.title,
                    message = error.message
                )
            }
        }
    },
    contentScrollable = {
        val isContentVisible = !state.isLoading && state.error == null
        if (isContentVisible) {
            CoinImages(state.images, onClickImage)
            // A divider is drawn after every row except the last: with three params, rows 0 and 1
            // get one and row 2 does not.
            state.params.onEachIndexed { index, (name, value) ->
                CoinParam(name = stringResource(name), value = value, showDivider = index < state.params.size - 1)
            }
            AppSpacer(height = 48.dp)
        }
    }
)
