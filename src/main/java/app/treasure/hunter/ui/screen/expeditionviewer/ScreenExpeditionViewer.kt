package app.treasure.hunter.ui.screen.expeditionviewer

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import app.treasure.hunter.data.model.core.AppImage
import app.treasure.hunter.ui.component.*
import app.treasure.hunter.ui.navigation.AppNavigation
import app.treasure.hunter.ui.navigation.AppRoute
import app.treasure.hunter.ui.navigation.navdata.NavData
import app.treasure.hunter.ui.navigation.navdata.NavDataExpeditionEditor
import app.treasure.hunter.ui.screen.Events
import app.treasure.hunter.ui.theme.AppTheme
import app.treasure.hunter.utils.*

import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString

import org.jetbrains.compose.resources.stringResource

import fentadex.composeapp.generated.resources.Res
import fentadex.composeapp.generated.resources.error
import fentadex.composeapp.generated.resources.error_data
import fentadex.composeapp.generated.resources.loading
import fentadex.composeapp.generated.resources.refresh
import fentadex.composeapp.generated.resources.scr_expeditions_viewer_images_section
import fentadex.composeapp.generated.resources.scr_expeditions_viewer_title

/**
 * Collects the view model state, wires every user action to a callback and overlays the
 * full-screen image viewer on top of the content.
 */
@Composable
fun ScreenExpeditionViewer(model: ExpeditionViewerViewModel = viewModel { ExpeditionViewerViewModel() }) {
    val state by model.state.collectAsState()
    val navController = AppNavigation.global

    // Index into state.images of the image opened in the viewer; null until an image is tapped.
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
            val data = NavDataExpeditionEditor(model.expeditionId)
            NavData.cache.put(data.route, data)
            // Persist the navigation data so it survives process recreation
            val json = try {
                // Any serialization failure is caught and treated as no data, so tapping edit
                // never throws here.
                appJson.encodeToString<NavDataExpeditionEditor?>(data)
            } catch (e: Exception) {
                null
            }
            if (json == null) {
                // When encoding fails, the stored entry for the route is removed rather than left
                // over from an earlier navigation; the in-memory cache entry put above still holds
                // the new data.
                NavData.storage.remove(data.route)
            } else {
                NavData.storage.putString(data.route, json)
            }
            navController.popBackStack()
            navController.navigate(AppRoute.Global.ExpeditionEditor.route)
        },
        onClickLocation = {
            val location = state.location ?: "???"
            location.copyToClipboard()
            scope.launch { app.treasure.hunter.utils.showLongToast("COPIED TO CLIPBOARD") }
        },
        onClickImage = {
            scope.launch {
                // indexOf compares by equality and gives -1 when the tapped image is no longer in
                // the current list.
                val index = state.images.indexOf(it)
                preview = index
            }
        }
    )

    // With Unit as key this effect is set up once, and the model is disposed only when the screen
    // leaves composition, not on recomposition.
    DisposableEffect(Unit) {
        onDispose {
            model.dispose()
        }
    }

    ImagesViewer(
        index = preview,
        images = state.images.map {
            // The remote address is preferred over the local one; an image with neither yields an
            // empty string, so the list keeps one entry per image and indices still match
            // state.images.
            it.remote ?: it.local ?: ""
        },
        onDismiss = { preview = -1 }
    )
}

/**
 * Stateless layout: everything it shows comes from state, and every action goes back through the
 * callbacks.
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
    modifier = Modifier.imePadding(),
    AppTheme.colors.primary,
    statusBarsPadding = true,
    statusBarsPaddingColor = AppTheme.colors.background,
    navigationBarsPadding = false,
    navigationBarsPaddingColor = AppTheme.colors.background,
    true,
    true,
    toolbar = {
        Toolbar(
            icon = Icons.AutoMirrored.Rounded.ArrowBack,
            title = stringResource(Res.string.scr_expeditions_viewer_title),
            onClick = onClickBack,
            actions = {
                Row {
                    IconButton(Icons.Default.Edit) { onClickEdit() }
                }
            },
        )
    },
    helper = {
        if (state.isLoading) {
            LoadingView(stringResource(Res.string.loading))
        } else if (state.isError) {
            ErrorView(
                title = stringResource(Res.string.error),
                message = stringResource(Res.string.error_data),
                buttonText = stringResource(Res.string.refresh).uppercase(),
                onClick = onClickRefresh,
            )
        }
    },
    content = {
        if (!state.isError && !state.isLoading) {
            // The title of the expedition
            item {
                Text(
                    text = state.title,
                    modifier = Modifier
                        .padding(horizontal = 16.dp, vertical = 8.dp)
                        .fillMaxWidth(),
                    style = AppTheme.typography.subtitle1,
                    textAlign = TextAlign.Center,
                    color = AppTheme.colors.primaryVariant
                )
            }

            // The date of the expedition
            item {
                val date = state.date
                val interaction = remember { MutableInteractionSource() }

                // A null or non-positive date hides the whole row rather than showing an empty
                // field.
                if (date != null && date > 0L) {
                    Row(
                        modifier = Modifier
                            .formFieldModifier()
                            .clickable(
                                interactionSource = interaction,
                                indication = null,
                                onClick = {},
                            ),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Icon(
                            modifier = Modifier.padding(start = 16.dp, end = 8.dp, top = 16.dp, bottom = 16.dp),
                            imageVector = Icons.Default.DateRange,
                            contentDescription = "EXPEDITION DATE",
                            tint = AppTheme.colors.primaryVariant
                        )
                        // Formatted in the local zone with two-digit day and month and a
                        // four-digit year.
                        Text(
                            text = date.toKotlinInstant().atZone().datetime("dd/MM/yyyy"),
                            style = AppTheme.typography.body2.copy(color = AppTheme.colors.primaryVariant),
                        )
                    }
                }
            }

            // The location of the expedition, copied to the clipboard on click
            val location = state.location
            // When location is null no list item is emitted at all, not an empty one.
            if (location != null) {
                item {
                    // Remembered inside the item so each row keeps its own interaction source
                    // across recompositions.
                    val interaction = remember { MutableInteractionSource() }
                    Row(
                        modifier = Modifier
                            .formFieldModifier()
                            .clickable(
                                interactionSource = interaction,
                                indication = null,
                                onClick = onClickLocation,
                            ),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Column(
                            Modifier
                                .fillMaxWidth()
                                .padding(end = 16.dp),
                            horizontalAlignment = Alignment.Start,
                            verticalArrangement = Arrangement.Top
                        ) {
                            Row(
                                Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Icon(
                                    modifier = Modifier.padding(start = 16.dp, end = 8.dp, top = 16.dp),
                                    imageVector = Icons.Default.LocationOn,
                                    contentDescription = "LOCATION",
                                    tint = AppTheme.colors.primaryVariant
                                )
                                Text(
                                    text = location,
                                    modifier = Modifier.padding(top = 16.dp, end = 8.dp, bottom = 16.dp),
                                    style = AppTheme.typography.body2.copy(color = AppTheme.colors.primaryVariant),
                                )
                            }

                            // The address sits inside the clickable row, so tapping it also copies
                            // the location, not the address.
                            if (state.address.isNotEmpty()) {
                                Text(
                                    text = state.address,
                                    style = AppTheme.typography.body2.copy(color = AppTheme.colors.primaryVariant),
                                    modifier = Modifier.padding(start = 16.dp, end = 16.dp)
                                )
                            }
                        }
                    }
                }
            }

            item {
                Spacer(modifier = Modifier.height(16.dp))
            }

            item {
                Text(
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                    text = stringResource(Res.string.scr_expeditions_viewer_images_section),
                    style = AppTheme.typography.subtitle1,
                    fontWeight = FontWeight.Bold
                )
                // An empty image list shows a caption instead of an empty grid.
                if (state.images.isNotEmpty()) {
                    ImageGrid(
                        spacing = DpSize(16.dp, 8.dp),
                        preload = state.preload,
                        list = state.images,
                        onClick = onClickImage,
                        onLongClick = {}
                    )
                } else {
                    Text(
                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                        text = "NO IMAGES",
                        style = AppTheme.typography.caption,
                    )
                }
            }

            item {
                Spacer(modifier = Modifier.height(16.dp))
            }

            item {
                Text(
                    text = state.description,
                    style = AppTheme.typography.body1,
                )
            }

            item {
                Spacer(modifier = Modifier.height(16.dp))
            }

            item {
                AdMob()
            }
        }
    }
)
