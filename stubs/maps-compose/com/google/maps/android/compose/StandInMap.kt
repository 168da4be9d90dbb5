/*
 * Stand-in for Google Maps' renderer, which lives in Google Play services and is missing under
 * Robolectric (there MapView never hands over a map, and CameraUpdateFactory and
 * BitmapDescriptorFactory are never initialised). The real classes of play-services-maps 19.0.0
 * (GoogleMap, Marker, Polyline, TileOverlay, CameraUpdate, BitmapDescriptor) run on top of it:
 * their delegates, which Play services would supply, are answered here in process. It keeps the
 * camera, the map type, the markers, polylines and tile overlays added to the map, asks each tile
 * overlay's TileProvider for the tiles in view, and reports a long press and a marker's
 * info-window click with their coordinates, as the real map does. There is no base map: the
 * background only tells the map type. The obfuscated member names below are those of
 * play-services-maps 19.0.0, the version pom.xml pins.
 */
package com.google.maps.android.compose

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.internal.maps.zzah
import com.google.android.gms.internal.maps.zzap
import com.google.android.gms.internal.maps.zzau
import com.google.android.gms.internal.maps.zzi
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.internal.zzad
import com.google.android.gms.maps.internal.zzar
import com.google.android.gms.maps.internal.zzp
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.TileOverlayOptions
import com.google.android.gms.maps.model.TileProvider
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.exp
import kotlin.math.floor
import kotlin.math.ln
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.tan
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** One map: its state, and the GoogleMap handed to MapEffect. */
class StandInMap(internal val cameraState: CameraPositionState) {
    var mapType by mutableIntStateOf(GoogleMap.MAP_TYPE_NORMAL)
    var isMyLocationEnabled = false
    val markers = mutableStateListOf<Marker>()
    val polylines = mutableStateListOf<Polyline>()
    val tileOverlays = mutableStateListOf<TileOverlay>()
    var infoWindow by mutableStateOf<Marker?>(null)
    private var onCameraIdle: zzp? = null
    private var onLongClick: zzar? = null
    private var onInfoWindowClick: zzad? = null

    init {
        StandInPlayServices.install()
    }

    var camera: CameraPosition
        get() = cameraState.position
        set(value) { cameraState.position = value }

    class Marker(val options: MarkerOptions) {
        var position: LatLng = options.position
        var title: String? = options.title
        var tag: IObjectWrapper? = null
        val icon: Bitmap? = options.icon?.let { ObjectWrapper.unwrap<Any>(it.zza()) as? Bitmap }
        internal lateinit var delegate: zzah
    }

    class Polyline(options: PolylineOptions) {
        var points: List<LatLng> = options.points.toList()
        var color: Int = options.color
        var width: Float = options.width
        internal lateinit var delegate: zzap
    }

    class TileOverlay(val tileProvider: TileProvider) {
        var transparency by mutableFloatStateOf(0f)
        var visible by mutableStateOf(true)
        /** The tiles fetched so far, by "x/y/zoom"; null where the provider has none. */
        val tiles = mutableStateMapOf<String, ImageBitmap?>()
        internal lateinit var delegate: zzau
    }

    val googleMap: GoogleMap by lazy {
        GoogleMap(delegate(IGoogleMapDelegate::class.java) { name, args ->
            when (name) {
                "getCameraPosition" -> camera
                "moveCamera", "animateCamera", "animateCameraWithCallback",
                "animateCameraWithDurationAndCallback" -> move(args[0] as IObjectWrapper)
                "getMapType" -> mapType
                "setMapType" -> mapType = args[0] as Int
                "isMyLocationEnabled" -> isMyLocationEnabled
                "setMyLocationEnabled" -> isMyLocationEnabled = args[0] as Boolean
                "addMarker" -> Marker(args[0] as MarkerOptions).also { marker ->
                    marker.delegate = markerDelegate(marker)
                    markers.add(marker)
                }.delegate
                "addPolyline" -> Polyline(args[0] as PolylineOptions).also {
                    it.delegate = polylineDelegate(it)
                    polylines.add(it)
                }.delegate
                "addTileOverlay" -> (args[0] as TileOverlayOptions).let { options ->
                    TileOverlay(options.tileProvider!!).also {
                        it.transparency = options.transparency
                        it.visible = options.isVisible
                        it.delegate = tileOverlayDelegate(it)
                        tileOverlays.add(it)
                    }.delegate
                }
                "setOnCameraIdleListener" -> onCameraIdle = args[0] as zzp?
                "setOnMapLongClickListener" -> onLongClick = args[0] as zzar?
                "setOnInfoWindowClickListener" -> onInfoWindowClick = args[0] as zzad?
                "clear" -> { markers.clear(); polylines.clear(); tileOverlays.clear() }
                else -> Unhandled
            }
        })
    }

    /** A long press at [position], as a user's finger gives it. */
    fun longPress(position: LatLng) {
        onLongClick?.zzb(position)
    }

    /** A tap on [marker] opens its info window; a tap on that window reports it. */
    fun clickMarker(marker: Marker) {
        infoWindow = marker
    }

    fun clickInfoWindow(marker: Marker) {
        onInfoWindowClick?.zzb(marker.delegate)
    }

    private fun move(update: IObjectWrapper) {
        val move = ObjectWrapper.unwrap<Any>(update) as? (CameraPosition) -> CameraPosition ?: return
        camera = move(camera)
        cameraIdle()
    }

    /** The camera settles after each move, and the map then says so, on the main thread. */
    internal fun cameraIdle() {
        Handler(Looper.getMainLooper()).post { onCameraIdle?.zzb() }
    }

    private fun markerDelegate(marker: Marker): zzah = delegate(zzah::class.java) { name, args ->
        when (name) {
            "zzo" -> { markers.remove(marker); if (infoWindow == marker) infoWindow = null }
            "zzz" -> marker.tag = args[0] as IObjectWrapper?
            "zzi" -> marker.tag
            "zzj" -> marker.position
            "zzw" -> marker.position = args[0] as LatLng
            "zzm" -> marker.title
            "zzA" -> marker.title = args[0] as String?
            "zzD" -> infoWindow = marker
            "zzn" -> if (infoWindow == marker) infoWindow = null
            "zzH" -> infoWindow == marker
            "zzI" -> marker in markers
            "zzE" -> args[0] === marker.delegate
            "zzg" -> System.identityHashCode(marker)
            else -> Unhandled
        }
    }

    private fun polylineDelegate(polyline: Polyline): zzap = delegate(zzap::class.java) { name, args ->
        when (name) {
            "zzp" -> polylines.remove(polyline)
            "zzn" -> polyline.points
            "zzw" -> polyline.points = (args[0] as List<*>).filterIsInstance<LatLng>()
            "zzf" -> polyline.color
            "zzr" -> polyline.color = args[0] as Int
            "zzd" -> polyline.width
            "zzB" -> polyline.width = args[0] as Float
            "zzD" -> args[0] === polyline.delegate
            "zzh" -> System.identityHashCode(polyline)
            else -> Unhandled
        }
    }

    private fun tileOverlayDelegate(overlay: TileOverlay): zzau = delegate(zzau::class.java) { name, args ->
        when (name) {
            "zzi" -> tileOverlays.remove(overlay)
            "zzh" -> overlay.tiles.clear()
            "zzk" -> overlay.transparency = args[0] as Float
            "zzd" -> overlay.transparency
            "zzl" -> overlay.visible = args[0] as Boolean
            "zzp" -> overlay.visible
            "zzn" -> args[0] === overlay.delegate
            "zzf" -> System.identityHashCode(overlay)
            else -> Unhandled
        }
    }

    /** Web Mercator: the world is 256 * 2^zoom pixels wide; (0, 0) is its top-left corner. */
    fun toPixels(position: LatLng, zoom: Float): Offset {
        val world = 256.0 * 2.0.pow(zoom.toDouble())
        val x = (position.longitude + 180.0) / 360.0 * world
        val lat = Math.toRadians(position.latitude.coerceIn(-85.0511, 85.0511))
        val y = (1.0 - ln(tan(lat) + 1.0 / kotlin.math.cos(lat)) / PI) / 2.0 * world
        return Offset(x.toFloat(), y.toFloat())
    }

    fun toLatLng(pixels: Offset, zoom: Float): LatLng {
        val world = 256.0 * 2.0.pow(zoom.toDouble())
        val lon = pixels.x / world * 360.0 - 180.0
        val lat = Math.toDegrees(atan(kotlin.math.sinh(PI * (1.0 - 2.0 * pixels.y / world))))
        return LatLng(lat, lon)
    }

    /** The point of the view at [offset], for a view of [size] centred on the camera. */
    fun toLatLng(offset: Offset, size: IntSize): LatLng {
        val centre = toPixels(camera.target, camera.zoom)
        return toLatLng(centre + offset - Offset(size.width / 2f, size.height / 2f), camera.zoom)
    }

    fun toScreen(position: LatLng, size: IntSize): Offset =
        toPixels(position, camera.zoom) - toPixels(camera.target, camera.zoom) +
            Offset(size.width / 2f, size.height / 2f)

    /** The tiles (x, y) at the camera's whole zoom that a view of [size] shows. */
    fun tilesInView(size: IntSize): List<Pair<Int, Int>> {
        val zoom = floor(camera.zoom).toInt()
        val scale = 2f.pow(camera.zoom - zoom)
        val centre = toPixels(camera.target, zoom.toFloat())
        val halfW = size.width / 2f / scale
        val halfH = size.height / 2f / scale
        val count = 1 shl zoom
        val x0 = floor((centre.x - halfW) / 256f).toInt().coerceAtLeast(0)
        val x1 = floor((centre.x + halfW) / 256f).toInt().coerceAtMost(count - 1)
        val y0 = floor((centre.y - halfH) / 256f).toInt().coerceAtLeast(0)
        val y1 = floor((centre.y + halfH) / 256f).toInt().coerceAtMost(count - 1)
        return (x0..x1).flatMap { x -> (y0..y1).map { y -> x to y } }
    }

    companion object {
        /** The map drawn last, for tests that drive the map as a user would. */
        var current: StandInMap? = null
    }
}

/** What Play services' MapsInitializer would set up: the factories behind CameraUpdateFactory
 *  and BitmapDescriptorFactory. A camera update is a function of the camera position. */
internal object StandInPlayServices {
    private var installed = false

    fun install() {
        if (installed) return
        installed = true
        CameraUpdateFactory.zza(delegate(ICameraUpdateFactoryDelegate::class.java) { name, args ->
            val move: (CameraPosition) -> CameraPosition = when (name) {
                "newCameraPosition" -> { _ -> args[0] as CameraPosition }
                "newLatLng" -> { p -> CameraPosition(args[0] as LatLng, p.zoom, p.tilt, p.bearing) }
                "newLatLngZoom" -> { p -> CameraPosition(args[0] as LatLng, args[1] as Float, p.tilt, p.bearing) }
                "zoomTo" -> { p -> CameraPosition(p.target, args[0] as Float, p.tilt, p.bearing) }
                "zoomBy" -> { p -> CameraPosition(p.target, p.zoom + args[0] as Float, p.tilt, p.bearing) }
                "zoomIn" -> { p -> CameraPosition(p.target, p.zoom + 1, p.tilt, p.bearing) }
                "zoomOut" -> { p -> CameraPosition(p.target, p.zoom - 1, p.tilt, p.bearing) }
                // Bounds and scrolling need the view's size: the camera stays.
                else -> { p -> p }
            }
            ObjectWrapper.wrap(move)
        })
        // Every BitmapDescriptorFactory call gives its argument (for fromBitmap, the Bitmap).
        BitmapDescriptorFactory.zza(delegate(zzi::class.java) { name, args ->
            ObjectWrapper.wrap<Any>(if (name == "zzg") args[0] ?: name else name)
        })
    }
}

/** Answers a Play services delegate interface in process; members [handle] leaves
 *  [Unhandled] give their type's empty value. */
internal fun <T> delegate(type: Class<T>, handle: (String, Array<out Any?>) -> Any?): T =
    type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { self, method, args ->
        val arguments = args ?: emptyArray()
        when {
            method.declaringClass == Any::class.java -> when (method.name) {
                "equals" -> self === arguments[0]
                "hashCode" -> System.identityHashCode(self)
                else -> "StandIn${type.simpleName}@${System.identityHashCode(self)}"
            }
            method.name == "asBinder" -> null
            else -> handle(method.name, arguments).let {
                if (it === Unhandled || method.returnType == Void.TYPE) emptyValue(method, it) else it
            }
        }
    })

internal object Unhandled

private fun emptyValue(method: Method, value: Any?): Any? = when (method.returnType) {
    Void.TYPE -> null
    java.lang.Boolean.TYPE -> if (value is Boolean) value else false
    Integer.TYPE -> 0
    java.lang.Float.TYPE -> 0f
    java.lang.Double.TYPE -> 0.0
    java.lang.Long.TYPE -> 0L
    else -> if (method.returnType.isInterface && method.returnType.name.startsWith("com.google.android.gms"))
        delegate(method.returnType) { _, _ -> Unhandled } else null
}

/** Draws the map: a background for its type, the tiles of its tile overlays, its polylines and
 *  markers, and the info window of the tapped marker. Long press and drag act as on a device. */
@Composable
internal fun StandInMapView(map: StandInMap, modifier: Modifier) {
    var size by remember { mutableStateOf(IntSize.Zero) }
    val background = when (map.mapType) {
        GoogleMap.MAP_TYPE_NONE -> Color(0xFFF0F0F0)
        GoogleMap.MAP_TYPE_SATELLITE, GoogleMap.MAP_TYPE_HYBRID -> Color(0xFF3A4A3A)
        GoogleMap.MAP_TYPE_TERRAIN -> Color(0xFFDDE8C8)
        else -> Color(0xFFE8E4DC)
    }
    val zoom = floor(map.camera.zoom).toInt()
    val inView = map.tilesInView(size)
    // Asks each visible overlay for the tiles in view it hasn't given yet, off the main thread,
    // as the real map does; they are stored on the main thread, where the overlays' state lives.
    LaunchedEffect(inView, zoom, map.tileOverlays.map { it to it.tiles.size }) {
        map.tileOverlays.filter { it.visible }.forEach { overlay ->
            val missing = inView.map { (x, y) -> Triple(x, y, "$x/$y/$zoom") }.filter { !overlay.tiles.containsKey(it.third) }
            val fetched = withContext(Dispatchers.IO) {
                missing.associate { (x, y, key) ->
                    key to overlay.tileProvider.getTile(x, y, zoom)?.data?.let {
                        BitmapFactory.decodeByteArray(it, 0, it.size)?.asImageBitmap()
                    }
                }
            }
            overlay.tiles.putAll(fetched)
        }
    }
    Box(
        modifier
            .testTag("GoogleMap")
            .onSizeChanged { size = it }
            .background(background)
            .pointerInput(map) {
                detectTapGestures(
                    onLongPress = { map.longPress(map.toLatLng(it, size)) },
                    onTap = { tap ->
                        map.infoWindow = map.markers.lastOrNull {
                            (map.toScreen(it.position, size) - tap).getDistance() < 24.dp.toPx()
                        }
                    },
                )
            }
            .pointerInput(map) {
                detectDragGestures(onDragEnd = { map.cameraIdle() }) { _, drag ->
                    val centre = map.toPixels(map.camera.target, map.camera.zoom) - drag
                    map.camera = CameraPosition(
                        map.toLatLng(centre, map.camera.zoom), map.camera.zoom, 0f, 0f
                    )
                }
            }
    ) {
        Canvas(Modifier.fillMaxSize()) {
            val scale = 2f.pow(map.camera.zoom - zoom)
            val origin = Offset(this.size.width / 2f, this.size.height / 2f) -
                map.toPixels(map.camera.target, zoom.toFloat()) * scale
            map.tileOverlays.filter { it.visible }.forEach { overlay ->
                overlay.tiles.forEach { (key, image) ->
                    val (x, y, z) = key.split("/").map { it.toInt() }
                    if (image == null || z != zoom) return@forEach
                    val side = (256 * scale).roundToInt()
                    drawImage(
                        image,
                        dstOffset = IntOffset(
                            (origin.x + x * 256 * scale).roundToInt(),
                            (origin.y + y * 256 * scale).roundToInt()
                        ),
                        dstSize = IntSize(side, side),
                        alpha = 1f - overlay.transparency,
                    )
                }
            }
            map.polylines.forEach { line ->
                line.points.zipWithNext { a, b ->
                    drawLine(
                        Color(line.color), map.toScreen(a, size), map.toScreen(b, size),
                        strokeWidth = line.width
                    )
                }
            }
            map.markers.forEach { marker ->
                val at = map.toScreen(marker.position, size)
                marker.icon?.let {
                    drawImage(it.asImageBitmap(), at - Offset(it.width / 2f, it.height.toFloat()))
                } ?: drawCircle(Color.Red, 8.dp.toPx(), at)
            }
        }
        map.infoWindow?.let { marker ->
            val at = map.toScreen(marker.position, size)
            Text(
                text = marker.title ?: "",
                modifier = Modifier
                    .offset { IntOffset(at.x.roundToInt(), at.y.roundToInt()) }
                    .testTag("InfoWindow")
                    .background(Color.White)
                    .clickable { map.clickInfoWindow(marker) }
                    .padding(8.dp),
            )
        }
    }
}
