/*
 * Shows the list of downloaded maps inside a parent column and turns user actions into view-model
 * calls and navigation. FragmentMapsDownloads collects MapsDownloadsViewModel state, refreshes it
 * once on entry, and passes the state and callbacks to Content. Content picks a loading, error or
 * list view. Showing a map builds NavDataMap from the maps screen's saved position, caches and
 * persists it under its route, then navigates. Opening a map waits for the model and then pops
 * back. Deleting goes through a confirmation dialog driven by the locally held selected map.
 */
package app.treasure.hunter.ui.screen.maps.fragment.downloads

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import app.treasure.hunter.data.model.core.StorableMap
import app.treasure.hunter.ui.component.ErrorView
import app.treasure.hunter.ui.component.LoadingView
import app.treasure.hunter.ui.component.Toolbar
import app.treasure.hunter.ui.dialog.SimpleDialog
import app.treasure.hunter.ui.navigation.AppNavigation
import app.treasure.hunter.ui.navigation.AppRoute
import app.treasure.hunter.ui.navigation.navdata.NavData
import app.treasure.hunter.ui.navigation.navdata.NavDataMap
import app.treasure.hunter.ui.navigation.navdata.NavDataMaps
import app.treasure.hunter.ui.theme.AppTheme
import app.treasure.hunter.utils.appJson
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.nullable
import org.jetbrains.compose.resources.stringResource
import fentadex.composeapp.generated.resources.Res
import fentadex.composeapp.generated.resources.di_map_delete_cancel
import fentadex.composeapp.generated.resources.di_map_delete_delete
import fentadex.composeapp.generated.resources.di_map_delete_message
import fentadex.composeapp.generated.resources.di_map_delete_title
import fentadex.composeapp.generated.resources.scr_maps_downloads_title
import fentadex.composeapp.generated.resources.scr_maps_free_loading

@Composable
fun ColumnScope.FragmentMapsDownloads(
    model: MapsDownloadsViewModel = viewModel { MapsDownloadsViewModel() }
) {
    // collectAsState recomposes this function on every new value of model.state, so Content always
    // sees the latest snapshot.
    val state by model.state.collectAsState()
    val scope = rememberCoroutineScope()
    val navigator = AppNavigation.global
    // A non-null value here is what shows the delete dialog; remember keeps it across
    // recompositions only while this composable stays in composition.
    var selectedMap by remember { mutableStateOf<StorableMap?>(null) }

    // The Unit key runs refresh once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        model.refresh()
    }

    Content(
        scope = this,
        state = state,
        onBack = {
            navigator.popBackStack()
        },
        onRetry = model::refresh,
        onShowMap = { map ->
            // Take the overlay position from the maps screen data (cache, then storage, then default)
            val defaultData = NavDataMaps()
            val mapsData = (NavData.cache[defaultData.route] ?: run {
                // The empty-string default stands for "nothing stored" and is turned into null
                // below instead of being decoded.
                val stored = NavData.storage.getString(defaultData.route, "")
                // Both a missing entry and a failed decode give null, which falls back to a
                // default NavDataMaps, so a corrupt stored entry cannot throw out of the click
                // handler.
                val decoded = try {
                    if (stored.isNotEmpty()) {
                        appJson.decodeFromString(NavDataMaps.serializer().nullable, stored)
                    } else {
                        null
                    }
                } catch (e: Exception) {
                    null
                }
                decoded ?: defaultData
            }) as NavDataMaps

            // Store the map screen data in the cache and persist it
            val mapData = NavDataMap(map.map.id, map.map, mapsData.position)
            NavData.cache[mapData.route] = mapData
            val encoded = try {
                // The nullable serializer is used to match how NavData entries are read back; an
                // encoding failure becomes null instead of an exception.
                appJson.encodeToString(NavDataMap.serializer().nullable, mapData)
            } catch (e: Exception) {
                null
            }
            if (encoded == null) {
                // When encoding fails the stored entry for this route is removed, while the cache
                // still holds mapData for the current session.
                NavData.storage.remove(mapData.route)
            } else {
                NavData.storage.putString(mapData.route, encoded)
            }

            navigator.navigate(AppRoute.Global.Map.route)
        },
        onOpenMap = { map ->
            scope.launch {
                // popBackStack runs only after openMap returns; the coroutine belongs to
                // rememberCoroutineScope and is cancelled if this screen leaves composition first.
                model.openMap(map)
                navigator.popBackStack()
            }
        },
        onDeleteRequest = { map ->
            selectedMap = map
        }
    )

    // The left button deletes and the right one cancels; every path, including dismissal, clears
    // selectedMap so the dialog closes. If selectedMap is already null when deleting, 0L is passed
    // as the id.
    SimpleDialog(
        show = selectedMap != null,
        title = stringResource(Res.string.di_map_delete_title),
        message = stringResource(Res.string.di_map_delete_message),
        buttonLeft = stringResource(Res.string.di_map_delete_delete),
        buttonRight = stringResource(Res.string.di_map_delete_cancel),
        leftColor = AppTheme.colors.warning,
        rightColor = AppTheme.colors.primary,
        dismissible = true,
        onDismiss = {
            selectedMap = null
        },
        onClickLeft = {
            model.deleteMap(selectedMap?.id ?: 0L)
            selectedMap = null
        },
        onClickRight = {
            selectedMap = null
        }
    )
}

/**
 * Receives the caller's ColumnScope explicitly, so weight(1f) can be applied and the content fills
 * the parent column's remaining height.
 */
@Composable
private fun Content(
    scope: ColumnScope,
    state: MapsDownloadsState,
    onBack: () -> Unit,
    onRetry: () -> Unit,
    onShowMap: (StorableMap) -> Unit,
    onOpenMap: (StorableMap) -> Unit,
    onDeleteRequest: (StorableMap) -> Unit
) {
    Column(
        modifier = scope.run { Modifier.fillMaxWidth().weight(1f) }
    ) {
        Toolbar(
            vector = Icons.AutoMirrored.Rounded.ArrowBack,
            title = stringResource(Res.string.scr_maps_downloads_title),
            onClickBack = onBack
        )
        // Branch order sets priority: loading hides any error, and an error hides the list, so the
        // map list appears only when neither flag is set.
        when {
            state.isLoading -> LoadingView(stringResource(Res.string.scr_maps_free_loading))
            state.error != null -> ErrorView(
                title = state.error.title,
                message = state.error.message,
                buttonText = state.error.action,
                onClick = onRetry
            )

            else -> DownloadsMaps(
                maps = state.maps,
                onClickMap = onShowMap,
                onClickOpenMap = onOpenMap,
                onClickDeleteMap = onDeleteRequest
            )
        }
    }
}
