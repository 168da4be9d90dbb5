/*
 * Shows all maps grouped into expandable categories under a search toolbar, and opens the map the
 * user picks. FragmentMapsAll collects MapsAllViewModel state and passes query edits and category
 * toggles to the view model. Content chooses a loading, error or category view from that state. On
 * a map click, it builds the map screen's nav data from the maps screen's overlay position, writes
 * it to NavData's in-memory cache and persistent storage under the map route, and only then
 * navigates.
 */
package app.treasure.hunter.ui.screen.maps.fragment.all

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import app.treasure.hunter.data.model.core.Map
import app.treasure.hunter.ui.component.ErrorView
import app.treasure.hunter.ui.component.LoadingView
import app.treasure.hunter.ui.navigation.AppNavigation
import app.treasure.hunter.ui.navigation.AppRoute
import app.treasure.hunter.ui.navigation.navdata.NavData
import app.treasure.hunter.ui.navigation.navdata.NavDataMap
import app.treasure.hunter.ui.navigation.navdata.NavDataMaps
import app.treasure.hunter.ui.screen.maps.component.MapsCategories
import app.treasure.hunter.ui.screen.maps.fragment.all.component.MapsAllToolbar
import app.treasure.hunter.utils.appJson
import kotlinx.serialization.builtins.nullable
import org.jetbrains.compose.resources.stringResource
import fentadex.composeapp.generated.resources.Res
import fentadex.composeapp.generated.resources.scr_maps_free_loading

@Composable
fun ColumnScope.FragmentMapsAll(model: MapsAllViewModel = viewModel { MapsAllViewModel() }) {
    // collectAsState makes the screen recompose each time the view model emits a new state.
    val state by model.state.collectAsState()
    val navGlobal = AppNavigation.global

    Content(
        state = state,
        onBack = navGlobal::popBackStack,
        onQueryChange = model::applyQuery,
        onClear = {},
        onCategoryToggle = model::toggleCategory,
        onMapClick = { map ->
            // Reuse the overlay position of the maps screen (cached or stored) for the map screen's nav data
            val defaultMaps: NavData = NavDataMaps()
            val mapsData = NavData.cache[defaultMaps.route] ?: run {
                // An empty string is the default for an absent key, so it means nothing is stored
                // and decoding is skipped.
                val json = NavData.storage.getString(defaultMaps.route, "")
                // A corrupt or incompatible stored value gives null instead of crashing the click
                // handler, and the chain then falls back to a fresh NavDataMaps.
                val decoded = try {
                    if (json.isNotEmpty()) {
                        appJson.decodeFromString(NavDataMaps.serializer().nullable, json)
                    } else {
                        null
                    }
                } catch (e: Exception) {
                    null
                }
                decoded ?: defaultMaps
            }
            val position = (mapsData as NavDataMaps).position

            val mapData: NavData = NavDataMap(map.id, map, position)
            NavData.cache[mapData.route] = mapData
            val encoded = try {
                // If encoding fails, the route's stored entry is removed, so storage does not keep
                // an older map's data while the cache holds the new one.
                appJson.encodeToString(NavDataMap.serializer().nullable, mapData as NavDataMap)
            } catch (e: Exception) {
                null
            }
            if (encoded == null) {
                NavData.storage.remove(mapData.route)
            } else {
                NavData.storage.putString(mapData.route, encoded)
            }

            navGlobal.navigate(AppRoute.Global.Map.route)
        }
    )
}

@Composable
private fun ColumnScope.Content(
    state: MapsAllState,
    onBack: () -> Unit,
    onQueryChange: (String) -> Unit,
    onClear: () -> Unit,
    onCategoryToggle: (Int) -> Unit,
    onMapClick: (Map) -> Unit,
) {
    // weight(1f) needs the ColumnScope receiver and makes this column take the height left over in
    // the parent column.
    Column(
        modifier = Modifier.fillMaxWidth().weight(1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        MapsAllToolbar(
            query = state.query,
            onClickBack = onBack,
            onChangeQuery = onQueryChange,
            onClickMic = onClear
        )

        // Loading comes first: the error shows only after loading has finished, and the categories
        // only when there is neither.
        if (state.isLoading) {
            LoadingView(stringResource(Res.string.scr_maps_free_loading))
        } else if (state.error != null) {
            ErrorView(
                title = state.error.title,
                message = state.error.message
            )
        } else {
            MapsCategories(
                categories = state.categories,
                expandedIds = state.expanded,
                onToggleCategory = onCategoryToggle,
                onClickMap = onMapClick
            )
        }
    }
}
