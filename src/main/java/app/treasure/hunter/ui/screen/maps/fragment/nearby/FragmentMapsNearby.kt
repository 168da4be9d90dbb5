/*
 * Shows the nearby-maps screen: a toolbar, a distance picker, and below them a location-permission
 * prompt, a loading view, an error view or the category list. FragmentMapsNearby holds the view
 * model and a remembered permission flag, collects the model's state, and passes both with
 * callbacks into the stateless Content. Distance and category choices go straight to the model,
 * and a refresh is requested when the permission check changes. Clicking a map builds a NavDataMap
 * from that map and the saved maps position, writes it to NavData's cache and storage, then
 * navigates to the global map route.
 */
package app.treasure.hunter.ui.screen.maps.fragment.nearby

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import app.treasure.hunter.data.model.core.Distance
import app.treasure.hunter.data.model.core.Map
import app.treasure.hunter.ui.component.ErrorView
import app.treasure.hunter.ui.component.LoadingView
import app.treasure.hunter.ui.component.OnResume
import app.treasure.hunter.ui.component.PermissionView
import app.treasure.hunter.ui.component.Toolbar
import app.treasure.hunter.ui.navigation.AppNavigation
import app.treasure.hunter.ui.navigation.AppRoute
import app.treasure.hunter.ui.navigation.navdata.NavData
import app.treasure.hunter.ui.navigation.navdata.NavDataMap
import app.treasure.hunter.ui.navigation.navdata.NavDataMaps
import app.treasure.hunter.ui.screen.maps.component.MapsCategories
import app.treasure.hunter.ui.screen.maps.fragment.nearby.component.MapsNearbyDistances
import app.treasure.hunter.utils.appJson
import app.treasure.hunter.utils.ext.checkPermissionLocation
import app.treasure.hunter.utils.ext.requestPermissionLocation
import kotlinx.serialization.builtins.nullable
import org.jetbrains.compose.resources.stringResource
import fentadex.composeapp.generated.resources.Res
import fentadex.composeapp.generated.resources.di_need_permission_message_location
import fentadex.composeapp.generated.resources.scr_maps_free_loading
import fentadex.composeapp.generated.resources.scr_maps_nearby_title

@Composable
fun ColumnScope.FragmentMapsNearby(
  model: MapsNearbyViewModel = viewModel { MapsNearbyViewModel() },
) {
  // collectAsState recomposes this function on every new state emitted by the model, so
  // state.value below always reads the latest one.
  val state = model.state.collectAsState()
  val global = AppNavigation.global
  // remember keeps the first check across recompositions, so the flag changes only through
  // OnResume or the request callback.
  val permissionGranted = remember { mutableStateOf(checkPermissionLocation()) }
  OnResume {
    // Permission can be granted or revoked in system settings while the screen is paused, so it is
    // re-read on every resume and state is written only when it actually differs; the list is
    // then loaded again, since the first load found no permission.
    if (checkPermissionLocation() != permissionGranted.value) {
      // Flipping the Boolean is the same as storing the new check result, because this branch runs
      // only when the two differ.
      permissionGranted.value = !permissionGranted.value
      model.refresh()
    }
  }
  // The request callback re-checks first, so permission granted elsewhere leads to a refresh
  // instead of a new prompt; when the check still fails it only requests permission and leaves the
  // flag false.
  Content(
    scope = this,
    state = state.value,
    hasPermission = permissionGranted.value,
    distances = state.value.distances,
    selectedDistance = state.value.selectedDistance,
    onBack = { global.popBackStack() },
    onSelectDistance = model::selectDistance,
    onRequestPermission = {
      permissionGranted.value = checkPermissionLocation()
      if (!permissionGranted.value)
        requestPermissionLocation()
      else
        model.refresh()
    },
    onToggleCategory = model::toggleCategory,
    onMapClick = {
      val id = it.id
      // Restore the maps nav data from cache or storage, falling back to defaults
      var navDataMaps: NavData = NavDataMaps()
      val cached = NavData.cache[navDataMaps.route]
      if (cached == null) {
        // A missing key returns the empty default, which is treated like absent data, so the
        // defaults are kept.
        val json = NavData.storage.getString(navDataMaps.route, "")
        val restored: NavData? = try {
          if (json.isNotEmpty())
            // The nullable serializer lets a stored JSON null decode to null, which also keeps the
            // defaults.
            appJson.decodeFromString(NavDataMaps.serializer().nullable, json)
          else
            null
        } catch (e: Exception) {
          // A decode failure is swallowed, so a corrupt entry falls back to defaults instead of
          // breaking the click.
          null
        }
        if (restored != null)
          navDataMaps = restored
      } else {
        navDataMaps = cached
      }
      val position = (navDataMaps as NavDataMaps).position

      val navDataMap: NavData = NavDataMap(id, it, position)
      NavData.cache[navDataMap.route] = navDataMap
      val encoded: String? = try {
        appJson.encodeToString(NavDataMap.serializer().nullable, navDataMap as NavDataMap)
      } catch (e: Exception) {
        // A failed encode gives null, and the stored entry for this route is then removed, so
        // storage keeps no older map while the cache holds the new one.
        null
      }
      if (encoded == null)
        NavData.storage.remove(navDataMap.route)
      else
        NavData.storage.putString(navDataMap.route, encoded)

      global.navigate(AppRoute.Global.Map.route)
    },
  )
}

/**
 * Content holds no state and only turns its inputs into UI, with every action passed back through
 * the callbacks.
 */
@Composable
private fun Content(
  scope: ColumnScope,
  state: MapsNearbyState,
  hasPermission: Boolean,
  distances: List<Distance>,
  selectedDistance: Int,
  onBack: () -> Unit,
  onSelectDistance: (Distance) -> Unit,
  onRequestPermission: () -> Unit,
  onToggleCategory: (Int) -> Unit,
  onMapClick: (Map) -> Unit,
) {
  // The weight comes from the caller's ColumnScope, so this column takes the parent's remaining
  // height.
  Column(
    modifier = with(scope) { Modifier.fillMaxWidth().weight(weight = 1f) },
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    Toolbar(
      vector = Icons.AutoMirrored.Rounded.ArrowBack,
      title = stringResource(Res.string.scr_maps_nearby_title),
      onClickBack = onBack,
    )

    // Distances show in every case, including while permission is missing.
    MapsNearbyDistances(
      distances = distances,
      selectedDistance = selectedDistance,
      onClickDistance = onSelectDistance,
    )

    // Branch order sets priority: without permission nothing else shows, and an error shows only
    // once loading has finished.
    when {
      !hasPermission -> {
        PermissionView(
          message = stringResource(Res.string.di_need_permission_message_location),
          onClickRequest = onRequestPermission,
        )
      }

      state.isLoading -> {
        LoadingView(
          message = stringResource(Res.string.scr_maps_free_loading)
        )
      }

      state.error != null -> {
        ErrorView(
          title = state.error.title,
          message = state.error.message,
        )
      }

      else -> {
        // Expanded ids come from the state, and toggles go back to the model through
        // onToggleCategory.
        MapsCategories(
          categories = state.categories,
          expandedIds = state.expanded,
          onToggleCategory = onToggleCategory,
          onClickMap = onMapClick,
        )
      }
    }
  }
}
