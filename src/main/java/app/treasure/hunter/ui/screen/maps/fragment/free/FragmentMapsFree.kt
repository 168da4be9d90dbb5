/*
 * Shows the free maps screen: a toolbar with a back action, then a loading view, an error view or
 * the category list, picked from the state the view model exposes. Selecting a map builds map nav
 * data that reuses the overlay position of the maps nav data, taken from the in-memory cache or
 * else decoded from storage. It then caches and stores that data under its own route before
 * navigating. Category toggles go straight to the view model.
 */
package app.treasure.hunter.ui.screen.maps.fragment.free

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel

import app.treasure.hunter.data.model.core.Map
import app.treasure.hunter.ui.component.ErrorView
import app.treasure.hunter.ui.component.LoadingView
import app.treasure.hunter.ui.component.Toolbar
import app.treasure.hunter.ui.navigation.AppNavigation
import app.treasure.hunter.ui.navigation.AppRoute
import app.treasure.hunter.ui.navigation.navdata.NavData
import app.treasure.hunter.ui.navigation.navdata.NavDataMap
import app.treasure.hunter.ui.navigation.navdata.NavDataMaps
import app.treasure.hunter.ui.screen.maps.component.MapsCategories
import app.treasure.hunter.utils.appJson

import kotlinx.serialization.builtins.nullable

import org.jetbrains.compose.resources.stringResource

import fentadex.composeapp.generated.resources.Res
import fentadex.composeapp.generated.resources.scr_maps_free_loading
import fentadex.composeapp.generated.resources.scr_maps_free_title

@Composable
fun ColumnScope.FragmentMapsFree(
    model: MapsFreeViewModel = viewModel { MapsFreeViewModel() },
) {
    val state by model.state.collectAsState()
    val global = AppNavigation.global

    // Remembered per navigator or model so the callbacks keep a stable identity across
    // recompositions; the trailing Unit makes the lambda return Unit whatever popBackStack
    // returns.
    val onBack = remember(global) { { global.popBackStack(); Unit } }
    val onToggleCategory = remember(model) { model::toggleCategory }
    val onSelectMap = remember(global) {
        { map: Map ->
            // Reads the stored maps nav data to carry its overlay position over to the selected map.
            var maps: NavData = NavDataMaps()
            // Storage is read only when the cache has no entry for the maps route.
            val cached = NavData.cache[maps.route]
            if (cached == null) {
                // An empty string counts as nothing stored, and a decoding failure also falls back
                // to a fresh NavDataMaps and its default position.
                val stored = NavData.storage.getString(maps.route, "")
                val decoded = try {
                    if (stored.isNotEmpty()) {
                        appJson.decodeFromString(NavDataMaps.serializer().nullable, stored)
                    } else {
                        null
                    }
                } catch (e: Exception) {
                    null
                }
                if (decoded != null) {
                    maps = decoded
                }
            } else {
                maps = cached
            }
            // The cast holds for the fresh or decoded value; a cached entry of another NavData
            // type under this route would throw here.
            val position = (maps as NavDataMaps).position
            val nd = NavDataMap(map.id, map, position)
            // Cache and storage are written before navigating so the map screen can find this data
            // under its route; if encoding fails, the stored entry is removed instead.
            NavData.cache[nd.route] = nd
            val encoded = try {
                appJson.encodeToString(NavDataMap.serializer().nullable, nd)
            } catch (e: Exception) {
                null
            }
            if (encoded == null) {
                NavData.storage.remove(nd.route)
            } else {
                NavData.storage.putString(nd.route, encoded)
            }
            // Only the route is passed, so the selected map reaches the next screen through the
            // saved nav data.
            global.navigate(AppRoute.Global.Map.route)
        }
    }

    Content(
        state = state,
        onBack = onBack,
        onToggleCategory = onToggleCategory,
        onSelectMap = onSelectMap,
    )
}

@Composable
private fun ColumnScope.Content(
    state: MapsFreeState,
    onBack: () -> Unit,
    onToggleCategory: (idCategory: Int) -> Unit,
    onSelectMap: (map: Map) -> Unit,
) {
    // weight(1f) lets the column take the height left in the parent ColumnScope.
    Column(
        modifier = Modifier.fillMaxWidth().weight(1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Toolbar(
            vector = Icons.AutoMirrored.Rounded.ArrowBack,
            title = stringResource(Res.string.scr_maps_free_title),
            onClickBack = onBack,
        )
        // Loading takes priority over an error, and the category list shows only when neither
        // applies.
        when {
            state.isLoading -> LoadingView(message = stringResource(Res.string.scr_maps_free_loading))
            // error is a val, so the null check smart-casts it for title and message.
            state.error != null -> ErrorView(
                title = state.error.title,
                message = state.error.message,
            )
            else -> MapsCategories(
                categories = state.categories,
                expandedIds = state.expanded,
                onToggleCategory = onToggleCategory,
                onClickMap = onSelectMap,
            )
        }
    }
}
