/*
 * Shows a payment screen whose content follows the view model's state. The public composable reads
 * the state flow and passes it to a stateless Content composable, along with a back action that
 * pops the global navigation stack. Content draws a toolbar with a close icon, then fills one
 * full-height list item with a loading view, an error message or a web view of the state's URL.
 */
package app.treasure.hunter.ui.screen.robopayment

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.imePadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel

import app.treasure.hunter.ui.component.AppWebView
import app.treasure.hunter.ui.component.ErrorView
import app.treasure.hunter.ui.component.LoadingView
import app.treasure.hunter.ui.component.ScreenLayoutLazyColumn
import app.treasure.hunter.ui.component.Toolbar
import app.treasure.hunter.ui.navigation.AppNavigation
import app.treasure.hunter.ui.theme.AppTheme

import org.jetbrains.compose.resources.stringResource

import fentadex.composeapp.generated.resources.Res
import fentadex.composeapp.generated.resources.scr_payment_title

@Composable
fun ScreenRoboPayment(
    model: RoboPaymentViewModel = viewModel { RoboPaymentViewModel() },
) {
    // Each new state the flow emits recomposes the screen, so Content always draws the latest
    // values.
    val state by model.state.collectAsState()
    val global = AppNavigation.global
    val scope = rememberCoroutineScope()

    Content(
        state = state,
        onClickBack = { global.popBackStack() },
    )
}

@Composable
private fun Content(
    state: RoboPaymentState,
    onClickBack: () -> Unit,
) {
    // The IME padding keeps the content above the soft keyboard when a field inside the web view
    // has focus.
    ScreenLayoutLazyColumn(
        modifier = Modifier.imePadding(),
        statusBarColor = AppTheme.colors.primary,
        colorizeStatusBar = true,
        backgroundColor = AppTheme.colors.background,
        header = {
            Toolbar(
                vector = Icons.Rounded.Close,
                title = stringResource(Res.string.scr_payment_title),
                onClickBack = onClickBack,
            )
        },
        contentScrollable = {
            // One item the size of the list, so the views below get a bounded height.
            item {
                Box(Modifier.fillParentMaxSize()) {
                    // Branches are checked in order, so loading wins over an error and an error
                    // wins over a URL. If none is set, the box stays empty.
                    when {
                        state.isLoading -> {
                            LoadingView(null)
                        }
                        state.error != null -> {
                            ErrorView(
                                message = state.error,
                            )
                        }
                        state.url != null -> {
                            AppWebView(url = state.url)
                        }
                    }
                }
            }
        }
    )
}
