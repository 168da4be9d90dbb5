/*
 * Shows one expedition read-only: the screen collects the view model's state and events and passes
 * that state, with click callbacks, to a private layout. The layout shows a loading or error
 * overlay, or else a lazy list with place and date, place, an optional location, photos, finds and
 * a note. Tapping a photo stores its index, which opens a full-screen images viewer drawn over the
 * list. Edit stores the expedition id as navigation data, pops this screen and opens the editor.
 * Leaving composition clears the model's state.
 */
package app.treasure.hunter.ui.screen.expeditionviewer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import app.treasure.hunter.data.model.core.AppImage
import app.treasure.hunter.ui.component.*
import app.treasure.hunter.ui.navigation.AppRoute
import app.treasure.hunter.ui.navigation.AppNavigation
import app.treasure.hunter.ui.navigation.navdata.NavDataExpeditionEditor
import app.treasure.hunter.ui.screen.Events
import app.treasure.hunter.ui.screen.expeditionviewer.component.ExpeditionViewerItem
import app.treasure.hunter.ui.screen.expeditionviewer.component.ExpeditionViewerValueField
import app.treasure.hunter.ui.theme.AppTheme
import app.treasure.hunter.utils.copyToClipboard

import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.jetbrains.compose.resources.getString
import org.jetbrains.compose.resources.stringResource

import fentadex.composeapp.generated.resources.Res
import fentadex.composeapp.generated.resources.copied
import fentadex.composeapp.generated.resources.error
import fentadex.composeapp.generated.resources.error_data
import fentadex.composeapp.generated.resources.loading
import fentadex.composeapp.generated.resources.refresh
import fentadex.composeapp.generated.resources.scr_expeditions_viewer_title

@Composable
fun ScreenExpeditionViewer(model: ExpeditionViewerViewModel = viewModel { ExpeditionViewerViewModel() }) {
    // collectAsState recomposes on every new state, so Content and ImagesViewer are both redrawn
    // from the same snapshot.
    val state by model.state.collectAsState()
    val navController = AppNavigation.global

    // Holds which photo is previewed: null at first, the tapped photo's position after a tap, and
    // -1 after onDismiss.
    var preview by remember { mutableStateOf<Int?>(null) }

    val scope = rememberCoroutineScope()
    var refresh = false
    Events.Track(model.events)
    Content(
        state = state,
        onClickBack = { navController.popBackStack() },
        onClickRefresh = remember(model) { model::refresh },
        onClickMaps = {
            if (!refresh) {
                refresh = true
                scope.launch {
                    delay(5.seconds)
                    refresh = false
                }
            }
        },
        onClickEdit = {
            // Stored in memory and in settings, so it survives process recreation.
            NavDataExpeditionEditor(model.expeditionId).set<NavDataExpeditionEditor>()
            navController.popBackStack()
            navController.navigate(AppRoute.Global.ExpeditionEditor.route)
        },
        onClickLocation = {
            val location = state.location ?: "???"
            copyToClipboard(location)
            scope.launch { Toast.show(getString(Res.string.copied)) }
        },
        onClickImage = {
            scope.launch {
                // indexOf compares by equality and returns the first match, or -1 if the image is
                // not in the list; tapping the third photo gives 2.
                val index = state.images.indexOf(it)
                preview = index
            }
        }
    )

    // With Unit as key this effect is set up once, and the model's state is cleared only when the
    // screen leaves composition, not on recomposition.
    DisposableEffect(Unit) {
        onDispose {
            model.clearState()
        }
    }

    ImagesViewer(
        index = preview,
        images = state.images.map {
            // The remote address is preferred over the local one, and the list keeps the order of
            // state.images, so a preview index picks the same photo that was tapped.
            it.remote ?: it.local ?: ""
        },
        onDismiss = { preview = -1 }
    )
}

/**
 * Takes only state and callbacks and never touches the model. Its eight leading arguments are
 * positional, so they must follow ScreenLayoutLazyColumn's parameter order.
 */
@Composable
private fun Content(
    state: ExpeditionViewerState,
    onClickBack: () -> Unit,
    onClickRefresh: () -> Unit,
    onClickMaps: () -> Unit,
    onClickEdit: () -> Unit,
    onClickLocation: () -> Unit,
    onClickImage: (AppImage) -> Unit
) = ScreenLayoutLazyColumn(
    Modifier.imePadding(),
    AppTheme.colors.primary,
    true,
    AppTheme.colors.background,
    false,
    AppTheme.colors.background,
    true,
    true,
    header = {
        Toolbar(
            vector = Icons.AutoMirrored.Rounded.ArrowBack,
            title = stringResource(Res.string.scr_expeditions_viewer_title),
            onClickBack = onClickBack,
            tools = { ExpeditionViewerToolbarEditButton(onClickEdit) },
        )
    },
    overlay = {
        if (state.isLoading) {
            // Loading is checked first, so when isLoading and isError are both set, only the
            // loading view shows.
            LoadingView(stringResource(Res.string.loading))
        } else if (state.isError) {
            // The button runs onClickRefresh, which is the model's refresh function bound in the
            // screen.
            ErrorView(
                title = stringResource(Res.string.error),
                message = stringResource(Res.string.error_data),
                buttonText = stringResource(Res.string.refresh).uppercase(),
                onClick = onClickRefresh,
            )
        }
    },
    contentScrollable = {
        // Items are added only when neither the loading nor the error view is shown.
        if (!state.isError && !state.isLoading) {
            item { ExpeditionViewerPlaceAndDateRow(state) }
            item { ExpeditionViewerPlaceField(state) }
            // With no location no list item is emitted at all, not an empty one.
            state.location?.let { location ->
                item { ExpeditionViewerLocationField(location, state, onClickLocation) }
            }
            // The header's content comes from ExpeditionViewerSingletons rather than an inline
            // lambda; the finds and note headers below follow the same pattern.
            item(content = ExpeditionViewerSingletons.photoHeader)
            item { ExpeditionViewerImagesSection(state, onClickImage) }
            item(content = ExpeditionViewerSingletons.expeditionsHeader)
            item {
                Column(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 2.dp, end = 16.dp)
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(16.dp))
                        .background(AppTheme.colors.surface)
                ) {
                    // All finds render inside this one list item and one rounded surface, so they
                    // are not lazy items of their own; with no finds the rounded column is still
                    // emitted, just empty.
                    state.finds.forEach { find -> ExpeditionViewerItem(find) }
                }
            }
            item(content = ExpeditionViewerSingletons.noteHeader)
            item {
                // The note field always shows at least three lines, even for a short or empty
                // note.
                ExpeditionViewerValueField(
                    modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 2.dp),
                    text = state.note,
                    minLines = 3,
                )
                // This spacer is the last thing in the list and leaves 48dp below the note at the
                // end of scrolling.
                AppSpacer(height = 48.dp)
            }
        }
    }
)
