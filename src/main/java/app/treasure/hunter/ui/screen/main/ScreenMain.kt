/*
 * Shows the main map screen. It reads its data from MainViewModel's state flow and keeps
 * short-lived UI flags in remembered local state: menu and search visibility, permission results,
 * and a pending location lookup. Callbacks from child composables go either to view-model methods
 * or to navigation. On first composition the screen refreshes subscription, overlays and markers,
 * and may ask for push permission. On each resume it re-reads permissions and runs any deferred
 * location lookup. Before navigating to the marker or maps screen, it puts a NavData object in
 * NavData.cache and its JSON in NavData.storage, both under that object's route key.
 */
package app.treasure.hunter.ui.screen.main

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.viewmodel.compose.viewModel

import app.treasure.hunter.data.model.core.AppLocation
import app.treasure.hunter.data.model.core.AppMarker
import app.treasure.hunter.data.model.core.MapsSection
import app.treasure.hunter.data.model.core.OverlayPosition
import app.treasure.hunter.data.model.core.OverlayPosition.LEFT
import app.treasure.hunter.data.model.core.OverlayPosition.RIGHT
import app.treasure.hunter.ui.component.OnResume
import app.treasure.hunter.ui.component.ScreenLayoutBox
import app.treasure.hunter.ui.component.map.AppMap
import app.treasure.hunter.ui.dialog.MapNotAvailableNeedSubsDialog
import app.treasure.hunter.ui.helper.billing.BillingLauncher
import app.treasure.hunter.ui.helper.billing.BillingLauncherUi
import app.treasure.hunter.ui.navigation.AppNavigation
import app.treasure.hunter.ui.navigation.AppRoute
import app.treasure.hunter.ui.navigation.navdata.NavData
import app.treasure.hunter.ui.navigation.navdata.NavDataMaps
import app.treasure.hunter.ui.navigation.navdata.NavDataMarker
import app.treasure.hunter.ui.screen.Events
import app.treasure.hunter.ui.screen.main.component.MainJoystick
import app.treasure.hunter.ui.screen.main.component.MainMenu
import app.treasure.hunter.ui.screen.main.component.MainNavigationBar
import app.treasure.hunter.ui.screen.main.component.MainSearch
import app.treasure.hunter.ui.screen.main.component.overlay.MainOverlayCtrl
import app.treasure.hunter.ui.theme.AppTheme
import app.treasure.hunter.utils.appJson
import app.treasure.hunter.utils.log
import app.treasure.hunter.utils.ext.checkPermissionLocation
import app.treasure.hunter.utils.ext.checkPermissionPushPost
import app.treasure.hunter.utils.ext.requestPermissionLocation
import app.treasure.hunter.utils.ext.requestPermissionPushPost

import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString

/**
 * `with(model)` lets the body call view-model members such as refreshMarkers or showOverlay
 * without qualifying them. The default model is created through the viewModel factory, so it is
 * scoped to the current ViewModelStoreOwner rather than to this composition.
 */
@Composable
internal fun ScreenMain(
  model: MainViewModel = viewModel { MainViewModel() },
) = with(model) {
  // Each emission of the view model's state flow recomposes the screen with the new MainState.
  val uiState by state.collectAsState()
  val coroutineScope = rememberCoroutineScope()
  val navController = AppNavigation.global
  val location = remember { mutableStateOf(AppLocation(59.9375, 30.308611)) }
  var isMenuExpand by remember { mutableStateOf(false) }
  var isSearchExpand by remember { mutableStateOf(false) }
  // Set when GPS is tapped without location permission, so the lookup can finish after the user
  // returns from the permission request.
  var isNeedToFindUserLocationOnResume by remember { mutableStateOf(false) }
  // `remember` evaluates these checks only on first composition, so the OnResume block below
  // re-checks them.
  var isLocationPermissionGranted by remember { mutableStateOf(checkPermissionLocation()) }
  var isPermissionPushPostGranted by remember { mutableStateOf(checkPermissionPushPost()) }
  var isHasAskedTimesPermissionPushPost by remember { mutableStateOf(false) }

  // On Resume
  OnResume {
    // A permission can change while the screen is paused, for example through the system dialog or
    // the settings app, so both flags are read again on every resume.
    isLocationPermissionGranted = checkPermissionLocation()
    isPermissionPushPostGranted = checkPermissionPushPost()
    // The lookup runs only if it was requested and permission is now granted. The flag is cleared
    // first, so later resumes do not repeat the lookup.
    if (isNeedToFindUserLocationOnResume && isLocationPermissionGranted) {
      isNeedToFindUserLocationOnResume = false
      findUserLocation()
    }
  }

  // Effects
  LaunchedEffect(Unit) {
    // LaunchedEffect(Unit) runs once each time the screen enters composition, not on
    // recompositions. The refreshes start in the order subscription, overlays, markers.
    log("ScreenMain: LaunchedEffect")
    refreshSubscription()
    refreshOverlays()
    refreshMarkers()
    // Both flags hold their first-composition values here, because the effect runs right after the
    // screen is first composed.
    if (!isPermissionPushPostGranted && !isHasAskedTimesPermissionPushPost) {
      requestPermissionPushPost()
    }
  }
  // The object returned here acts as the DisposableEffect result, so its dispose step runs with
  // this same model when ScreenMain leaves composition.
  DisposableEffect(Unit) {
    ScreenMainDisposeResult(model)
  }

  // Events Tracker
  Events.Track(events)

  // UI
  Content(
    state = uiState,
    location = location.value,
    isLocationPermissionGranted = isLocationPermissionGranted,
    onClickMenu = { isMenuExpand = true },
    onClickCoins = { navController.navigate(AppRoute.Global.Coins.route) },
    onClickSearch = { isSearchExpand = true },
    onClickGps = {
      if (isLocationPermissionGranted) {
        // Permission is already granted, so the lookup can run right away.
        findUserLocation()
      } else {
        // The flag must be set before the request. When the app resumes after the system dialog,
        // OnResume sees the flag together with the new grant. Example: tap GPS without permission,
        // the flag becomes true, the user grants access, and on resume findUserLocation runs once.
        isNeedToFindUserLocationOnResume = true
        requestPermissionLocation()
      }
    },
    onLongClickByMap = {
      val data = NavDataMarker(lat = it.lat, lon = it.lon)
      NavData.cache[data.route] = data
      val json = try {
        // The type argument is nullable. If serialization throws, json becomes null and the stored
        // entry for this route is removed, so no older JSON is left for it. The in-memory cache
        // still holds the new data.
        appJson.encodeToString<NavDataMarker?>(data)
      } catch (e: Exception) {
        null
      }
      if (json == null) NavData.storage.remove(data.route) else NavData.storage.putString(data.route, json)
      navController.navigate(AppRoute.Global.Marker.route)
    },
    onClickMarker = {
      val data = NavDataMarker(id = it.id)
      NavData.cache[data.route] = data
      val json = try {
        // This is the same hand-off as the long-press, except the marker is identified by its id
        // instead of by coordinates.
        appJson.encodeToString<NavDataMarker?>(data)
      } catch (e: Exception) {
        null
      }
      if (json == null) NavData.storage.remove(data.route) else NavData.storage.putString(data.route, json)
      navController.navigate(AppRoute.Global.Marker.route)
    },
  )
  // Controls for the left overlay. Every callback targets LEFT, and its opacity, visibility, map
  // and access state come from the left fields of the state.
  MainOverlayCtrl(
    position = LEFT,
    alpha = uiState.overlayLeftOpacity,
    visible = uiState.overlayLeftEnabled,
    map = uiState.overlayLeftCurrentMap,
    accessState = uiState.overlayLeftAccessState,
    onClickSelect = {
      val data = NavDataMaps(MapsSection.ALL, OverlayPosition.LEFT)
      NavData.cache[data.route] = data
      val json = try {
        // Opens the maps screen on the ALL section, with the chosen map going to the left overlay.
        appJson.encodeToString<NavDataMaps?>(data)
      } catch (e: Exception) {
        null
      }
      if (json == null) NavData.storage.remove(data.route) else NavData.storage.putString(data.route, json)
      navController.navigate(AppRoute.Global.Maps.route)
    },
    onClickWarning = model::toggleNeedSubscription,
    onClickShow = { showOverlay(LEFT) },
    onClickMove = { toggleJoystick(LEFT) },
    onClickDisable = { toggleOverlayEnabled(LEFT) },
    onChangedAlpha = { changeOpacity(it, LEFT) },
  )
  // Mirrors the left control but reads the right fields and passes RIGHT. A change made to one
  // side must also be made to the other.
  MainOverlayCtrl(
    position = RIGHT,
    alpha = uiState.overlayRightOpacity,
    visible = uiState.overlayRightEnabled,
    map = uiState.overlayRightCurrentMap,
    accessState = uiState.overlayRightAccessState,
    onClickSelect = {
      val data = NavDataMaps(MapsSection.ALL, OverlayPosition.RIGHT)
      NavData.cache[data.route] = data
      val json = try {
        appJson.encodeToString<NavDataMaps?>(data)
      } catch (e: Exception) {
        null
      }
      if (json == null) NavData.storage.remove(data.route) else NavData.storage.putString(data.route, json)
      navController.navigate(AppRoute.Global.Maps.route)
    },
    onClickWarning = model::toggleNeedSubscription,
    onClickShow = { showOverlay(RIGHT) },
    onClickMove = { toggleJoystick(RIGHT) },
    onClickDisable = { toggleOverlayEnabled(RIGHT) },
    onChangedAlpha = { changeOpacity(it, RIGHT) },
  )
  // Each joystick action launches in the remembered coroutine scope, so the emit call does not
  // block the click handler. Pending work is cancelled when the screen leaves composition. The
  // value each callback receives is passed through unchanged.
  MainJoystick(
    position = uiState.joystickAnchor,
    onClickClear = {
      coroutineScope.launch {
        emitJoystickClear(it)
      }
    },
    onClickMoveLeft = {
      coroutineScope.launch {
        emitJoystickLeft(it)
      }
    },
    onClickMoveRight = {
      coroutineScope.launch {
        emitJoystickRight(it)
      }
    },
    onClickMoveUp = {
      coroutineScope.launch {
        emitJoystickUp(it)
      }
    },
    onClickMoveDown = {
      coroutineScope.launch {
        emitJoystickDown(it)
      }
    },
    onClickClose = { toggleJoystick(it) },
  )
  // Menu visibility is local. Dismissing the menu resets the flag, but most navigation entries
  // leave it unchanged; only the shop entry closes the menu first.
  MainMenu(
    state = uiState,
    visible = isMenuExpand,
    onClickMapType = model::selectMapType,
    onClickOverlayLeft = {
      val data = NavDataMaps(MapsSection.ALL, OverlayPosition.LEFT)
      NavData.cache[data.route] = data
      val json = try {
        appJson.encodeToString<NavDataMaps?>(data)
      } catch (e: Exception) {
        null
      }
      if (json == null) NavData.storage.remove(data.route) else NavData.storage.putString(data.route, json)
      navController.navigate(AppRoute.Global.Maps.route)
    },
    onClickOverlayRight = {
      val data = NavDataMaps(MapsSection.ALL, OverlayPosition.RIGHT)
      NavData.cache[data.route] = data
      val json = try {
        appJson.encodeToString<NavDataMaps?>(data)
      } catch (e: Exception) {
        null
      }
      if (json == null) NavData.storage.remove(data.route) else NavData.storage.putString(data.route, json)
      navController.navigate(AppRoute.Global.Maps.route)
    },
    onClickOverlayLeftEnabled = { toggleOverlayEnabled(LEFT) },
    onClickOverlayRightEnabled = { toggleOverlayEnabled(RIGHT) },
    onClickShowMarkers = { toggleMarkersEnabled() },
    onClickMapsNearby = {
      val data = NavDataMaps(MapsSection.NEARBY, OverlayPosition.LEFT)
      NavData.cache[data.route] = data
      val json = try {
        // "Maps nearby" opens the maps screen on the NEARBY section and always targets the left
        // overlay.
        appJson.encodeToString<NavDataMaps?>(data)
      } catch (e: Exception) {
        null
      }
      if (json == null) NavData.storage.remove(data.route) else NavData.storage.putString(data.route, json)
      navController.navigate(AppRoute.Global.Maps.route)
    },
    onClickCoins = { navController.navigate(AppRoute.Global.Coins.route) },
    onClickMarkers = { navController.navigate(AppRoute.Global.Markers.route) },
    onClickExpeditions = { navController.navigate(AppRoute.Global.Expeditions.route) },
    onClickCollection = { navController.navigate(AppRoute.Global.UserCoins.route) },
    onClickShop = {
      isMenuExpand = false
      BillingLauncher.show()
    },
    onClickSettings = { navController.navigate(AppRoute.Global.Settings.route) },
    onDismissRequest = { isMenuExpand = false },
  )
  // Choosing a place closes the search panel before goToPlace is called, so the map is shown as it
  // moves.
  MainSearch(
    visible = isSearchExpand,
    query = uiState.searchQuery,
    places = uiState.searchPlaces,
    onQueryChange = { changeSearchQuery(it) },
    onClickPlace = {
      isSearchExpand = false
      goToPlace(it)
    },
    onDismiss = { isSearchExpand = false },
  )
  BillingLauncherUi()
  // The dialog appears while needBuySubscription is set. Both buttons call toggleNeedSubscription,
  // which the overlay warning buttons also call, so each call flips the flag. The shop button
  // shows the billing launcher before closing the dialog.
  MapNotAvailableNeedSubsDialog(
    visible = uiState.needBuySubscription,
    onDismiss = { toggleNeedSubscription() },
    onClickOpenShop = { BillingLauncher.show(); toggleNeedSubscription() },
  )
}

/**
 * Draws the base layer, a map stacked above the navigation bar, inside a ScreenLayoutBox called
 * with positional arguments. Overlays, menus and dialogs from ScreenMain are composed after this,
 * so they are drawn on top of it.
 */
@Composable
private fun Content(
  state: MainState,
  location: AppLocation,
  isLocationPermissionGranted: Boolean,
  onClickMenu: () -> Unit,
  onClickCoins: () -> Unit,
  onClickSearch: () -> Unit,
  onClickGps: () -> Unit,
  onLongClickByMap: (AppLocation) -> Unit,
  onClickMarker: (AppMarker) -> Unit,
) = ScreenLayoutBox(
  Modifier,
  null,
  false,
  AppTheme.colors.primary,
  true,
  Color(0xFFDDDDDD),
  false,
  true,
) {
  // Within the Column, the map is measured first and the navigation bar comes after it, so the bar
  // sits below the map.
  Column {
    // `isMyLocationEnabled` receives the permission flag, so the map's user-location display
    // follows the permission state.
    AppMap(
      mapType = state.mapTypeSelected,
      isMyLocationEnabled = isLocationPermissionGranted,
      startCameraPosition = state.startCameraPosition,
      opacityLeft = state.overlayLeftOpacity,
      opacityRight = state.overlayRightOpacity,
      leftMapTilesDatabase = state.overlayLeftTileDatabase,
      rightMapTilesDatabase = state.overlayRightTileDatabase,
      leftMapAccessState = state.overlayLeftAccessState,
      rightMapAccessState = state.overlayRightAccessState,
      markers = state.markers,
      onLongClick = onLongClickByMap,
      onClickMarker = onClickMarker,
      onCenterLocation = null,
    )
    // The GPS callback passed in is the permission-aware one from ScreenMain. It either locates
    // the user now or asks for permission and defers the lookup.
    MainNavigationBar(
      onClickMenu = onClickMenu,
      onClickCoins = onClickCoins,
      onClickSearch = onClickSearch,
      onClickGps = onClickGps,
    )
  }
}
