/*
 * Renders the expeditions screen. ScreenExpeditions reads state from ExpeditionsViewModel, turns
 * navigation, auth and billing actions into local callbacks, and passes both to the private
 * Content composable. Content shows at most one overlay, chosen in a fixed order: loading, then
 * auth, then subscription, then error, then empty list. The list itself is drawn only when the
 * state is neither loading nor errored and has expeditions. For the editor and viewer screens, the
 * callbacks store nav data before calling navigate.
 */
package app.treasure.hunter.ui.screen.expeditions

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material.icons.rounded.Add
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import app.treasure.hunter.data.model.core.ExpeditionShort
import app.treasure.hunter.ui.component.ErrorView
import app.treasure.hunter.ui.component.LoadingView
import app.treasure.hunter.ui.component.ScreenLayoutLazyColumn
import app.treasure.hunter.ui.component.Toolbar
import app.treasure.hunter.ui.component.ToolbarIconButton
import app.treasure.hunter.ui.helper.billing.BillingLauncher
import app.treasure.hunter.ui.helper.billing.BillingLauncherUi
import app.treasure.hunter.ui.navigation.AppNavigation
import app.treasure.hunter.ui.navigation.AppRoute
import app.treasure.hunter.ui.navigation.navdata.NavDataExpeditionEditor
import app.treasure.hunter.ui.navigation.navdata.NavDataExpeditionViewer
import app.treasure.hunter.ui.screen.Events
import app.treasure.hunter.ui.screen.expeditions.component.ExpeditionView
import app.treasure.hunter.ui.theme.AppTheme

import org.jetbrains.compose.resources.stringResource

import fentadex.composeapp.generated.resources.Res
import fentadex.composeapp.generated.resources.error
import fentadex.composeapp.generated.resources.fr_coins_leaders_loading
import fentadex.composeapp.generated.resources.no_data
import fentadex.composeapp.generated.resources.refresh
import fentadex.composeapp.generated.resources.scr_expeditions_auth
import fentadex.composeapp.generated.resources.scr_expeditions_create
import fentadex.composeapp.generated.resources.scr_expeditions_empty
import fentadex.composeapp.generated.resources.scr_expeditions_error_loading
import fentadex.composeapp.generated.resources.scr_expeditions_need_auth_message
import fentadex.composeapp.generated.resources.scr_expeditions_need_auth_title
import fentadex.composeapp.generated.resources.scr_expeditions_need_subs_message
import fentadex.composeapp.generated.resources.scr_expeditions_need_subs_title
import fentadex.composeapp.generated.resources.scr_expeditions_title
import fentadex.composeapp.generated.resources.scr_expeditions_to_subs

/**
 * The default model comes from the lifecycle viewModel factory, so the owner's existing instance
 * is reused across recompositions instead of a new one being built each time.
 */
@Composable
fun ScreenExpeditions(
    model: ExpeditionsViewModel = viewModel { ExpeditionsViewModel() }
) {
    // Get state
    val state = model.state.collectAsState().value

    // Get controller
    val controller = AppNavigation.global

    // Subscribe on events
    Events.Track(model.events)

    // Define callbacks
    fun onClickBack() {
        // Goes back through the shared global controller rather than a controller passed in, so
        // this screen depends on AppNavigation.global being set up.
        controller.popBackStack()
    }

    fun onClickAuth() {
        // Only the route string is passed; no nav data is stored for the auth screen.
        controller.navigate(AppRoute.Global.Auth.route)
    }

    fun onClickSubs() {
        // Shows the billing flow from the subscription overlay's button. BillingLauncherUi,
        // composed at the end of this function, is part of the same billing helper.
        BillingLauncher.show()
    }

    fun onClickCreate() {
        // Editor nav data built from null must be stored before navigate is called. This one
        // callback serves both the toolbar add button and the empty-list button.
        NavDataExpeditionEditor(null).set<NavDataExpeditionEditor>()
        controller.navigate(AppRoute.Global.ExpeditionEditor.route)
    }

    fun onClickRefresh() {
        // The loading view is shown because this runs from an explicit tap on the error view's
        // refresh button.
        model.refresh(showLoading = true)
    }

    // Only the tapped expedition's id is placed in the viewer nav data, and it is set before the
    // route change.
    fun onClickExpedition(expedition: ExpeditionShort) {
        NavDataExpeditionViewer(
            id = expedition.id
        ).set<NavDataExpeditionViewer>()
        controller.navigate(AppRoute.Global.ExpeditionViewer.route)
    }

    // Compose
    Content(state, ::onClickBack, ::onClickAuth, ::onClickSubs, ::onClickCreate, ::onClickRefresh, ::onClickExpedition)

    // Composed after Content on every recomposition, regardless of the state.
    BillingLauncherUi()
}

@Composable
private fun Content(
    state: ExpeditionsState,
    onClickBack: () -> Unit,
    onClickAuth: () -> Unit,
    onClickSubs: () -> Unit,
    onClickCreate: () -> Unit,
    onClickRefresh: () -> Unit,
    onClickExpedition: (ExpeditionShort) -> Unit
) {
    ScreenLayoutLazyColumn(
        modifier = Modifier
            .imePadding(),
        statusBarColor = AppTheme.colors.primary,
        colorizeStatusBar = true,
        navigationBarColor = AppTheme.colors.background,
        colorizeNavigationBar = false,
        backgroundColor = AppTheme.colors.background,
        safeTop = true,
        safeBottom = true,
        header = {
            Toolbar(
                vector = Icons.AutoMirrored.Rounded.ArrowBack,
                title = stringResource(Res.string.scr_expeditions_title),
                onClickBack = onClickBack,
            ) {
                // The add button appears only when the state allows a new expedition. The
                // empty-list button calls the same create callback without checking this flag.
                if (state.isAvailableNew) {
                    ToolbarIconButton(
                        modifier = Modifier.padding(end = 4.dp),
                        icon = Icons.Rounded.Add,
                        onClick = onClickCreate
                    )
                }
            }
        },
        overlay = {
            when {
                // The when takes the first true branch. For example, a state with isLoading and
                // isError both true shows only the loading view, and isNeedAuth wins over
                // isNeedSubscribe.
                state.isLoading -> LoadingView(message = stringResource(Res.string.fr_coins_leaders_loading))

                state.isNeedAuth -> ErrorView(
                    title = stringResource(Res.string.scr_expeditions_need_auth_title),
                    message = stringResource(Res.string.scr_expeditions_need_auth_message),
                    buttonText = stringResource(Res.string.scr_expeditions_auth).uppercase(),
                    onClick = onClickAuth
                )

                state.isNeedSubscribe -> ErrorView(
                    title = stringResource(Res.string.scr_expeditions_need_subs_title),
                    message = stringResource(Res.string.scr_expeditions_need_subs_message),
                    buttonText = stringResource(Res.string.scr_expeditions_to_subs).uppercase(),
                    onClick = onClickSubs
                )

                // Only this branch offers a retry, which reloads with the loading view shown.
                state.isError -> ErrorView(
                    title = stringResource(Res.string.error),
                    message = stringResource(Res.string.scr_expeditions_error_loading),
                    buttonText = stringResource(Res.string.refresh).uppercase(),
                    onClick = onClickRefresh
                )

                // Reached only when every flag above is false and the list is empty. A non-empty
                // list with no flags set matches no branch, so no overlay is drawn.
                state.expeditions.isEmpty() -> ErrorView(
                    title = stringResource(Res.string.no_data),
                    message = stringResource(Res.string.scr_expeditions_empty),
                    buttonText = stringResource(Res.string.scr_expeditions_create).uppercase(),
                    onClick = onClickCreate
                )
            }
        }
    ) {
        // The list is skipped while loading or errored, so the loading and error overlays never
        // sit over stale rows. Requiring a non-empty list keeps it from being drawn together with
        // the empty-list overlay.
        if (!state.isError && !state.isLoading && state.expeditions.isNotEmpty()) {
            // Top and bottom spacers each add 16 dp around the rows, so the list gains 32 dp of
            // height in total.
            item {
                Spacer(Modifier.height(16.dp))
            }
            items(
                items = state.expeditions
            ) { expedition ->
                ExpeditionView(
                    expedition = expedition,
                    onClick = onClickExpedition
                )
            }
            item {
                Spacer(Modifier.height(16.dp))
            }
        }
    }
}
