/*
 * Shows the expeditions list screen. The screen collects ExpeditionsViewModel state and passes it
 * to the stateless Content. Content's callbacks are wired to finishing the Activity, starting
 * authentication, starting purchase, refreshing the model, or navigating through
 * AppNavigation.finds to the editor or viewer. Content fills two slots of ScreenLayoutLazyColumn:
 * a full-screen status picked by flag priority, and a scrollable list used only when data is
 * present.
 */
package ru.cydenix.kladoiskatel.ui.compose.screen.expeditions

import android.app.Activity
import android.util.Log
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import ru.cydenix.kladoiskatel.billing.BillingImpl
import ru.cydenix.kladoiskatel.ui.activity.auth.ActivityAuth
import ru.cydenix.kladoiskatel.ui.compose.component.FullScreenState
import ru.cydenix.kladoiskatel.ui.compose.component.ScreenLayoutLazyColumn
import ru.cydenix.kladoiskatel.ui.compose.component.Toolbar
import ru.cydenix.kladoiskatel.ui.compose.component.ToolbarIconButton
import ru.cydenix.kladoiskatel.ui.compose.navigation.AppNavigation
import ru.cydenix.kladoiskatel.ui.compose.navigation.AppRoute
import ru.cydenix.kladoiskatel.ui.compose.screen.Events
import ru.cydenix.kladoiskatel.ui.compose.screen.expeditions.component.ExpeditionView
import ru.cydenix.kladoiskatel.ui.compose.theme.AppTheme
import ru.cydenix.kladoiskatel.ui.compose.theme.ColorizeAppBars
import ru.cydenix.kladoiskatel.utils.ext.navigateWithData
import ru.cydenix.kladoiskatel.R

@Composable
fun ScreenExpeditions(
    model: ExpeditionsViewModel = hiltViewModel()
) {
    // Each new value emitted by the model's state flow triggers a recomposition with the fresh
    // ExpeditionsState.
    val state by model.state.collectAsState()
    val finds = AppNavigation.finds
    // The hard cast throws ClassCastException if the composition's context is not an Activity, so
    // this screen must be hosted directly in one.
    val activity = LocalContext.current as Activity

    Events.track(model.events)
    // Keying on Unit runs this block once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        Log.d("develop", ": ScreenExpeditions: ")
    }

    ColorizeAppBars(
        lightStatusBar = true,
        colorStatusBar = AppTheme.colors.primary,
        colorNavigationBar = AppTheme.colors.background,
    )
    // Expedition ids travel to the finds routes as strings through navigateWithData. Creation
    // passes the fixed value "-1", and viewing passes the clicked expedition's id converted with
    // toString.
    Content(
        state = state,
        onClickBack = { activity.finish() },
        onClickAuth = { ActivityAuth.start(activity) },
        onClickSubs = { BillingImpl.startShopping(activity) },
        onClickCreate = { finds.navigateWithData(AppRoute.Finds.FindsEditor.route, "-1") },
        onClickRefresh = model::refresh,
        onClickExpedition = { finds.navigateWithData(AppRoute.Finds.FindsViewer.route, it.toString()) },
    )
}

/**
 * Holds no state of its own. Everything it shows comes from the state argument, and every user
 * action is reported through the callbacks.
 */
@Composable
private fun Content(
    state: ExpeditionsState,
    onClickBack: () -> Unit,
    onClickAuth: () -> Unit,
    onClickSubs: () -> Unit,
    onClickCreate: () -> Unit,
    onClickRefresh: () -> Unit,
    onClickExpedition: (id: Long) -> Unit,
) {
    ScreenLayoutLazyColumn(
        modifier = Modifier.padding(top = 0.dp, bottom = 0.dp),
        toolbar = {
            Toolbar(
                title = stringResource(id = R.string.fr_finds_expeditions_title),
                onClickBack = onClickBack,
                tools = {
                    if (state.isAvailableNew) {
                        // The add button appears only while state.isAvailableNew is true. The
                        // empty-list action below reuses the same onClickCreate callback.
                        ToolbarIconButton(
                            modifier = Modifier.padding(end = 4.dp),
                            icon = R.drawable.ic_add,
                            onClick = onClickCreate,
                        )
                    }
                },
            )
        },
        contentFullScreen = {
            when {
                // Branch order sets priority because when stops at the first match. For example,
                // if isLoading and isError are both true, only the spinner is shown, and the auth
                // prompt outranks the subscription prompt.
                state.isLoading -> FullScreenState(isLoading = true)
                state.isNeedAuth -> FullScreenState(
                    title = stringResource(id = R.string.scr_expeditions_need_auth_title),
                    message = stringResource(id = R.string.scr_expeditions_need_auth_message),
                    actionTitle = stringResource(id = R.string.scr_expeditions_auth).uppercase(),
                    onActionClick = onClickAuth
                )

                state.isNeedSubscribe -> FullScreenState(
                    title = stringResource(id = R.string.scr_expeditions_need_subs_title),
                    message = stringResource(id = R.string.scr_expeditions_need_subs_message),
                    actionTitle = stringResource(id = R.string.scr_expeditions_to_subs).uppercase(),
                    onActionClick = onClickSubs
                )

                state.isError -> FullScreenState(
                    title = stringResource(id = R.string.error),
                    message = stringResource(id = R.string.scr_expeditions_error_loading),
                    actionTitle = stringResource(id = R.string.refresh).uppercase(),
                    onActionClick = onClickRefresh
                )

                // This empty-state prompt is reached only when the four earlier flags are all
                // false.
                state.shorts.isEmpty() -> FullScreenState(
                    title = stringResource(id = R.string.no_data),
                    message = stringResource(id = R.string.scr_expeditions_empty),
                    actionTitle = stringResource(id = R.string.scr_expeditions_create).uppercase(),
                    onActionClick = onClickCreate
                )
            }
        },
        contentScrollable = {
            when {
                // Same conditions as the error, loading and empty full-screen branches, so the
                // list is not drawn under those states.
                state.isError || state.isLoading || state.shorts.isEmpty() -> Unit
                else -> {
                    // The zero-height leading item and the 16dp trailing item wrap the rows,
                    // leaving space after the last expedition.
                    item {
                        Spacer(Modifier.height(0.dp))
                    }
                    // Each short is rendered in list order, and tapping a row reports that row's
                    // id to onClickExpedition.
                    state.shorts.forEach { es ->
                        ExpeditionView(es) { onClickExpedition(es.id) }
                    }
                    item {
                        Spacer(Modifier.height(16.dp))
                    }
                }
            }
        }
    )
}
