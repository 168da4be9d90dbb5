/*
 * Shows a Google Map inside a Compose column and connects app state to it: a start camera
 * position, up to two tile overlays read from tile databases, markers and a polled map-center
 * callback. The GoogleMap instance arrives through MapEffect and is kept in state. The overlay
 * effects are keyed on it, so they rerun once it is set and only then draw anything. Each side
 * keeps its overlay, provider and outline in state, so the next run of its effect can remove them
 * before adding new ones. Joystick actions from MainViewModel reach the provider of the chosen
 * side, and camera idle events are written back to MainViewModel.
 */
package app.treasure.hunter.ui.component.map

import android.graphics.Color

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

import app.treasure.hunter.data.model.core.AccessState
import app.treasure.hunter.data.model.core.AppCameraPosition
import app.treasure.hunter.data.model.core.AppLocation
import app.treasure.hunter.data.model.core.AppMapType
import app.treasure.hunter.data.model.core.AppMarker
import app.treasure.hunter.data.model.core.JoystickAction
import app.treasure.hunter.data.model.core.OverlayPosition
import app.treasure.hunter.data.src.database.IMapTilesDatabase
import app.treasure.hunter.ui.screen.main.MainViewModel
import app.treasure.hunter.utils.ext.markerDescriptorByColor
import app.treasure.hunter.utils.ext.to

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.TileOverlay
import com.google.android.gms.maps.model.TileOverlayOptions
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapEffect
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapType
import com.google.maps.android.compose.MapUiSettings

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Must be called inside a Column, because the map takes weight 1f of the remaining height and the
 * full width.
 */
@Composable
fun ColumnScope.AppMap(
    mapType: AppMapType,
    isMyLocationEnabled: Boolean,
    startCameraPosition: AppCameraPosition,
    opacityLeft: Float,
    opacityRight: Float,
    leftMapTilesDatabase: IMapTilesDatabase?,
    rightMapTilesDatabase: IMapTilesDatabase?,
    leftMapAccessState: AccessState,
    rightMapAccessState: AccessState,
    markers: List<AppMarker>,
    onLongClick: (AppLocation) -> Unit,
    onClickMarker: (marker: AppMarker) -> Unit,
    onCenterLocation: ((centerLat: Double, centerLon: Double) -> Unit)?
) {
    val coroutineScope = rememberCoroutineScope()
    // Handle to the polling loop. The loop is launched in the composition scope, not the effect's
    // own scope, so restarting the effect does not stop it and it has to be cancelled by hand.
    var job: Job? by remember { mutableStateOf(null) }
    // Null until the first MapEffect runs. While it is null, every effect that touches the map
    // skips its work.
    var googleMap: GoogleMap? by remember { mutableStateOf(null) }
    // Markers currently on the map, kept so that a new marker list can remove them first.
    val mapMarkers = remember { mutableStateListOf<Marker>() }
    // Overlay, provider and outline for the left side. It is set only when a tile overlay was
    // actually added, so it stays null when access is denied.
    var tileOverlayLeft: Triple<TileOverlay, MapTileProvider, Polyline>? by remember {
        mutableStateOf(null)
    }
    var tileOverlayRight: Triple<TileOverlay, MapTileProvider, Polyline>? by remember {
        mutableStateOf(null)
    }
    // Outline for the left side. It is set even when access is denied, so the bounds are drawn
    // without tiles.
    var outlineLeft: Polyline? by remember { mutableStateOf(null) }
    var outlineRight: Polyline? by remember { mutableStateOf(null) }

    // Saved across configuration changes. The start position is read here only on first creation,
    // and later changes arrive through the effect below.
    val cameraPositionState = rememberSaveable(
        saver = CameraPositionState.Saver,
        init = {
            CameraPositionState().apply {
                position = CameraPosition.fromLatLngZoom(
                    LatLng(
                        startCameraPosition.lat,
                        startCameraPosition.lon,
                    ),
                    startCameraPosition.zoom
                )
            }
        }
    )

    // Restarts whenever the listener changes identity, so a new lambda on each recomposition
    // cancels the old loop and starts a new one.
    LaunchedEffect(key1 = onCenterLocation) {
        job?.cancel()
        onCenterLocation?.let {
            // Report the map center every 100 ms while a listener is set
            job = coroutineScope.launch {
                // Runs until it is cancelled by the next run of this effect or when the
                // composition scope ends.
                while (true) {
                    googleMap?.let {
                        onCenterLocation(
                            it.cameraPosition.target.latitude,
                            it.cameraPosition.target.longitude
                        )
                    }
                    delay(100)
                }
            }
        }
    }

    // Reruns for each new start position. When animation is true, it suspends until the animated
    // newLatLngZoom finishes; otherwise it jumps at once.
    LaunchedEffect(key1 = startCameraPosition) {
        LatLng(startCameraPosition.lat, startCameraPosition.lon).also { position ->
            if (startCameraPosition.animation) {
                cameraPositionState.animate(
                    update = CameraUpdateFactory.newLatLngZoom(
                        position,
                        startCameraPosition.zoom
                    )
                )
            } else {
                cameraPositionState.move(
                    update = CameraUpdateFactory.newLatLngZoom(
                        position,
                        startCameraPosition.zoom
                    )
                )
            }
        }
    }

    // Reruns when the database, the map or the access state changes. It first removes what the
    // previous run drew, so no stale overlay or outline stays on the map.
    LaunchedEffect(key1 = leftMapTilesDatabase, key2 = googleMap, key3 = leftMapAccessState) {
        tileOverlayLeft?.run {
            first.remove()
            third.remove()
            tileOverlayLeft = null
        }
        outlineLeft?.remove()
        outlineLeft = null
        // Nothing is added until both the map and a database exist.
        googleMap?.let { map ->
            leftMapTilesDatabase?.let { database ->
                // A file without bounds (empty or partial) gives no provider and no overlay.
                val tileProvider = try { MapTileProvider(database) } catch (e: Exception) { return@LaunchedEffect }
                // Draws the provider's rect points as a 5-pixel red outline.
                val polyline = map.addPolyline(
                    PolylineOptions()
                        .width(5f)
                        .color(Color.parseColor("#f44336"))
                        .addAll(tileProvider.rect)
                )
                outlineLeft = polyline
                // When access is denied, only the outline is shown and no tiles are drawn.
                if (!leftMapAccessState.isDenied) {
                    map.addTileOverlay(TileOverlayOptions().tileProvider(tileProvider))?.let { overlay ->
                        tileOverlayLeft = (overlay to tileProvider) to polyline
                        // Transparency is 1 minus opacity; for example, opacityLeft 0.75 gives
                        // transparency 0.25, and 1f shows the tiles fully.
                        tileOverlayLeft?.first?.transparency = 1f - opacityLeft
                    }
                }
            }
        }
    }

    // Only adjusts an overlay that already exists. An opacity set earlier is applied when the
    // overlay is created above.
    LaunchedEffect(key1 = opacityLeft) {
        tileOverlayLeft?.first?.transparency = 1f - opacityLeft
    }

    // Same steps as the left side, using the right-side database, access state and opacity.
    LaunchedEffect(key1 = rightMapTilesDatabase, key2 = googleMap, key3 = rightMapAccessState) {
        tileOverlayRight?.run {
            first.remove()
            third.remove()
            tileOverlayRight = null
        }
        outlineRight?.remove()
        outlineRight = null
        googleMap?.let { map ->
            rightMapTilesDatabase?.let { database ->
                // A file without bounds (empty or partial) gives no provider and no overlay.
                val tileProvider = try { MapTileProvider(database) } catch (e: Exception) { return@LaunchedEffect }
                val polyline = map.addPolyline(
                    PolylineOptions()
                        .width(5f)
                        .color(Color.parseColor("#f44336"))
                        .addAll(tileProvider.rect)
                )
                outlineRight = polyline
                if (!rightMapAccessState.isDenied) {
                    map.addTileOverlay(TileOverlayOptions().tileProvider(tileProvider))?.let { overlay ->
                        tileOverlayRight = (overlay to tileProvider) to polyline
                        tileOverlayRight?.first?.transparency = 1f - opacityRight
                    }
                }
            }
        }
    }

    LaunchedEffect(key1 = opacityRight) {
        tileOverlayRight?.first?.transparency = 1f - opacityRight
    }

    // Runs once for the life of the composable. It reads the overlay state at each action, so it
    // always targets the current overlay for that side.
    LaunchedEffect(key1 = Unit) {
        MainViewModel.joystickActions.collect { action: JoystickAction ->
            val tile = when (action.position) {
                OverlayPosition.LEFT -> tileOverlayLeft
                OverlayPosition.RIGHT -> tileOverlayRight
            }
            // Each direction calls the matching offset method on the provider. If that side has no
            // overlay, tile is null and nothing happens.
            when (action) {
                is JoystickAction.Up -> tile?.second?.incrementOffsetY()
                is JoystickAction.Right -> tile?.second?.incrementOffsetX()
                is JoystickAction.Left -> tile?.second?.decrementOffsetX()
                is JoystickAction.Down -> tile?.second?.decrementOffsetY()
                is JoystickAction.Clear -> tile?.second?.resetOffset()
            }
            // Cached tiles were built with the old offset, so clearing the cache makes the map
            // request them from the provider again.
            tile?.first?.clearTileCache()
        }
    }

    GoogleMap(
        modifier = Modifier
            .weight(1f)
            .fillMaxWidth(),
        cameraPositionState = cameraPositionState,
        googleMapOptionsFactory = { GoogleMapOptions() },
        properties = MapProperties(
            isMyLocationEnabled = isMyLocationEnabled,
            mapType = when (mapType) {
                // Any app map type not listed here falls back to MapType.NORMAL.
                AppMapType.SATELLITE -> MapType.SATELLITE
                AppMapType.HYBRID -> MapType.HYBRID
                AppMapType.NO_MAP -> MapType.NONE
                else -> MapType.NORMAL
            },
        ),
        uiSettings = MapUiSettings(myLocationButtonEnabled = false),
        content = {
            MapEffect { map ->
                googleMap = map
                // Each time the camera stops, the position is saved on MainViewModel and reported
                // to the center listener, in addition to the polling loop.
                map.setOnCameraIdleListener {
                    map.cameraPosition.run {
                        MainViewModel.lastPositionLat = target.latitude
                        MainViewModel.lastPositionLon = target.longitude
                        MainViewModel.lastPositionZoom = this.zoom
                        onCenterLocation?.invoke(
                            target.latitude,
                            target.longitude
                        )
                    }
                }
                // Forwards the long-pressed coordinates as an AppLocation.
                map.setOnMapLongClickListener { position ->
                    onLongClick(AppLocation(position.latitude, position.longitude))
                }
            }
            MapEffect(markers) { map ->
                mapMarkers.forEach { it.remove() }
                mapMarkers.clear()
                // Markers are rebuilt from scratch for each new list, after the old ones were
                // removed just above. Each marker keeps its AppMarker in tag so a click can find
                // it later.
                markers.forEach { item ->
                    map.addMarker(
                        MarkerOptions()
                            .position(LatLng(item.lat, item.lon))
                            .title(item.name)
                            .icon(markerDescriptorByColor(item.enumColor))
                    )?.let { marker ->
                        marker.tag = item
                        mapMarkers.add(marker)
                    }
                }
                // Set again each time the marker list changes. Clicks on an info window whose tag
                // is not an AppMarker are ignored.
                map.setOnInfoWindowClickListener {
                    when (val marker = it.tag) {
                        is AppMarker -> onClickMarker(marker)
                        else -> {}
                    }
                }
            }
        }
    )
}
