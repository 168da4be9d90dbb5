/*
 * Shows the finds recorded for one expedition: place and date, place, an optional location,
 * images, the list of finds and a note, all read from the view model's state flow.
 * ScreenFindsViewer collects that state and turns user actions into calls on the model,
 * navigation, the clipboard or sharing, then hands them to Content as lambdas. Content shows a
 * full-screen loading or error view, or else fills the scrollable list. Sharing uses the
 * ScreenshotState that Content reports back, and a lock flag stops two shares from overlapping.
 */
package ru.cydenix.kladoiskatel.ui.compose.screen.findsviewer

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.smarttoolfactory.screenshot.ScreenshotState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.cydenix.kladoiskatel.App
import ru.cydenix.kladoiskatel.R
import ru.cydenix.kladoiskatel.data.models.AppImage
import ru.cydenix.kladoiskatel.ui.compose.alerts.LocalAlerts
import ru.cydenix.kladoiskatel.ui.compose.component.FullScreenState
import ru.cydenix.kladoiskatel.ui.compose.component.AppSpacer
import ru.cydenix.kladoiskatel.ui.compose.component.PreviewContainer
import ru.cydenix.kladoiskatel.ui.compose.component.ScreenLayoutLazyColumn
import ru.cydenix.kladoiskatel.ui.compose.component.Toolbar
import ru.cydenix.kladoiskatel.ui.compose.component.ValueField
import ru.cydenix.kladoiskatel.ui.compose.screen.findsviewer.component.FindsViewerItem
import ru.cydenix.kladoiskatel.ui.compose.theme.AppTheme
import ru.cydenix.kladoiskatel.ui.compose.navigation.AppNavigation
import ru.cydenix.kladoiskatel.ui.compose.navigation.AppRoute
import ru.cydenix.kladoiskatel.ui.compose.screen.Events
import ru.cydenix.kladoiskatel.utils.Utils
import ru.cydenix.kladoiskatel.utils.ext.copyToClipboard
import ru.cydenix.kladoiskatel.utils.ext.navigateWithData

@Composable
fun ScreenFindsViewer(model: FindsViewerViewModel = hiltViewModel()) {
    // Each new state emitted by the model recomposes the screen.
    val state by model.state.collectAsState()
    val finds = AppNavigation.finds
    val activity = LocalContext.current as Activity
    val toastChannel = LocalAlerts.toastChannel
    val scope = rememberCoroutineScope()
    // Prevents starting a second share while one is still running
    var lock by remember { mutableStateOf(false) }
    // A plain local, set through onScreenshotState; while it is null a share captures nothing and
    // only releases the lock.
    var screenshotState: ScreenshotState? = null

    Events.track(model.events)

    Content(
        state = state,
        onClickBack = { finds.popBackStack() },
        onClickRefresh = { model.refresh() },
        onClickShare = {
            if (!lock) {
                // The lock is set before the coroutine starts, so taps that arrive while a share
                // is running are ignored until shareScreenshot calls back with false.
                lock = true
                // The lock is passed by value; only the callback can change the remembered flag.
                scope.launch { activity.shareScreenshot(screenshotState, lock) { lock = it } }
            }
        },
        onClickEdit = {
            finds.popBackStack()
            finds.navigateWithData(AppRoute.Finds.FindsEditor.route, (model.expeditionId ?: -1L).toString())
        },
        onClickLocationCopy = { activity.copyToClipboard(state.location ?: "???"); toastChannel.show(App.app.getString(R.string.copied)) },
        onClickShowImage = { model.showImage(it.url ?: "-") },
        onScreenshotState = { screenshotState = it }
    )

    // The Unit key runs this once, and the state is cleared when the screen leaves
    // composition.
    DisposableEffect(Unit) { onDispose { model.clearState() } }
}

/**
 * A fixed 16 dp gap, added as its own list item between the location and the images.
 */
@Composable
private fun sectionOne() {
    Spacer(Modifier.height(16.dp))
}

/**
 * The same 16 dp gap, placed between the images and the finds.
 */
@Composable
private fun sectionTwo() {
    Spacer(Modifier.height(16.dp))
}

/**
 * The same 16 dp gap, placed between the finds and the note.
 */
@Composable
private fun sectionThree() {
    Spacer(Modifier.height(16.dp))
}

/**
 * Has no state of its own: every action comes in as a lambda, so the preview can pass no-ops.
 */
@Composable
private fun Content(
    state: FindsViewerState,
    onClickBack: () -> Unit,
    onClickRefresh: () -> Unit,
    onClickShare: () -> Unit,
    onClickEdit: () -> Unit,
    onClickLocationCopy: () -> Unit,
    onClickShowImage: (AppImage) -> Unit,
    onScreenshotState: (ScreenshotState) -> Unit
) {

    ScreenLayoutLazyColumn(
        modifier = Modifier.padding(top = 0.dp, bottom = 0.dp),
        toolbar = {
            Toolbar(
                title = stringResource(id = R.string.scr_finds_viewer_title),
                onClickBack = onClickBack,
                tools = { ToolbarActions(onClickShare, onClickEdit)(this) }
            )
        },
        onScreenshotState = onScreenshotState,
        contentFullScreen = {
            when {
                // Loading is checked first, so when both flags are set the spinner shows and the
                // error does not.
                state.isLoading -> FullScreenState(isLoading = true)
                // The error view's action button calls onClickRefresh, which asks the model to
                // reload.
                state.isError -> FullScreenState(
                    title = stringResource(R.string.error),
                    message = stringResource(R.string.error_data),
                    actionTitle = stringResource(R.string.refresh).uppercase(),
                    onActionClick = onClickRefresh,
                )
            }
        },
        contentScrollable = {
        if (!state.isError && !state.isLoading) {
            // Rows are added only when neither flag is set, so the full-screen view and the list
            // never show together.
            item { FindsPlaceAndDateRow(state)(this) }
            item { PlaceField(state)(this) }
            // With a null location the row is left out, so the copy action can run only for a
            // location that is present.
            state.location?.let { location -> item { LocationField(location, state, onClickLocationCopy)(this) } }
            item { sectionOne() }
            item { ImagesSection(state, onClickShowImage)(this) }
            item { sectionTwo() }
            item { DetailsRow(state) }
            item { sectionThree() }
            item { FooterRow(state) }
        }
    })
}

/** The finds, one line each, on one rounded surface. */
@Composable
private fun DetailsRow(state: FindsViewerState) {
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(6.dp))
            .background(AppTheme.colors.surface)
    ) {
        // One FindsViewerItem per find, in list order; an empty list leaves an empty rounded
        // surface.
        state.finds.forEach { find -> FindsViewerItem(find) }
    }
}

/** The note, with room below it. */
@Composable
private fun LazyItemScope.FooterRow(state: FindsViewerState) {
    // minLines = 3 asks for at least three lines of space even when the note is short.
    ValueField(text = state.note, minLines = 3)
    AppSpacer(48.dp)
}

/**
 * Feeds Content a state with loading off, plus eight no-op callbacks.
 */
@Composable
private fun previewSection() = Content(FindsViewerState(isLoading = false), {}, {}, {}, {}, {}, {}, {})

/**
 * Captures the list into a bitmap and offers it to the share sheet; onLock(false) lets the next
 * share start.
 */
private suspend fun Activity.shareScreenshot(
    screenshotState: ScreenshotState?,
    lock: Boolean,
    onLock: (Boolean) -> Unit,
) {
    // Capture runs before the bitmap is read.
    screenshotState?.capture()
    // The image is saved on the IO dispatcher, keeping the disk write off the main thread; a null
    // state or bitmap skips the save and the share.
    val uri = screenshotState?.bitmap?.let { withContext(Dispatchers.IO) { Utils.saveImage(it) } }
    uri?.let { Utils.shareImageUri(this, it) }
    // Reached whether or not anything was shared, so a missing bitmap still releases the lock.
    onLock(false)
}

@Composable
private fun Preview() {
    // Renders the list layout inside the preview wrapper with no real data.
    PreviewContainer {
        previewSection()
    }
}
