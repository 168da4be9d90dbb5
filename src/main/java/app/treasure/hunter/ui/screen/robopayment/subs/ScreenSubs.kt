/*
 * Builds the subscription screen: ScreenSubs reads state from SubsViewModel and passes plain
 * callbacks into a stateless Content composable. User actions flow back as view-model calls: close
 * pops the global navigation back stack, tapping a product calls selectProduct, and subscribe
 * calls startPayment. Content picks what to show from state.mode: a loading overlay in PRELOADING,
 * the product list with a subscribe footer in PRODUCTS, and a subscribed view in SUBSCRIBED.
 * Separately, a progress dialog follows state.isLoading.
 */
package app.treasure.hunter.ui.screen.robopayment.subs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.treasure.hunter.data.model.core.AppProduct
import app.treasure.hunter.icons.AppIcons
import app.treasure.hunter.icons.star
import app.treasure.hunter.ui.component.AppButton
import app.treasure.hunter.ui.component.LoadingView
import app.treasure.hunter.ui.component.OnResume
import app.treasure.hunter.ui.component.ScreenLayoutColumn
import app.treasure.hunter.ui.component.Toolbar
import app.treasure.hunter.ui.dialog.ProgressDialog
import app.treasure.hunter.ui.navigation.AppNavigation
import app.treasure.hunter.ui.screen.Events
import app.treasure.hunter.ui.screen.robopayment.subs.fragment.SubsProducts
import app.treasure.hunter.ui.screen.robopayment.subs.fragment.SubsSubscribed
import app.treasure.hunter.ui.theme.AppTheme
import org.jetbrains.compose.resources.stringResource
import fentadex.composeapp.generated.resources.Res
import fentadex.composeapp.generated.resources.scr_subs_subscribe
import fentadex.composeapp.generated.resources.scr_subs_title

/**
 * The default model comes from viewModel(), which returns the existing instance for the current
 * owner, so the initializer runs only when no SubsViewModel exists yet.
 */
@Composable
fun ScreenSubs(
    model: SubsViewModel = viewModel(initializer = { SubsViewModel() })
) {
    // collectAsState recomposes this function on every new state emission, and .value takes the
    // current snapshot.
    val state = model.state.collectAsState().value
    val navigation = AppNavigation.global
    // The refresh sits inside OnResume, so it runs whenever that block fires rather than once on
    // first composition.
    OnResume {
        model.refresh()
    }
    Events.Track(model.events, onSimpleEvent = {

    })
    // The three lambdas are passed by position and map to onClickClose, onClickProduct and
    // onClickSubscribe, in that order.
    Content(state,
        {
            navigation.popBackStack()
        },
        { product ->
            model.selectProduct(product)
        }, {
            model.startPayment()
        })
    // This dialog depends only on isLoading, not on mode, so it can appear on top of any mode's
    // content.
    ProgressDialog(state.isLoading)
}

@Composable
private fun Content(
    state: SubsState,
    onClickClose: () -> Unit,
    onClickProduct: (product: AppProduct) -> Unit,
    onClickSubscribe: () -> Unit,
) {
    ScreenLayoutColumn(
        Modifier.imePadding(),
        statusBarColor = AppTheme.colors.primary,
        colorizeStatusBar = true,
        navigationBarColor = AppTheme.colors.primary,
        colorizeNavigationBar = true,
        backgroundColor = AppTheme.colors.background,
        safeTop = true,
        safeBottom = true,
        header = {
            Toolbar(
                vector = Icons.Rounded.Close,
                title = stringResource(Res.string.scr_subs_title),
                onClickBack = onClickClose
            )
        },
        overlay = {
            if (state.mode == SubsState.Mode.PRELOADING) LoadingView("")
        },
        footer = {
            if (state.mode == SubsState.Mode.PRODUCTS) Box(
                Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(AppTheme.colors.surface),
                contentAlignment = Alignment.TopStart
            ) {
                AppButton(
                    Modifier
                        .fillMaxWidth()
                        .height(56.dp),
                    icon = AppIcons.star,
                    text = stringResource(Res.string.scr_subs_subscribe).uppercase(),
                    backgroundColor = AppTheme.colors.secondary,
                    contentColor = AppTheme.colors.onSecondary,
                    enabled = true
                ) {
                    onClickSubscribe()
                }
            }
        }
    ) {
        // PRELOADING falls into the else branch and draws nothing here, because the overlay above
        // already shows LoadingView for that mode.
        when (state.mode) {
            // The subscribe callback goes both to the product list and to the footer button, so
            // both trigger startPayment.
            SubsState.Mode.PRODUCTS -> SubsProducts(
                state,
                onClickProduct,
                onClickSubscribe
            )

            // In SUBSCRIBED mode the footer condition is false, so no subscribe button is drawn.
            SubsState.Mode.SUBSCRIBED -> SubsSubscribed(state)
            else -> Unit
        }
    }
}
