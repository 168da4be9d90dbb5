/*
 * Shows the saved markers as a scrolling list, with a toolbar, and sends marker taps either back
 * to the map or on to a detail screen. ScreenMarkers collects MarkersViewModel state and passes
 * it, with callbacks, into the private Content, which only renders and reports events. A plain tap
 * stores a camera position in MainViewModel.showPosition and then pops back, so the previous
 * screen can pick that position up. The details action sets NavDataMarker before navigating, so
 * the marker route has the id ready when it opens.
 */
package app.treasure.hunter.ui.screen.markers

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.treasure.hunter.data.model.core.AppCameraPosition
import app.treasure.hunter.data.model.core.AppMarker
import app.treasure.hunter.ui.component.ErrorView
import app.treasure.hunter.ui.component.LoadingView
import app.treasure.hunter.ui.component.ScreenLayoutLazyColumn
import app.treasure.hunter.ui.component.Toolbar
import app.treasure.hunter.ui.navigation.AppNavigation
import app.treasure.hunter.ui.navigation.AppRoute
import app.treasure.hunter.ui.navigation.navdata.NavDataMarker
import app.treasure.hunter.ui.screen.main.MainViewModel
import app.treasure.hunter.ui.screen.markers.component.MarkerView
import app.treasure.hunter.ui.theme.AppTheme
import org.jetbrains.compose.resources.stringResource
import fentadex.composeapp.generated.resources.Res
import fentadex.composeapp.generated.resources.refresh
import fentadex.composeapp.generated.resources.scr_markers_empty_message
import fentadex.composeapp.generated.resources.scr_markers_empty_title
import fentadex.composeapp.generated.resources.scr_markers_title

@Composable
fun ScreenMarkers(
    model: MarkersViewModel = viewModel { MarkersViewModel() }
) {
    // collectAsState turns the view model's state into Compose state, so each new emission
    // recomposes Content with the latest marker list and sync flag.
    val state by model.state.collectAsState()
    // The same global navigation object serves the back button, the return to the map after a tap
    // and the opening of the marker route.
    val global = AppNavigation.global

    // A tapped marker always centres the map at zoom 11, whatever the zoom was before. For
    // details, navData.set runs before navigate so the data exists when the route is built.
    Content(
        state = state,
        onClickBack = global::popBackStack,
        onClickSync = model::sync,
        onMarkerClick = { marker ->
            val mapLocation = AppCameraPosition(
                lat = marker.lat,
                lon = marker.lon,
                zoom = 11f
            )
            MainViewModel.showPosition = mapLocation
            global.popBackStack()
        },
        onMarkerDetails = { marker ->
            val navData = NavDataMarker(
                id = marker.id
            )
            navData.set<NavDataMarker>()

            global.navigate(AppRoute.Global.Marker.route)
        }
    )

}

/**
 * Content holds no state of its own: it draws from MarkersState and hands every user action to the
 * caller's lambdas.
 */
@Composable
private fun Content(
    state: MarkersState,
    onClickBack: () -> Unit,
    onClickSync: () -> Unit,
    onMarkerClick: (AppMarker) -> Unit,
    onMarkerDetails: (AppMarker) -> Unit
) {
    ScreenLayoutLazyColumn(
        modifier = Modifier
            .imePadding(),
        statusBarColor = AppTheme.colors.primary,
        colorizeStatusBar = true,
        backgroundColor = AppTheme.colors.surface,
        navigationBarColor = AppTheme.colors.background,
        colorizeNavigationBar = true,
        safeTop = true,
        header = {
            Toolbar(
                vector = Icons.AutoMirrored.Rounded.ArrowBack,
                title = stringResource(Res.string.scr_markers_title),
                onClickBack = onClickBack,
            )
        },
        overlay = {
            // Loading or empty state shown behind the list while there are no markers
            if (state.markers.isEmpty() && state.isSync) {
                // Once at least one marker exists, the overlay draws nothing, even while a sync is
                // running.
                LoadingView(null)
            } else if (state.markers.isEmpty() && !state.isSync) {
                // An empty list with no sync running shows this view, and its uppercase refresh
                // button calls the sync callback.
                ErrorView(
                    title = stringResource(Res.string.scr_markers_empty_title),
                    message = stringResource(Res.string.scr_markers_empty_message),
                    buttonText = stringResource(Res.string.refresh).uppercase(),
                    onClick = onClickSync
                )
            }
        },
        contentScrollable = {

            item {
                // 8 dp spacer items pad the top and bottom of the list, so the first and last
                // markers don't touch the edges.
                Spacer(modifier = Modifier.height(8.dp))
            }

            state.markers.forEach { marker ->
                MarkerView(
                    marker = marker,
                    onClick = { onMarkerClick(marker) },
                    onClickMore = { onMarkerDetails(marker) }
                )
            }

            item {
                Spacer(modifier = Modifier.height(8.dp))
            }
        },
    )
}
