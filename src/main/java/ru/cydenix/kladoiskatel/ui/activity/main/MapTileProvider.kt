/*
 * Serves map tiles from a tile database whose zoom numbers run inverted: the database level is 17
 * minus the map zoom. Construction reads the stored zoom range and the tile borders at the
 * shallowest map level, and derives a lat/lng bounding polygon and a center from them. getTile
 * picks a strategy by zoom. Up to three levels below the stored range it stitches children
 * together, within the range it reads tiles directly, and above it it crops a blurred ancestor; a
 * shifted composite is used once the user has nudged that zoom. The nudge offsets are kept per
 * zoom and keyed by currentZoomLevel, which both onZoomChanged and getTile overwrite, so the
 * offset methods act on whichever zoom was seen last.
 */
package ru.cydenix.kladoiskatel.ui.activity.main

import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.util.Log

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Tile
import com.google.android.gms.maps.model.TileProvider

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import kotlin.math.abs
import kotlin.math.atan
import kotlin.math.exp

import ru.cydenix.kladoiskatel.App
import ru.cydenix.kladoiskatel.extensions.createBitmap
import ru.cydenix.kladoiskatel.extensions.cutTile
import ru.cydenix.kladoiskatel.extensions.drawTile
import ru.cydenix.kladoiskatel.extensions.exponentOf2
import ru.cydenix.kladoiskatel.extensions.toBitmap
import ru.cydenix.kladoiskatel.extensions.toTile

class MapTileProvider(
    val db: DbReader,
) : TileProvider {

    /**
     * Closed outline of the covered area: northwest, southwest, southeast, northeast, then
     * northwest again so the ring ends where it starts.
     */
    val rect : ArrayList<LatLng> = ArrayList()
    /**
     * Map zoom from the latest getTile or onZoomChanged call; it selects which entry of the offset
     * maps step() and the nudge methods read and write.
     */
    private var currentZoomLevel = 0
    /**
     * Pixel shift per map zoom, kept within −TILE_SIZE..TILE_SIZE by the nudge methods; a missing
     * key means no shift.
     */
    private val offsetXByZoom: MutableMap<Int, Float> = mutableMapOf()
    private val offsetYByZoom: MutableMap<Int, Float> = mutableMapOf()
    private var isInMaxZoom = false

    /**
     * Stored (database) zoom bounds, plus the tile column and row bounds at database level
     * maxZoom, all set in init.
     */
    private var minZoom = 0
    private var maxZoom = 0
    private var minX = 0
    private var minY = 0
    private var maxX = 0
    private var maxY = 0

    /**
     * Map zoom range derived by 17 − level, so the database's maxZoom becomes the smallest map
     * zoom; stored 2..5 gives map 12..15.
     */
    var minZoomLevel = 0
        private set
    var maxZoomLevel = 100
        private set

    /**
     * Midpoint of the bounding box in degrees.
     */
    var center: LatLng? = null

    /**
     * How many map zooms below minZoomLevel are still drawn by stitching children; lower zooms get
     * no tile.
     */
    private val numberOfAdditionalLayers = 3

    /**
     * Bound to the main looper so listener calls from getTile run on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * A missing value from the database makes construction throw a plain Exception, so the bounds
     * below are always set.
     */
    init {
        minZoom = db.getZoomLevel("minzoom") ?: throw Exception()
        maxZoom = db.getZoomLevel("maxzoom") ?: throw Exception()

        Log.d("develop", "MapTileProvider: zoom = ${minZoom} - ${maxZoom}")


        // Borders are read at stored level maxZoom, which is map zoom minZoomLevel, the same grid
        // the conversions below assume.
        minX = db.getBorder("MIN(x)", maxZoom) ?: throw Exception()
        minY = db.getBorder("MIN(y)", maxZoom) ?: throw Exception()
        maxX = db.getBorder("MAX(x)", maxZoom) ?: throw Exception()
        maxY = db.getBorder("MAX(y)", maxZoom) ?: throw Exception()

        minZoomLevel = 17 - maxZoom
        maxZoomLevel = 17 - minZoom

        // The formulas treat length as the world width in tiles at minZoomLevel; radian turns tile
        // units into radians and midPoint is the equator row.
        val length = (exponentOf2(minZoomLevel)).toDouble()
        val radian = length / (2 * Math.PI)
        val midPoint = length / 2

        // Tile row to latitude (inverse Web Mercator)
        fun convertY(y: Int): Double {
            // A row equal to midPoint gives latitude 0, and smaller rows give positive, northern
            // latitudes.
            val latitude = (midPoint - y) / radian
            return 2 * (atan(exp(latitude)) - Math.PI / 4) * 180 / Math.PI
        }

        val north = convertY(minY)
        // maxY + 1 and maxX + 1 take the far edge of the last row and column, not their top-left
        // corner. Longitude works out to x·360/length − 180, so with length 4 and x 2 it is 0.
        val south = convertY(maxY + 1)
        val west = (minX * 180.0 / radian) / Math.PI - 180
        val east = ((maxX + 1) * 180.0 / radian) / Math.PI - 180

        center = LatLng((south + north) / 2, (east + west) / 2)

        rect.clear()
        rect.addAll(listOf(
            LatLng(north, west),
            LatLng(south, west),
            LatLng(south, east),
            LatLng(north, east),
            LatLng(north, west)
        ))
    }

    /**
     * Receives, on the main thread, whether the requested zoom lies inside the stored range; by
     * default it does nothing.
     */
    var onMoveAvailabilityListener: ((Boolean) -> Unit) = {}

    fun onZoomChanged(zoom: Int) {
        currentZoomLevel = zoom
    }

    private fun offsetX(): Float {
        return offsetXByZoom[currentZoomLevel] ?: 0f
    }

    private fun offsetY(): Float {
        return offsetYByZoom[currentZoomLevel] ?: 0f
    }

    /**
     * Strings pushed here are logged on the main thread only after one second without a newer one;
     * errors are dropped.
     */
    val out = PublishSubject.create<String>().also { s ->
        s.debounce(1_000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).apply {
            subscribe({
                Log.d("develop", "MapTileProvider: getTile:: $it")
            }, {
                // errors are ignored
            })
        }
    }

    override fun getTile(x: Int, y: Int, zoom: Int): Tile? {
        currentZoomLevel = zoom

        // Tiers with minZoomLevel 12: below 9 there is no tile, 9..11 are stitched from children,
        // and 12 and up are read directly or overzoomed. That zoom switches to the shifted
        // composite once it has a non-zero offset. A null result becomes NO_TILE.
        val tile = if (zoom < minZoomLevel - numberOfAdditionalLayers) {
            null
        } else {
            if (zoom < minZoomLevel) {
                compoundTileFor(x, y, zoom)?.toTile()
            } else {
                if ((offsetXByZoom[zoom] ?: 0f) == 0f && (offsetYByZoom[zoom] ?: 0f) == 0f) {
                    getTileImageFor(x, y, zoom)?.toTile()
                } else {
                    getTileAdvanced(x, y, zoom)
                }
            }
        } ?: TileProvider.NO_TILE

        // Only non-empty results notify the listener; it gets true only inside
        // minZoomLevel..maxZoomLevel, so stitched and overzoomed tiles report false.
        if (tile != TileProvider.NO_TILE) {
            handler.post {
                onMoveAvailabilityListener.invoke(
                    minZoomLevel <= zoom && zoom <= maxZoomLevel
                )
            }
        }

        return tile
    }

    /**
     * Draws the stored tile moved by this zoom's offset and fills the uncovered strips from
     * neighbours. A positive X shifts content right, so tile x − 1 fills the left. Offset X 40, Y
     * 0 places the tile at 40..296 and the left neighbour at −216..40, whose last 40 columns show.
     * A missing centre tile gives NO_TILE.
     */
    private fun getTileAdvanced(x: Int, y: Int, zoom: Int): Tile {
        val currentTile = getTileImageFor(x, y, zoom) ?: return TileProvider.NO_TILE

        // the shift is limited to one tile in each direction
        val correctedX = (offsetXByZoom[zoom] ?: 0f).toInt().coerceIn(-TILE_SIZE, TILE_SIZE)
        val correctedY = (offsetYByZoom[zoom] ?: 0f).toInt().coerceIn(-TILE_SIZE, TILE_SIZE)

        val tileBitmap = createBitmap(TILE_SIZE)
        tileBitmap.drawTile(currentTile, Rect(correctedX, correctedY, correctedX + TILE_SIZE, correctedY + TILE_SIZE))

        // Diagonal neighbours are needed only when both axes shift, to fill the corner gap.
        if (correctedX > 0 && correctedY > 0) {
            val topLeftRect = Rect(correctedX - TILE_SIZE, correctedY - TILE_SIZE, correctedX, correctedY)
            val topLeftBitmap = getTileImageFor(x - 1, y - 1, zoom)
            tileBitmap.drawTile(topLeftBitmap, topLeftRect)
        }

        if (correctedY > 0) {
            val topRect = Rect(correctedX, correctedY - TILE_SIZE, correctedX + TILE_SIZE, correctedY)
            val topBitmap = getTileImageFor(x, y - 1, zoom)
            tileBitmap.drawTile(topBitmap, topRect)
        }

        if (correctedX < 0 && correctedY > 0) {
            val topRightRect = Rect(
                correctedX + TILE_SIZE, correctedY - TILE_SIZE,
                correctedX + TILE_SIZE + TILE_SIZE, correctedY
            )
            val topRightBitmap = getTileImageFor(x + 1, y - 1, zoom)
            tileBitmap.drawTile(topRightBitmap, topRightRect)
        }

        if (correctedX > 0) {
            val leftRect = Rect(correctedX - TILE_SIZE, correctedY, correctedX, correctedY + TILE_SIZE)
            val leftBitmap = getTileImageFor(x - 1, y, zoom)
            tileBitmap.drawTile(leftBitmap, leftRect)
        }

        if (correctedX < 0) {
            val rightRect = Rect(correctedX + TILE_SIZE, correctedY, correctedX + TILE_SIZE + TILE_SIZE, correctedY + TILE_SIZE)
            val rightBitmap = getTileImageFor(x + 1, y, zoom)
            tileBitmap.drawTile(rightBitmap, rightRect)
        }

        if (correctedX > 0 && correctedY < 0) {
            val bottomRectLeft = Rect(correctedX - TILE_SIZE, correctedY + TILE_SIZE, correctedX, correctedY + TILE_SIZE + TILE_SIZE)
            val bottomLeftBitmap = getTileImageFor(x - 1, y + 1, zoom)
            tileBitmap.drawTile(bottomLeftBitmap, bottomRectLeft)
        }

        if (correctedY < 0) {
            val bottomRect = Rect(correctedX, correctedY + TILE_SIZE, correctedX + TILE_SIZE, correctedY + TILE_SIZE + TILE_SIZE)
            val bottomBitmap = getTileImageFor(x, y + 1, zoom)
            tileBitmap.drawTile(bottomBitmap, bottomRect)
        }

        if (correctedX < 0 && correctedY < 0) {
            val bottomRectRight = Rect(
                correctedX + TILE_SIZE, correctedY + TILE_SIZE,
                correctedX + TILE_SIZE + TILE_SIZE, correctedY + TILE_SIZE + TILE_SIZE
            )
            val bottomRightBitmap = getTileImageFor(x + 1, y + 1, zoom)
            tileBitmap.drawTile(bottomRightBitmap, bottomRectRight)
        }

        return tileBitmap.toTile()
    }

    /**
     * Within the stored range, the map zoom maps straight to database level 17 − zoom.
     */
    private fun getTileImageFor(
        x: Int,
        y: Int,
        zoom: Int
    ): Bitmap? {
        if (zoom <= maxZoomLevel) {
            return db.getTile(x, y, 17 - zoom)?.image?.toBitmap()
        } else {
            // Above the deepest stored level: cut the matching part out of the blurred ancestor tile
            var parentX = x
            var parentY = y
            (zoom downTo maxZoomLevel + 1).forEach { _ ->
                parentX = parentCoordinateForCoordinate(parentX)
                parentY = parentCoordinateForCoordinate(parentY)
            }
            // The loop halves the coordinates zoom − maxZoomLevel times, landing on the ancestor
            // at maxZoomLevel, stored as database level minZoom; the ancestor is blurred on every
            // request.
            db.getTile(parentX, parentY, minZoom)?.image?.toBitmap()?.let { image: Bitmap ->
                val blurred = blurredImage(image)
                // The crop is one pow2-th of the ancestor per side. With pow2 2, x 5 has parent 2
                // and left (5 − 4)·128 = 128, the right half. The power is capped at 8.
                val pow2 = run {
                    val power = zoom - maxZoomLevel
                    exponentOf2(if (power > 8) 8 else power )
                }
                val childSize = TILE_SIZE / pow2
                val left = (x - parentX * pow2) * childSize
                val top = (y - parentY * pow2) * childSize
                val rect = Rect(left, top, left + childSize, top + childSize)
                val final = createBitmap(TILE_SIZE)
                final.cutTile(blurred, rect)
                return final
            }
            return null
        }
    }

    /**
     * Rounds down for either sign: 7 → 3, 6 → 3, −3 → −2.
     */
    private fun parentCoordinateForCoordinate(coordinate: Int): Int {
        return if (coordinate % 2 == 0) {
            coordinate / 2
        } else {
            (coordinate - 1) / 2
        }
    }

    // Below the shallowest stored level: assemble the tile from its four children
    private fun compoundTileFor(x: Int, y: Int, zoom: Int): Bitmap? {
        // Each call goes one zoom deeper, to children 2x..2x+1 and 2y..2y+1. At minZoomLevel these
        // come from database level maxZoom; otherwise they come by recursion, so three extra
        // layers read up to 64 stored tiles. The call returns null at or above minZoomLevel.
        val topLeft: Bitmap?
        val topRight: Bitmap?
        val bottomLeft: Bitmap?
        val bottomRight: Bitmap?

        val newZoom = zoom + 1
        val (topLeftX, topLeftY) = Pair(x * 2, y * 2)
        val (topRightX, topRightY) = Pair(topLeftX + 1, topLeftY)
        val (bottomLeftX, bottomLeftY) = Pair(topLeftX, topLeftY + 1)
        val (bottomRightX, bottomRightY) = Pair(topLeftX + 1, topLeftY + 1)

        when {
            newZoom == minZoomLevel -> {
                topLeft = db.getTile(topLeftX, topLeftY, maxZoom)?.image?.toBitmap()
                topRight = db.getTile(topRightX, topRightY, maxZoom)?.image?.toBitmap()
                bottomLeft = db.getTile(bottomLeftX, bottomLeftY, maxZoom)?.image?.toBitmap()
                bottomRight = db.getTile(bottomRightX, bottomRightY, maxZoom)?.image?.toBitmap()
            }
            newZoom < minZoomLevel -> {
                topLeft = compoundTileFor(topLeftX, topLeftY, newZoom)
                topRight = compoundTileFor(topRightX, topRightY, newZoom)
                bottomLeft = compoundTileFor(bottomLeftX, bottomLeftY, newZoom)
                bottomRight = compoundTileFor(bottomRightX, bottomRightY, newZoom)
            }
            else -> {
                return null
            }
        }


        // The children are scaled into the four 128-pixel quadrants of one tile.
        val compoundTile = createBitmap(TILE_SIZE)

        compoundTile.drawTile(topLeft, Rect(0, 0, TILE_SIZE / 2, TILE_SIZE / 2))
        compoundTile.drawTile(topRight, Rect(TILE_SIZE / 2, 0, TILE_SIZE, TILE_SIZE / 2))
        compoundTile.drawTile(bottomLeft, Rect(0, TILE_SIZE / 2, TILE_SIZE / 2, TILE_SIZE))
        compoundTile.drawTile(bottomRight, Rect(TILE_SIZE / 2, TILE_SIZE / 2, TILE_SIZE, TILE_SIZE))

        return compoundTile
    }

    /**
     * Blurs with a RenderScript intrinsic at radius 0.3 into a new ARGB_8888 bitmap of the same
     * size, creating a fresh context per call; any exception returns the input unblurred.
     */
    fun blurredImage(input: Bitmap): Bitmap =
        try {
            val rs = RenderScript.create(App.app)
            val inputAllocation = Allocation.createFromBitmap(rs, input)
            val script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
            script.setRadius(.3f)
            script.setInput(inputAllocation)
            val output = Bitmap.createBitmap(input.width, input.height, Bitmap.Config.ARGB_8888)
            val outputAllocation = Allocation.createFromBitmap(rs, output)
            script.forEach(outputAllocation)
            outputAllocation.copyTo(output)
            rs.destroy()
            output
        } catch (e: Exception) {
            Log.d("MyERROR", "blur not working")
            e.printStackTrace()
            input
        }

    /**
     * Adds step() to the current zoom's X offset and clamps it at TILE_SIZE.
     */
    fun incrementOffsetX() {
        offsetXByZoom[currentZoomLevel] = offsetX() + step()
        if (offsetX() > TILE_SIZE) {
            offsetXByZoom[currentZoomLevel] = TILE_SIZE.toFloat()
        }
        Log.d("develop", "MapTileProvider: incrementOffsetX: step() = ${step()}, offsetX = $offsetXByZoom, TILE_SIZE = $TILE_SIZE")
    }

    fun decrementOffsetX() {
        offsetXByZoom[currentZoomLevel] = offsetX() - step()
        if (offsetX() < -TILE_SIZE) {
            offsetXByZoom[currentZoomLevel] = -TILE_SIZE.toFloat()
        }
    }

    /**
     * Moves the Y offset toward negative, so getTileAdvanced shifts content up and fills from tile
     * y + 1; the offset is clamped at −TILE_SIZE. decrementOffsetY mirrors this.
     */
    fun incrementOffsetY() {
        offsetYByZoom[currentZoomLevel] = offsetY() - step()
        if (offsetY() < -TILE_SIZE) {
            offsetYByZoom[currentZoomLevel] = -TILE_SIZE.toFloat()
        }
    }

    fun decrementOffsetY() {
        offsetYByZoom[currentZoomLevel] = offsetY() + step()
        if (offsetY() > TILE_SIZE) {
            offsetYByZoom[currentZoomLevel] = TILE_SIZE.toFloat()
        }
    }

    /**
     * Clears the offsets of the current zoom only, which sends getTile back to plain reads for
     * that zoom.
     */
    fun resetOffset() {
        offsetXByZoom[currentZoomLevel] = 0f
        offsetYByZoom[currentZoomLevel] = 0f
    }

    /**
     * The step shrinks as currentZoomLevel moves away from maxZoomLevel in either direction,
     * divided by whatever exponentOf2 returns for that distance.
     */
    private fun step() = 20f / exponentOf2(abs(currentZoomLevel - maxZoomLevel))

    companion object {
        const val TILE_SIZE = 256
    }

}
