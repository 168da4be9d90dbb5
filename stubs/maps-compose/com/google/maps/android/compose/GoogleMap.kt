/*
 * Stand-in for Google Maps Compose (com.google.maps.android:maps-compose), whose POM the registry
 * can't resolve (it imports a Compose BOM that isn't served), and whose GoogleMap could not draw
 * here anyway: it needs Google Play services. Only the members the app calls: GoogleMap,
 * MapEffect, CameraPositionState (with its Saver) and rememberCameraPositionState, MapProperties,
 * MapType and MapUiSettings. The map itself is StandInMap (beside this file); MapEffect hands
 * over a real com.google.android.gms.maps.GoogleMap backed by it.
 */
package com.google.maps.android.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.CoroutineScope

enum class MapType(val value: Int) {
    NONE(com.google.android.gms.maps.GoogleMap.MAP_TYPE_NONE),
    NORMAL(com.google.android.gms.maps.GoogleMap.MAP_TYPE_NORMAL),
    SATELLITE(com.google.android.gms.maps.GoogleMap.MAP_TYPE_SATELLITE),
    TERRAIN(com.google.android.gms.maps.GoogleMap.MAP_TYPE_TERRAIN),
    HYBRID(com.google.android.gms.maps.GoogleMap.MAP_TYPE_HYBRID),
}

data class MapProperties(
    val isMyLocationEnabled: Boolean = false,
    val mapType: MapType = MapType.NORMAL,
)

data class MapUiSettings(
    val myLocationButtonEnabled: Boolean = true,
    val zoomControlsEnabled: Boolean = true,
)

/** The camera of one map. Before the map is drawn, it only holds the position. */
class CameraPositionState(position: CameraPosition = CameraPosition(LatLng(0.0, 0.0), 0f, 0f, 0f)) {
    var position: CameraPosition by mutableStateOf(position)
    var isMoving: Boolean by mutableStateOf(false)
        private set
    internal var map: StandInMap? = null

    // CameraUpdateFactory works as soon as there is a camera, as after MapsInitializer.
    init {
        StandInPlayServices.install()
    }

    fun move(update: CameraUpdate) {
        val map = map
        if (map != null) {
            map.googleMap.moveCamera(update)
        } else {
            @Suppress("UNCHECKED_CAST")
            (com.google.android.gms.dynamic.ObjectWrapper.unwrap<Any>(update.zza())
                as? (CameraPosition) -> CameraPosition)?.let { position = it(position) }
        }
    }

    /** Moves at once: the stand-in map doesn't animate. */
    suspend fun animate(update: CameraUpdate, durationMs: Int = Int.MAX_VALUE) = move(update)

    companion object {
        val Saver: Saver<CameraPositionState, CameraPosition> = Saver(
            save = { it.position },
            restore = { CameraPositionState(it) },
        )
    }
}

@Composable
inline fun rememberCameraPositionState(
    crossinline init: CameraPositionState.() -> Unit = {}
): CameraPositionState = rememberSaveable(saver = CameraPositionState.Saver) {
    CameraPositionState().apply(init)
}

private val LocalStandInMap = staticCompositionLocalOf<StandInMap?> { null }

@Composable
fun GoogleMap(
    modifier: Modifier = Modifier,
    cameraPositionState: CameraPositionState = rememberCameraPositionState(),
    contentPadding: PaddingValues = PaddingValues(),
    googleMapOptionsFactory: () -> GoogleMapOptions = { GoogleMapOptions() },
    properties: MapProperties = MapProperties(),
    uiSettings: MapUiSettings = MapUiSettings(),
    content: (@Composable () -> Unit)? = null,
) {
    val map = remember(cameraPositionState) {
        StandInMap(cameraPositionState).also { StandInMap.current = it }
    }
    cameraPositionState.map = map
    map.mapType = properties.mapType.value
    map.isMyLocationEnabled = properties.isMyLocationEnabled
    StandInMapView(map, modifier.padding(contentPadding))
    CompositionLocalProvider(LocalStandInMap provides map) {
        content?.invoke()
    }
}

/** Runs [block] with the map once it is there, and again whenever [key1] changes. */
@Composable
fun MapEffect(key1: Any? = Unit, block: suspend CoroutineScope.(com.google.android.gms.maps.GoogleMap) -> Unit) {
    val map = LocalStandInMap.current ?: return
    LaunchedEffect(map, key1) {
        block(map.googleMap)
    }
}
