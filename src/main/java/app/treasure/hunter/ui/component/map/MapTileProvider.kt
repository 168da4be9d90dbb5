/*
 * Supplies Google Maps tiles from a local tile database whose levels are numbered 17 minus the map
 * zoom. The constructor reads the stored extent at the coarsest stored level and derives the
 * covered lat/lng outline and its center. getTile has three paths: below the stored range it
 * stitches finer stored tiles, for up to three levels; past it, it enlarges a blurred stored
 * ancestor; otherwise it reads the stored tile, shifted by a per-zoom pixel offset that the offset
 * methods nudge. currentZoomLevel, set by onZoomChanged and by every getTile call, picks which
 * zoom's offset a nudge changes. After each real tile, a main-thread callback reports whether that
 * zoom lies in the stored range.
 */
package app.treasure.hunter.ui.component.map

import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.util.Log

import app.treasure.hunter.AndroidApp
import app.treasure.hunter.data.src.database.IMapTilesDatabase
import app.treasure.hunter.utils.extensions.createBitmap
import app.treasure.hunter.utils.extensions.cutTile
import app.treasure.hunter.utils.extensions.drawTile
import app.treasure.hunter.utils.extensions.exponentOf2
import app.treasure.hunter.utils.extensions.toBitmap
import app.treasure.hunter.utils.extensions.toTile

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Tile
import com.google.android.gms.maps.model.TileProvider

import java.util.concurrent.ConcurrentHashMap

import kotlin.math.abs

@Suppress("COMPATIBILITY_WARNING")
class MapTileProvider(val db: IMapTilesDatabase) : TileProvider {
    companion object {
        /**
         * Pixel edge of every tile built here, and the limit for each offset in either direction.
         */
        const val TILE_SIZE = 256
    }

    /**
     * Set by both onZoomChanged and getTile. The joystick stores its offsets under whichever zoom
     * was set last; getTile reads them under the zoom it draws.
     */
    @Volatile
    private var currentZoomLevel = 0
    private var isInMaxZoom =false
    /**
     * The default of 100 holds only until init sets it to 17 minus db.minZoom, the finest map zoom
     * with stored tiles.
     */
    var maxZoomLevel = 100
        get() = field
        private set(value) {
            field = value
        }
    /**
     * Map zooms from minZoomLevel - 3 up to minZoomLevel - 1 are stitched from stored tiles;
     * getTile returns NO_TILE for anything coarser.
     */
    private val numberOfAdditionalLayers: Int = 3
    /**
     * Closed outline of the stored area: four corners, with the first repeated last, filled once
     * in init.
     */
    val rect: ArrayList<LatLng> = arrayListOf()
    /**
     * Pixel shift per map zoom, held in [-256, 256]. A concurrent map because the offset methods
     * write it while getTile, which the map can call off the main thread, reads it.
     */
    private val offsetX: MutableMap<Int, Float> = ConcurrentHashMap()
    private val offsetY: MutableMap<Int, Float> = ConcurrentHashMap()
    /**
     * Always invoked through handler, so it runs on the main thread.
     */
    var onMoveAvailabilityListener: (Boolean) -> Unit = { }

    private val handler = Handler(Looper.getMainLooper())

    private var minZoom: Int = 0
    private var maxZoom: Int = 0

    private var minX: Int = 0
    private var minY: Int = 0

    private var maxX: Int = 0
    private var maxY: Int = 0

    var minZoomLevel: Int = 0
        private set

    var center: LatLng

    init {
        minZoom = db.minZoom
        maxZoom = db.maxZoom
        Log.d("develop", "MapTileProvider: zoom = $minZoom - $maxZoom")
        // A database without bounds at its coarsest level makes construction fail.
        minX = db.getMinX(maxZoom) ?: throw Exception()
        minY = db.getMinY(maxZoom) ?: throw Exception()
        maxX = db.getMaxX(maxZoom) ?: throw Exception()
        maxY = db.getMaxY(maxZoom) ?: throw Exception()

        // Database level L is map zoom 17 - L, so the database's max level is the coarsest map
        // zoom. For example, database levels 2..5 become map zooms 12..15.
        minZoomLevel = (17 - maxZoom)
        maxZoomLevel = (17 - minZoom)

        val S: Int = minZoomLevel.exponentOf2()

        // The formulas below treat S as the number of tiles per axis at minZoomLevel.
        val s = S / (2.0 * Math.PI)

        // m1 is the north edge of row minY, measured from the equator in tile units. m2 uses maxY
        // + 1 to reach the south edge of the last row.
        val m1 = S / 2.0 - minY
        val m2 = S / 2.0 - maxY - 1

        val pi = Math.PI
        val halfPi = pi / 2
        // tile rows/columns converted back to degrees (inverse Web Mercator)
        val latitude1 = (2 * Math.atan(Math.exp(m1 / s)) - halfPi) * 180 / pi
        val latitude2 = (2 * Math.atan(Math.exp(m2 / s)) - halfPi) * 180 / pi
        // 180 / s / pi equals 360 / S, so column S / 2 maps to longitude 0. The east edge uses
        // maxX + 1.
        val longitude1 = -180 + minX * 180.0 / s / pi
        val longitude2 = -180 + (maxX + 1) * 180.0 / s / pi

        // A plain average of degrees, not the Mercator midpoint of the rectangle.
        center = LatLng((latitude1 + latitude2) / 2, (longitude1 + longitude2) / 2)

        rect.clear()
        rect.addAll(arrayListOf(
                LatLng(latitude1, longitude1),
                LatLng(latitude2, longitude1),
                LatLng(latitude2, longitude2),
                LatLng(latitude1, longitude2),
                LatLng(latitude1, longitude1)
        ))
    }

    fun onZoomChanged(zoom: Int) {
        currentZoomLevel = zoom
    }

    /**
     * Reads the shift for currentZoomLevel and falls back to 0 when none is stored; the nudge
     * methods build on it.
     */
    private fun offsetX(): Float = if (offsetX[currentZoomLevel] != null) {
        offsetX[currentZoomLevel]!!
    } else {
        0f
    }

    private fun offsetY(): Float = if (offsetY[currentZoomLevel] != null) {
        offsetY[currentZoomLevel]!!
    } else {
        0f
    }

    /**
     * Reads the shift for an explicit zoom, so a tile is drawn with its own level's offset even if
     * currentZoomLevel has moved on.
     */
    private fun offsetX(zoom: Int): Float = offsetX[zoom] ?: 0f

    private fun offsetY(zoom: Int): Float = offsetY[zoom] ?: 0f

    override fun getTile(x: Int, y: Int, zoom: Int): Tile {
        // Later nudges then target the zoom the map last requested.
        currentZoomLevel = zoom


        var tile: Tile? = null
        // For example, with minZoomLevel 12, zooms 9..11 are stitched, zooms of 12 and above are
        // read or enlarged, and zooms of 8 and below get NO_TILE.
        if (zoom >= minZoomLevel - numberOfAdditionalLayers) {
            if (zoom < minZoomLevel) {
                val bitmap = compoundTileFor(x, y, zoom)
                bitmap?.let {
                    tile = it.toTile()
                }
            } else {
                // Only a zero offset on both axes skips the costlier shifted composition.
                if (offsetX(zoom) == 0f && offsetY(zoom) == 0f) {
                    val bitmap = getTileImageFor(x, y, zoom)
                    bitmap?.let {
                        tile = it.toTile()
                    }
                } else {
                    tile = getTileAdvanced(x, y, zoom)
                }
            }
        }
        if (tile == null){
            tile = TileProvider.NO_TILE
        }
        if (tile != TileProvider.NO_TILE) {
            // The posted lambda reads currentZoomLevel when it runs, not the zoom of this tile.
            handler.post {
                onMoveAvailabilityListener.invoke(minZoomLevel <= currentZoomLevel && currentZoomLevel <= (maxZoomLevel))
            }
        }
        return tile!!
    }

    /**
     * Returns NO_TILE if the tile itself is missing; missing neighbours are still passed to
     * drawTile.
     */
    private fun getTileAdvanced(x: Int, y: Int, zoom: Int): Tile {
        val bitmap = getTileImageFor(x, y, zoom) ?: return TileProvider.NO_TILE

        var dx0 = Math.min(Math.max(offsetX(zoom).toInt(), -TILE_SIZE), TILE_SIZE)
        var dy0 = Math.min(Math.max(offsetY(zoom).toInt(), -TILE_SIZE), TILE_SIZE)

        //main rect
        var resultBitmap: Bitmap = createBitmap(TILE_SIZE)
        // A positive dx0 moves the image right and leaves a strip of dx0 pixels on the left. A
        // positive dy0 does the same at the top.
        resultBitmap.drawTile(bitmap, Rect(dx0, dy0, dx0 + TILE_SIZE, dy0 + TILE_SIZE))

        // 1 | 2 | 3
        // 4 | 5 | 6
        // 7 | 8 | 9
        //==========
        // 1
        if (dx0 > 0 && dy0 > 0) {
            resultBitmap.drawTile(getTileImageFor(x - 1, y - 1, zoom), Rect(dx0 - TILE_SIZE, dy0 - TILE_SIZE, dx0, dy0))
        }
        // 2
        if (dy0 > 0) {
            resultBitmap.drawTile(getTileImageFor(x, y - 1, zoom), Rect(dx0, dy0 - TILE_SIZE, dx0 + TILE_SIZE, dy0))
        }
        // 3
        if (dx0 < 0 && dy0 > 0) {
            resultBitmap.drawTile(getTileImageFor(x + 1, y - 1, zoom), Rect(dx0 + TILE_SIZE, dy0 - TILE_SIZE, dx0 + 2 * TILE_SIZE, dy0))
        }
        // 4
        if (dx0 > 0) {
            // With dx0 = 40, tile x - 1 lands at -216..40 and fills the 40-pixel strip on the
            // left.
            resultBitmap.drawTile(getTileImageFor(x - 1, y, zoom), Rect(dx0 - TILE_SIZE, dy0, dx0, dy0 + TILE_SIZE))
        }
        // 6
        if (dx0 < 0) {
            resultBitmap.drawTile(getTileImageFor(x + 1, y, zoom), Rect(dx0 + TILE_SIZE, dy0, dx0 + 2 * TILE_SIZE, dy0 + TILE_SIZE))
        }
        // 7
        if (dx0 > 0 && dy0 < 0) {
            resultBitmap.drawTile(getTileImageFor(x - 1, y + 1, zoom), Rect(dx0 - TILE_SIZE, dy0 + TILE_SIZE, dx0, dy0 + 2 * TILE_SIZE))
        }
        // 8
        if (dy0 < 0) {
            resultBitmap.drawTile(getTileImageFor(x, y + 1, zoom), Rect(dx0, dy0 + TILE_SIZE, dx0 + TILE_SIZE, dy0 + 2 * TILE_SIZE))
        }
        // 9
        if (dx0 < 0 && dy0 < 0) {
            resultBitmap.drawTile(getTileImageFor(x + 1, y + 1, zoom), Rect(dx0 + TILE_SIZE, dy0 + TILE_SIZE, dx0 + 2 * TILE_SIZE, dy0 + 2 * TILE_SIZE))
        }



        return resultBitmap.toTile()
    }

    /**
     * Levels past maxZoomLevel, the deepest stored, read their ancestor at maxZoomLevel and
     * enlarge one part of it.
     */
    private fun getTileImageFor(x: Int, y: Int, zoom: Int): Bitmap? {
        // Inside the stored range, the tile is read directly at database level 17 - zoom.
        if (zoom <= maxZoomLevel) {
            return db.getTile(x, y, 17 - zoom)?.image?.toBitmap()
        } else {
            var resX = x
            var resY = y

            var z = zoom
            // Halves the coordinates once per level past maxZoomLevel to reach the covering tile
            // at maxZoomLevel.
            while (z > maxZoomLevel) {
                resX = parentCoordinateForCoordinate(resX)
                resY = parentCoordinateForCoordinate(resY)
                --z
            }
            // Database level minZoom is map zoom maxZoomLevel. A missing ancestor yields null, and
            // getTile turns that into NO_TILE.
            val parentBitmap = db.getTile(resX, resY, minZoom)?.image?.toBitmap() ?: return null
            val parentSmoothBitmap = blurredImage(parentBitmap)
            val currentZoom = zoom - maxZoomLevel
            // d stops growing after 8 levels past the stored range.
            var d = (if (currentZoom > 8) 8 else currentZoom).exponentOf2()
            val tileSize = (TILE_SIZE / d)



            // Offset of the wanted part inside the ancestor. For example, two levels past
            // maxZoomLevel, x = 13 walks up to resX = 3; with d = 4, tileSize is 64 and x0 = 64 *
            // (13 - 12) = 64.
            val x0 = tileSize * (x - (resX * d))
            val y0 = tileSize * (y - (resY * d))
            val rect: Rect = Rect(x0, y0, x0 + tileSize, y0 + tileSize)

            val resultBitmap = createBitmap(TILE_SIZE)
            resultBitmap.cutTile(parentSmoothBitmap, rect)
            return resultBitmap
        }
    }

    /**
     * Floor of half for every int: 7 and 6 give 3, and -3 gives -2.
     */
    private fun parentCoordinateForCoordinate(coordinate: Int): Int {
        return if (coordinate % 2 == 0) {
            coordinate / 2
        } else {
            (coordinate - 1) / 2
        }
    }

    /**
     * Builds one tile from its four children at zoom + 1, each scaled into a 128-pixel quadrant.
     */
    private fun compoundTileFor(x: Int, y: Int, zoom: Int): Bitmap? {
        val topLeftX = x * 2
        val topLeftY = y * 2
        val rightX = topLeftX + 1
        val bottomY = topLeftY + 1

        val topLeft: Bitmap?
        val topRight: Bitmap?
        val bottomLeft: Bitmap?
        val bottomRight: Bitmap?

        when {
            // Database maxZoom is the level of minZoomLevel, so the children are read directly.
            zoom + 1 == minZoomLevel -> {
                topLeft = db.getTile(topLeftX, topLeftY, maxZoom)?.image?.toBitmap()
                topRight = db.getTile(rightX, topLeftY, maxZoom)?.image?.toBitmap()
                bottomLeft = db.getTile(topLeftX, bottomY, maxZoom)?.image?.toBitmap()
                bottomRight = db.getTile(rightX, bottomY, maxZoom)?.image?.toBitmap()
            }
            // Reads grow fourfold per level, so a tile three levels out costs 64 database reads.
            zoom + 1 < minZoomLevel -> {
                topLeft = compoundTileFor(topLeftX, topLeftY, zoom + 1)
                topRight = compoundTileFor(rightX, topLeftY, zoom + 1)
                bottomLeft = compoundTileFor(topLeftX, bottomY, zoom + 1)
                bottomRight = compoundTileFor(rightX, bottomY, zoom + 1)
            }
            else -> {
                // Reached only for zoom >= minZoomLevel, which getTile never passes here.
                return null
            }
        }
        // The composite is returned even when some children were null.
        val resBitmap = createBitmap(TILE_SIZE)
        resBitmap.let {
            it.drawTile(topLeft, Rect(0, 0, TILE_SIZE / 2, TILE_SIZE / 2))
            it.drawTile(topRight, Rect(TILE_SIZE / 2, 0, TILE_SIZE, TILE_SIZE / 2))
            it.drawTile(bottomLeft, Rect(0, TILE_SIZE / 2, TILE_SIZE / 2, TILE_SIZE))
            it.drawTile(bottomRight, Rect(TILE_SIZE / 2, TILE_SIZE / 2, TILE_SIZE, TILE_SIZE))
        }
        return resBitmap
    }

    /**
     * Softens a RenderScript tile with an intrinsic blur of radius 0.3 before it is enlarged.
     */
    fun blurredImage(input: Bitmap): Bitmap {
        val blurRadius = 0.3f
        try {
            val rs: RenderScript = RenderScript.create(AndroidApp.app)
            val inputAlloc = Allocation.createFromBitmap(rs, input)
            val blur: ScriptIntrinsicBlur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
            blur.setRadius(blurRadius)
            blur.setInput(inputAlloc)
            val output = Bitmap.createBitmap(input.width, input.height, Bitmap.Config.ARGB_8888)
            val outAlloc = Allocation.createFromBitmap(rs, output)
            blur.forEach(outAlloc)
            outAlloc.copyTo(output)
            rs.destroy()
            return output
        } catch (e: Exception) {
            Log.d("MyERROR", "blur not working")
            e.printStackTrace()
        }
        return input
    }

    /**
     * Moves the current zoom's image right by one step, clamped at TILE_SIZE.
     */
    fun incrementOffsetX() {
        offsetX.put(currentZoomLevel, offsetX() + step())
        if (offsetX() > TILE_SIZE) {
            offsetX.put(currentZoomLevel, TILE_SIZE.toFloat())
        }
    }

    fun decrementOffsetX() {
        offsetX[currentZoomLevel] = offsetX() - step()
        if (offsetX() < -TILE_SIZE) {
            offsetX[currentZoomLevel] = -TILE_SIZE.toFloat()
        }
    }

    /**
     * Lowers offsetY, which moves the image up so that row y + 1 fills the bottom. The value is
     * clamped at -TILE_SIZE.
     */
    fun incrementOffsetY() {
        offsetY.put(currentZoomLevel, offsetY() - step())
        if (offsetY() < -TILE_SIZE) {
            offsetY.put(currentZoomLevel, -TILE_SIZE.toFloat())
        }
    }

    /**
     * Raises offsetY, which moves the image down so that row y - 1 fills the top.
     */
    fun decrementOffsetY() {
        offsetY.put(currentZoomLevel, offsetY() + step())
        if (offsetY() > TILE_SIZE) {
            offsetY.put(currentZoomLevel, TILE_SIZE.toFloat())
        }
    }

    /**
     * With both offsets at zero, getTile takes the plain path for this zoom again.
     */
    fun resetOffset() {
        offsetX.put(currentZoomLevel, 0f)
        offsetY.put(currentZoomLevel, 0f)
    }


    /**
     * 20 pixels divided by exponentOf2 of the distance between currentZoomLevel and maxZoomLevel.
     */
    private fun step(): Float {
        return 20f / abs(currentZoomLevel - maxZoomLevel).exponentOf2()
    }
}
