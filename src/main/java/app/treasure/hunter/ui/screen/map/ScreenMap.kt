/*
 * Shows the detail screen for one map and routes every user action on it. ScreenMap collects
 * MapViewModel's state and keeps two pieces of screen-local state: the zoomed screenshot index and
 * whether the delete dialog is open. It passes the state and one callback per action to Content,
 * which only draws. Those callbacks lead to the model, to navigation, to billing or to the local
 * dialogs. Content shows a header card with image, title and size, then one status widget picked
 * from state.status, then screenshots, description and region chips, with loading and error
 * overlays drawn above.
 */
package app.treasure.hunter.ui.screen.map

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.treasure.hunter.data.repo.AppRepo
import app.treasure.hunter.ui.component.AppSpacer
import app.treasure.hunter.ui.component.ErrorView
import app.treasure.hunter.ui.component.ImagesViewer
import app.treasure.hunter.ui.component.LoadingView
import app.treasure.hunter.ui.component.OnResume
import app.treasure.hunter.ui.component.ScreenLayoutColumn
import app.treasure.hunter.ui.component.Toolbar
import app.treasure.hunter.ui.dialog.ProgressDialog
import app.treasure.hunter.ui.dialog.SimpleDialog
import app.treasure.hunter.ui.helper.billing.BillingLauncher
import app.treasure.hunter.ui.helper.billing.BillingLauncherUi
import app.treasure.hunter.ui.navigation.AppNavigation
import app.treasure.hunter.ui.navigation.AppRoute
import app.treasure.hunter.ui.screen.map.component.MapImages
import app.treasure.hunter.ui.screen.map.component.MapStatusAvailability
import app.treasure.hunter.ui.screen.map.component.MapStatusProgress
import app.treasure.hunter.ui.screen.map.component.MapStatusReady
import app.treasure.hunter.ui.screen.map.component.MapStatusUpdating
import app.treasure.hunter.ui.theme.AppTheme
import com.seiko.imageloader.rememberImagePainter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource
import fentadex.composeapp.generated.resources.Res
import fentadex.composeapp.generated.resources.di_map_delete_cancel
import fentadex.composeapp.generated.resources.di_map_delete_delete
import fentadex.composeapp.generated.resources.di_map_delete_message
import fentadex.composeapp.generated.resources.di_map_delete_title
import fentadex.composeapp.generated.resources.error
import fentadex.composeapp.generated.resources.fr_coins_leaders_loading
import fentadex.composeapp.generated.resources.scr_map_available
import fentadex.composeapp.generated.resources.scr_map_description
import fentadex.composeapp.generated.resources.scr_map_not_available
import fentadex.composeapp.generated.resources.scr_map_regions
import fentadex.composeapp.generated.resources.scr_map_screenshots
import fentadex.composeapp.generated.resources.scr_map_title

/**
 * The default argument builds MapViewModel through the viewModel factory lambda, so one instance
 * is kept per ViewModelStoreOwner rather than one per recomposition.
 */
@Composable
fun ScreenMap(model: MapViewModel = viewModel { MapViewModel() }) {
    // collectAsState recomposes the screen on every new MapState the model emits, so every branch
    // below always reads the latest snapshot.
    val state by model.state.collectAsState()
    val global = AppNavigation.global
    val scope = rememberCoroutineScope()

    // Index handed to ImagesViewer. It starts as null, and the dismiss callback sets it to -1
    // rather than back to null.
    var visibleZoom by remember { mutableStateOf<Int?>(null) }
    var showDeleteDialog by remember { mutableStateOf(false) }

    // The status is fetched again each time the screen resumes. After a trip to the auth route or
    // the billing flow, the status widget then reflects the new login or subscription.
    OnResume { model.refreshMapStatus(false) }

    Content(
        state = state,
        onClickBack = { global.popBackStack() },
        onClickImage = {
            scope.launch {
                // The pause runs in rememberCoroutineScope. If the screen leaves composition
                // during the 100 ms, the coroutine is cancelled and the viewer index is never set.
                delay(100) // brief pause before showing the viewer
                visibleZoom = it
            }
        },
        onClickDownload = {
            if (!AppRepo.auth.isAuth()) {
                // A user who is not logged in is sent to auth instead of starting a download. On
                // return, OnResume refreshes the status and they can tap again.
                global.navigate(AppRoute.Global.Auth.route)
            } else {
                // The retry callback calls this same downloadingStart, so first attempts and
                // retries take the same path in the model.
                model.downloadingStart()
            }
        },
        onClickSubscribe = {
            model.refreshMapStatus(false)
            BillingLauncher.show()
        },
        onClickDownloadingCancel = { model.downloadingCancel() },
        onClickDownloadingRetry = { model.downloadingStart() },
        onClickDeleteMap = { showDeleteDialog = true },
        onClickOpenMap = {
            scope.launch {
                // Both pops run in the same coroutine after openMap returns. They remove two
                // entries from the global back stack: this screen and the one beneath it.
                model.openMap()
                global.popBackStack()
                global.popBackStack()
            }
        }
    )

    // Shares state.screenshots with MapImages, so the index a thumbnail reports points into the
    // same list the viewer shows.
    ImagesViewer(
        index = visibleZoom,
        images = state.screenshots,
        onDismiss = { visibleZoom = -1 }
    )

    // Composed on every pass next to the content. onClickSubscribe calls BillingLauncher.show()
    // from here after refreshing the status.
    BillingLauncherUi()

    // Only the left, warning-coloured button calls deleteMap. The right button and an outside
    // dismissal just close the dialog. The left handler closes it too, right after starting the
    // delete.
    SimpleDialog(
        show = showDeleteDialog,
        title = stringResource(Res.string.di_map_delete_title),
        message = stringResource(Res.string.di_map_delete_message),
        buttonLeft = stringResource(Res.string.di_map_delete_delete),
        buttonRight = stringResource(Res.string.di_map_delete_cancel),
        leftColor = AppTheme.colors.warning,
        rightColor = AppTheme.colors.primary,
        dismissible = true,
        onClickLeft = {
            model.deleteMap()
            showDeleteDialog = false
        },
        onClickRight = { showDeleteDialog = false },
        onDismiss = { showDeleteDialog = false },
    )

    // Blocks the screen with a progress dialog for as long as the model reports isDeleting, which
    // covers the work started by the delete dialog.
    ProgressDialog(
        visible = state.isDeleting
    )
}

/**
 * Stateless renderer. It reads only MapState and reports taps through its callbacks, so it holds
 * no remembered state of its own.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun Content(
    state: MapState,
    onClickBack: () -> Unit,
    onClickImage: (index: Int) -> Unit,
    onClickDownload: () -> Unit,
    onClickSubscribe: () -> Unit,
    onClickDownloadingRetry: () -> Unit,
    onClickDownloadingCancel: () -> Unit,
    onClickDeleteMap: () -> Unit,
    onClickOpenMap: () -> Unit
) {
    // The status bar is tinted with the primary colour while the navigation bar is left as is.
    // imePadding shifts the layout up when the keyboard is shown.
    ScreenLayoutColumn(
        modifier = Modifier.imePadding(),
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
                title = stringResource(Res.string.scr_map_title),
                onClickBack = onClickBack,
            )
        },
        overlay = {
            when {
                // The when checks isLoading first. If the state is loading and has an error at
                // once, only the loading view shows. When neither holds, the else branch draws
                // nothing and the content stays uncovered.
                state.isLoading -> LoadingView(message = stringResource(Res.string.fr_coins_leaders_loading))

                // The error overlay needs only the title and message carried in state.error.
                state.error != null -> ErrorView(
                    title = state.error.title,
                    message = state.error.message
                )

                else -> {}
            }
        },
        contentScrollable = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .clip(
                        shape = RoundedCornerShape(
                            bottomStart = 24.dp,
                            bottomEnd = 24.dp
                        )
                    )
                    .background(AppTheme.colors.surface)
                    .padding(bottom = 24.dp)
            ) {
                // Header row: a fixed 120 dp image on the left and a text column taking the rest
                // of the width.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                ) {
                    // A null image becomes an empty path. The light grey background and thin
                    // border then keep the 120 by 120 dp frame visible with no picture.
                    Image(
                        painter = rememberImagePainter(state.image ?: ""),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(start = 16.dp, top = 16.dp)
                            .size(120.dp, 120.dp)
                            .clip(RoundedCornerShape(12.dp))
                            .background(color = Color(0xFFEEEEEE))
                            .border(
                                width = 0.5.dp,
                                color = Color(0xFFAAAAAA),
                                shape = RoundedCornerShape(12.dp)
                            ),
                        contentScale = ContentScale.Crop
                    )

                    // weight(1f) gives this column all the width left after the image and its 16
                    // dp start padding. Long titles wrap here instead of pushing the image out.
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .align(Alignment.Top)
                            .padding(start = 12.dp, end = 16.dp, top = 16.dp, bottom = 12.dp)
                    ) {
                        // A null title or size renders as an empty Text, so the header keeps its
                        // height and layout while data is missing.
                        Text(
                            modifier = Modifier,
                            text = state.title ?: "",
                            color = AppTheme.colors.textMain,
                            style = AppTheme.type.font(20.sp, FontWeight.W600)
                        )
                        // Size line sits 8 dp below the title in the secondary text colour.
                        Text(
                            modifier = Modifier.padding(top = 8.dp),
                            text = state.size ?: "",
                            color = AppTheme.colors.textSecondary,
                            style = AppTheme.type.font(16.sp, FontWeight.W600)
                        )
                    }
                }

                // Exactly one status widget is drawn for the current status. Available leads to
                // the download path, which checks auth first. NotAvailable leads to subscribe.
                // Downloading shows progress with cancel. Ready offers delete and open. Both error
                // statuses use MapStatusProgress with a retry that calls downloadingStart, falling
                // back to the generic error string when the message is null.
                when (val status = state.status) {
                    is MapState.Status.Updating -> MapStatusUpdating()

                    is MapState.Status.Available -> MapStatusAvailability(
                        text = stringResource(Res.string.scr_map_available),
                        onClickButton = onClickDownload
                    )

                    is MapState.Status.NotAvailable -> MapStatusAvailability(
                        text = stringResource(Res.string.scr_map_not_available),
                        onClickButton = onClickSubscribe
                    )

                    is MapState.Status.Downloading -> MapStatusProgress(
                        progress = status.progress,
                        onClickCancel = onClickDownloadingCancel
                    )

                    is MapState.Status.Ready -> MapStatusReady(
                        onClickDelete = onClickDeleteMap,
                        onClickOpen = onClickOpenMap
                    )

                    is MapState.Status.ErrorUpdating -> MapStatusProgress(
                        message = status.message ?: stringResource(Res.string.error),
                        onClickRety = onClickDownloadingRetry
                    )

                    is MapState.Status.ErrorDownloading -> MapStatusProgress(
                        message = status.message ?: stringResource(Res.string.error),
                        onClickRety = onClickDownloadingRetry
                    )
                }
            }

            Text(
                modifier = Modifier.padding(start = 16.dp, top = 24.dp),
                text = stringResource(Res.string.scr_map_screenshots),
                color = AppTheme.colors.textSecondary,
                style = AppTheme.type.font(16.sp, FontWeight.W400)
            )
            MapImages(
                images = state.screenshots,
                onClickImage = onClickImage
            )

            Text(
                modifier = Modifier.padding(start = 16.dp, top = 24.dp),
                text = stringResource(Res.string.scr_map_description),
                color = AppTheme.colors.textSecondary,
                style = AppTheme.type.font(16.sp, FontWeight.W400)
            )
            Text(
                modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp),
                text = state.description ?: "-",
                color = AppTheme.colors.textMain,
                style = AppTheme.type.font(16.sp, FontWeight.W400)
            )

            Text(
                modifier = Modifier.padding(start = 16.dp, top = 24.dp),
                text = stringResource(Res.string.scr_map_regions),
                color = AppTheme.colors.textSecondary,
                style = AppTheme.type.font(16.sp, FontWeight.W400)
            )
            FlowRow(
                modifier = Modifier
                    .wrapContentHeight()
                    .padding(start = 16.dp, end = 16.dp, top = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // One rounded chip per region string, wrapped by FlowRow with 4 dp between chips
                // and 8 dp between lines. An empty list leaves just the row's padding under the
                // regions heading.
                for (region in state.regions) {
                    // Each chip clips before painting surface2, so the background follows the 4 dp
                    // rounded corners.
                    Text(
                        modifier = Modifier
                            .clip(shape = RoundedCornerShape(4.dp))
                            .background(AppTheme.colors.surface2)
                            .padding(horizontal = 8.dp, vertical = 4.dp),
                        text = region,
                        color = AppTheme.colors.textMain,
                        style = AppTheme.type.font(14.sp, FontWeight.W400)
                    )
                }
            }

            AppSpacer(height = 24.dp)
        }
    )
}
