/*
 * Shows the markers list held in MarkersViewModel's state and turns user taps into actions on the
 * model, the host activity or navigation. ScreenMarkers collects the state, colours the system
 * bars and builds the callbacks, then hands everything to the stateless Content, which only
 * renders. Opening a marker's details stores its id in AppNavCache before navigating, so that id
 * must be set before navigate is called.
 */
package ru.cydenix.kladoiskatel.ui.compose.screen.markers

import android.util.Log
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import ru.cydenix.kladoiskatel.R
import ru.cydenix.kladoiskatel.data.models.AppMarker
import ru.cydenix.kladoiskatel.ui.compose.activity.ActivityMarkers
import ru.cydenix.kladoiskatel.ui.compose.component.FullScreenState
import ru.cydenix.kladoiskatel.ui.compose.component.ScreenLayoutLazyColumn
import ru.cydenix.kladoiskatel.ui.compose.component.Toolbar
import ru.cydenix.kladoiskatel.ui.compose.navigation.AppNavCache
import ru.cydenix.kladoiskatel.ui.compose.navigation.AppNavigation
import ru.cydenix.kladoiskatel.ui.compose.navigation.AppRoute
import ru.cydenix.kladoiskatel.ui.compose.screen.Events
import ru.cydenix.kladoiskatel.ui.compose.screen.markers.component.MarkerView
import ru.cydenix.kladoiskatel.ui.compose.theme.AppTheme
import ru.cydenix.kladoiskatel.ui.compose.theme.ColorizeAppBars

@Composable
fun ScreenMarkers(model: MarkersViewModel = hiltViewModel()) {

    // Each new value of the model's state triggers a recomposition with the fresh markers and sync
    // flag.
    val state by model.state.collectAsState()
    val navigation = AppNavigation.markers

    // A ClassCastException is thrown if this screen is hosted by anything other than
    // ActivityMarkers.
    val activity = LocalContext.current as ActivityMarkers

    Events.track(model.events)

    // The Unit key runs this once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        Log.d("develop", ": ScreenExpeditions: ")
    }

    ColorizeAppBars(
        lightStatusBar = true,
        colorStatusBar = AppTheme.colors.primary,
        colorNavigationBar = AppTheme.colors.background
    )

    // The remember calls, keyed on activity or model, keep the same function references across
    // recompositions; onClickMore is rebuilt on every pass.
    Content(
        state = state,
        onClickBack = remember(activity) { activity::finish },
        onClickSync = remember(model) { model::sync },
        onClickMarker = remember(activity) { activity::openMarker },
        onClickMore = {
            AppNavCache.markerId = it.id
            navigation.navigate(AppRoute.Markers.Details.route)
        }
    )
}

@Composable
private fun Content(
    state: MarkersState,
    onClickBack: () -> Unit,
    onClickSync: () -> Unit,
    onClickMarker: (AppMarker) -> Unit,
    onClickMore: (AppMarker) -> Unit,
) {
    // With no markers, contentFullScreen shows a loader while isSync is true and otherwise an
    // empty message whose refresh button calls onClickSync. When markers exist, nothing is drawn
    // full screen and the list sits between two 24dp spacers.
    ScreenLayoutLazyColumn(
        modifier = Modifier.padding(top = 0.dp, bottom = 0.dp),
        toolbar = {
            Toolbar(
                title = stringResource(id = R.string.scr_markers_title),
                onClickBack = onClickBack
            )
        },
        contentFullScreen = {
            if (state.markers.isEmpty() && state.isSync) FullScreenState(isLoading = true)
            else if (state.markers.isEmpty() && state.isSync.not()) FullScreenState(
                title = stringResource(id = R.string.scr_markers_empty_title),
                message = stringResource(id = R.string.scr_markers_empty_message),
                actionTitle = stringResource(id = R.string.refresh).uppercase(),
                onActionClick = onClickSync
            )
        },
        contentScrollable = {

            item { Spacer(modifier = Modifier.height(24.dp)) }

            state.markers.forEach { item ->
                MarkerView(
                    marker = item,
                    onClickText = { onClickMarker(item) },
                    onClickMore = { onClickMore(item) }
                )
            }

            item { Spacer(modifier = Modifier.height(24.dp)) }
        }
    )
}
