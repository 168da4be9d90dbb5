/*
 * Holds the state of the main map screen: two tile overlays (left and right), saved markers, place
 * search, map type and the camera start position. Most actions update `_state` and, where the
 * choice should persist, write it to `AppSettings`. `refreshOverlays` and `refreshMarkers` then
 * read those settings back, so the settings must be written before the refresh is called. The init
 * block starts marker syncing and re-reads markers whenever `AppRepo.markers.version` emits.
 * Companion fields hold positions shared by every instance; `onScreenDispose` and
 * `refreshOverlays` read them.
 */
package app.treasure.hunter.ui.screen.main

import androidx.lifecycle.viewModelScope
import app.treasure.hunter.data.mapper.mapToPlace
import app.treasure.hunter.data.model.core.AccessState
import app.treasure.hunter.data.model.core.AppCameraPosition
import app.treasure.hunter.data.model.core.AppMapType
import app.treasure.hunter.data.model.core.AppPlace
import app.treasure.hunter.data.model.core.JoystickAction
import app.treasure.hunter.data.model.core.OverlayPosition
import app.treasure.hunter.data.repo.AppRepo
import app.treasure.hunter.data.src.api.Api
import app.treasure.hunter.data.src.database.IMapTilesDatabase
import app.treasure.hunter.data.src.database.getMapDatabase
import app.treasure.hunter.settings.AppSettings
import app.treasure.hunter.ui.screen.BasicViewModel
import app.treasure.hunter.utils.getCurrentLocation
import app.treasure.hunter.utils.log
import app.treasure.hunter.utils.now
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MainViewModel : BasicViewModel<MainState>(MainState()) {

    /**
     * Shared by `changeSearchQuery` and `goToPlace`. Each cancels the previous job, so only the
     * most recent request can write search results or move the camera.
     */
    private var searchJob: Job? = null

    /**
     * Kept between `refreshOverlays` calls so that a database whose `id` equals the map's file is
     * reused rather than opened again.
     */
    private var tilesDatabaseLeft: IMapTilesDatabase? = null
    private var tilesDatabaseRight: IMapTilesDatabase? = null

    /**
     * True until the first `refreshOverlays` call that reaches the first-refresh branch. That call
     * prefers the overlay centre over the last saved position and animates the camera.
     */
    var isFirstRefreshCameraPosition = true

    init {
        AppRepo.markers.sync()
        _state.update { it.copy(mapTypeSelected = AppSettings.mapType) }
        // Collects for the whole life of `viewModelScope`. Each emitted version triggers a marker
        // reload.
        viewModelScope.launch {
            AppRepo.markers.version.collect {
                refreshMarkers()
            }
        }
    }

    /**
     * A side is Denied only when its map was loaded and is neither free nor reported available by
     * billing. No configured map, or a failed lookup, yields Granted.
     */
    fun refreshSubscription() {
        viewModelScope.launch {
            val mapIdLeft = AppSettings.overlayLeftMapId
            val mapLeft = mapIdLeft?.let { mapId -> AppRepo.tiles.getStorableMap(id = mapId).dataOrNull() }
            val mapIdRight = AppSettings.overlayRightMapId
            val mapRight = mapIdRight?.let { mapId -> AppRepo.tiles.getStorableMap(id = mapId).dataOrNull() }
            val billing = AppRepo.billing
            val availableLeft = mapLeft?.map?.isFree == true || billing.isAvailableMap(sku = mapLeft?.sku)
            val availableRight = mapRight?.map?.isFree == true || billing.isAvailableMap(sku = mapRight?.sku)
            val accessLeft = when {
                mapLeft != null && !availableLeft -> AccessState.Denied
                else -> AccessState.Granted
            }
            val accessRight = when {
                mapRight != null && !availableRight -> AccessState.Denied
                else -> AccessState.Granted
            }
            _state.update { state ->
                state.copy(
                    overlayLeftAccessState = accessLeft,
                    overlayRightAccessState = accessRight,
                )
            }
        }
    }

    /**
     * Reads `AppSettings.markersEnabled` rather than the state. A disabled setting clears the
     * list, so no stale markers remain shown.
     */
    fun refreshMarkers() {
        viewModelScope.launch(Dispatchers.IO) {
            when {
                AppSettings.markersEnabled -> {
                    val markers = AppRepo.markers.readyMarkers
                    log("MainViewModel: refreshMarkers: markers = $markers")
                    _state.update { state -> state.copy(markersEnabled = true, markers = markers) }
                }
                else -> {
                    _state.update { state -> state.copy(markersEnabled = false, markers = emptyList()) }
                }
            }
        }
    }

    /**
     * When `saveCameraPosition` is true, the current start camera position is kept unchanged.
     */
    fun refreshOverlays(saveCameraPosition: Boolean = false) {
        viewModelScope.launch {
            val overlayLeftEnabled = AppSettings.overlayLeftEnabled
            val overlayRightEnabled = AppSettings.overlayRightEnabled
            val mapIdLeft = AppSettings.overlayLeftMapId
            val mapLeft = mapIdLeft?.let { mapId -> AppRepo.tiles.getStorableMap(id = mapId).dataOrNull() }
            val mapIdRight = AppSettings.overlayRightMapId
            val mapRight = mapIdRight?.let { mapId -> AppRepo.tiles.getStorableMap(id = mapId).dataOrNull() }
            val databaseFileLeft = mapLeft?.file
            // An overlay gets a database only if it is enabled and its map and file both resolved.
            // Otherwise the field becomes null and the state drops that overlay.
            tilesDatabaseLeft = when {
                overlayLeftEnabled && mapLeft != null && databaseFileLeft != null -> when (databaseFileLeft) {
                    tilesDatabaseLeft?.id -> tilesDatabaseLeft
                    else -> when {
                        overlayLeftEnabled -> getMapDatabase(filename = databaseFileLeft)
                        else -> null
                    }
                }
                else -> null
            }
            val databaseFileRight = mapRight?.file
            tilesDatabaseRight = when {
                overlayRightEnabled && mapRight != null && databaseFileRight != null -> when (databaseFileRight) {
                    tilesDatabaseRight?.id -> tilesDatabaseRight
                    else -> when {
                        overlayRightEnabled -> getMapDatabase(filename = databaseFileRight)
                        else -> null
                    }
                }
                else -> null
            }
            log("MainViewModel: map.left = ${AppSettings.overlayLeftMapId}, map.right = ${AppSettings.overlayRightMapId}")
            log("MainViewModel: databaseFileLeft = $databaseFileLeft, tilesDatabaseLeft = ${tilesDatabaseLeft.toString()}")
            val leftCenter = tilesDatabaseLeft?.center
            log("MainViewModel: databaseFileRight.c = $leftCenter, tilesDatabaseRight.c = $tilesDatabaseRight")
            // Branches are tried in this order: keep the current camera, then the one-shot
            // `showPosition`, then the first refresh (overlay centre, else last position,
            // animated), then any later refresh (last position, else overlay centre, not
            // animated).
            val startCameraPosition = when {
                saveCameraPosition -> {
                    _state.value.startCameraPosition
                }
                showPosition != null -> {
                    // `showPosition` is cleared here, so a requested position is applied only
                    // once.
                    showPosition!!.also { showPosition = null }
                }
                isFirstRefreshCameraPosition -> {
                    isFirstRefreshCameraPosition = false
                    val c = (tilesDatabaseLeft ?: tilesDatabaseRight)?.center ?: AppSettings.lastPosition
                    c?.copy(animation = true)
                }
                else -> {
                    val c = AppSettings.lastPosition ?: (tilesDatabaseLeft ?: tilesDatabaseRight)?.center
                    c?.copy(animation = false)
                }
            } ?: _state.value.startCameraPosition.copy(timestamp = now())
            _state.update { state ->
                state.copy(
                    overlayLeftEnabled = overlayLeftEnabled,
                    overlayLeftCurrentMap = mapLeft,
                    overlayLeftTileDatabase = tilesDatabaseLeft,
                    overlayRightEnabled = overlayRightEnabled,
                    overlayRightCurrentMap = mapRight,
                    overlayRightTileDatabase = tilesDatabaseRight,
                    startCameraPosition = startCameraPosition,
                )
            }
        }
    }

    /**
     * Stored in the companion, so these values are shared by every instance and survive a new view
     * model.
     */
    companion object {
        val joystickActions = MutableSharedFlow<JoystickAction>()
        var lastPositionLat: Double? = null
        var lastPositionLon: Double? = null
        var lastPositionZoom: Float? = null
        var showPosition: AppCameraPosition? = null
    }

    /**
     * The query text updates at once. A query that is blank after trimming clears the results
     * without calling the API. Otherwise the request waits 500 ms and is cancelled by the next
     * keystroke: typing "a" and then "ab" within 500 ms searches only "ab".
     */
    fun changeSearchQuery(value: String) {
        _state.update { it.copy(searchQuery = value) }
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            val q = value.trim()
            if (q.isEmpty()) {
                _state.update { it.copy(searchPlaces = emptyList()) }
                return@launch
            }
            // debounce typing before querying the search API
            delay(500L)
            Api.placeSearch(query = q).onSuccess { search ->
                val places = search.predictions.map { it.mapToPlace() }
                _state.update { it.copy(searchPlaces = places) }
            }.onError {
                // errors are ignored
            }
        }
    }

    /**
     * Also cancels any pending search. On success the camera moves to the place at zoom 14 with
     * animation; on failure the state is left unchanged.
     */
    fun goToPlace(place: AppPlace) {
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            Api.placeDetail(placeId = place.id).onSuccess { placeDetail ->
                _state.update { it.copy(startCameraPosition = AppCameraPosition(
                    lat = placeDetail.result.geometry.location.lat,
                    lon = placeDetail.result.geometry.location.lng,
                    zoom = 14F,
                    animation = true,
                )) }
            }.onError {
                // errors are ignored
            }
        }
    }

    /**
     * Persisted so that the init block restores it next time.
     */
    fun selectMapType(type: AppMapType) {
        _state.update { it.copy(mapTypeSelected = type) }
        AppSettings.mapType = type
    }

    /**
     * If no location is available, the camera is left where it is.
     */
    fun findUserLocation() {
        viewModelScope.launch {
            val position = getCurrentLocation()
            if (position != null) {
                val cameraPosition = AppCameraPosition(
                    lat = position.lat,
                    lon = position.lon,
                    zoom = 14F,
                    animation = true,
                )
                _state.update { it.copy(startCameraPosition = cameraPosition) }
            }
        }
    }

    /**
     * The new flag is written to `AppSettings` before `refreshOverlays` runs because that method
     * reads the setting, not the state. Passing true keeps the camera where it is.
     */
    fun toggleOverlayEnabled(position: OverlayPosition) {
        when (position) {
            OverlayPosition.LEFT -> {
                _state.update { it.copy(overlayLeftEnabled = !it.overlayLeftEnabled) }
                AppSettings.overlayLeftEnabled = _state.value.overlayLeftEnabled
            }
            OverlayPosition.RIGHT -> {
                _state.update { it.copy(overlayRightEnabled = !it.overlayRightEnabled) }
                AppSettings.overlayRightEnabled = _state.value.overlayRightEnabled
            }
        }
        refreshOverlays(true)
    }

    /**
     * Stored only in the state and not persisted.
     */
    fun changeOpacity(opacity: Float, position: OverlayPosition) {
        when (position) {
            OverlayPosition.LEFT -> {
                _state.update { it.copy(overlayLeftOpacity = opacity) }
            }
            OverlayPosition.RIGHT -> {
                _state.update { it.copy(overlayRightOpacity = opacity) }
            }
        }
    }

    /**
     * Does nothing if that side has no open database. The fresh timestamp lets the camera recentre
     * even when the centre is the same as before.
     */
    fun showOverlay(position: OverlayPosition) {
        val c = when (position) {
            OverlayPosition.LEFT -> tilesDatabaseLeft?.center
            OverlayPosition.RIGHT -> tilesDatabaseRight?.center
        } ?: return
        _state.update { it.copy(startCameraPosition = c.copy(animation = false, timestamp = now())) }
    }

    /**
     * Choosing the side that is already the anchor hides the joystick (null); choosing the other
     * side moves it there.
     */
    fun toggleJoystick(position: OverlayPosition) {
        _state.update { it.copy(joystickAnchor = when (it.joystickAnchor) {
            position -> null
            else -> position
        }) }
    }

    /**
     * The setting is written before `refreshMarkers`, which reads it. Syncing happens only when
     * markers are being turned on.
     */
    fun toggleMarkersEnabled() {
        val markersEnabled = !_state.value.markersEnabled
        AppSettings.markersEnabled = markersEnabled
        _state.update { it.copy(markersEnabled = markersEnabled) }
        refreshMarkers()
        if (markersEnabled) {
            AppRepo.markers.sync()
        }
    }

    /**
     * Saves a position only when latitude, longitude and zoom are all set. If any is missing, the
     * saved last position is cleared to null.
     */
    fun onScreenDispose() {
        AppSettings.lastPosition = when {
            lastPositionLat != null && lastPositionLon != null && lastPositionZoom != null -> AppCameraPosition(
                lat = lastPositionLat!!,
                lon = lastPositionLon!!,
                zoom = lastPositionZoom!!
            )
            else -> null
        }
    }

    fun toggleNeedSubscription() {
        _state.update { it.copy(needBuySubscription = !it.needBuySubscription) }
    }

    /**
     * Uses the companion values when all three are set; otherwise it falls back to the position
     * stored in `AppSettings`.
     */
    private fun getLastPosition(): AppCameraPosition? = when {
        lastPositionLat != null && lastPositionLon != null && lastPositionZoom != null -> AppCameraPosition(
            lat = lastPositionLat!!,
            lon = lastPositionLon!!,
            zoom = lastPositionZoom!!
        )
        else -> null
    } ?: AppSettings.lastPosition
}
