/*
 * Opens a map tile file as a SQLite database and serves it through an anonymous IMapTilesDatabase
 * whose id is the filename. Zoom limits and the x and y bounds for each zoom are read fresh from
 * the queries on every access, with 4 and 7 as fallback zooms. The centre is worked out once,
 * lazily, from the tile bounds at the highest stored zoom using Web Mercator tile-to-degree
 * formulas. It is null when any bound is missing or the calculation throws.
 */
package app.treasure.hunter.data.src.database


import app.treasure.hunter.AndroidApp
import app.treasure.hunter.data.model.core.AppCameraPosition
import app.treasure.hunter.data.model.core.AppTile
import app.treasure.hunter.database.MapTilesDatabase
import app.treasure.hunter.utils.log
import app.treasure.hunter.utils.ext.getPath
import app.treasure.hunter.utils.extensions.exponentOf2

import com.squareup.sqldelight.android.AndroidSqliteDriver

import java.io.File

import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.exp

suspend fun getMapDatabase(filename:String): IMapTilesDatabase {
    val mapFile = File(getPath(filename))
    // The absolute path is given as the database name, and this one driver is shared by every
    // query of the returned object.
    val driver = AndroidSqliteDriver(
        schema = MapTilesDatabase.Schema,
        context = AndroidApp.app,
        name = mapFile.absolutePath
    )

    return object : IMapTilesDatabase {
        override val id: String = filename
        private val database = MapTilesDatabase(driver)

        // Read on every access, not cached; 4 is used when the query returns no row or a null
        // minzoom.
        override val minZoom : Int
            get() = (database.mapTilesDatabaseQueries.getMinZoom().executeAsOneOrNull()?.minzoom)?.toInt() ?: 4

        // Null when the zoom has no row or a null result; center treats that as unknown bounds.
        override fun getMinX(zoom: Int): Int? = database.mapTilesDatabaseQueries.getMinX(zoom.toLong()).executeAsOneOrNull()?.result?.toInt()

        override fun getMaxX(zoom: Int): Int? = database.mapTilesDatabaseQueries.getMaxX(zoom.toLong()).executeAsOneOrNull()?.result?.toInt()

        override fun getMinY(zoom: Int): Int? = database.mapTilesDatabaseQueries.getMinY(zoom.toLong()).executeAsOneOrNull()?.result?.toInt()

        override fun getMaxY(zoom: Int): Int? = database.mapTilesDatabaseQueries.getMaxY(zoom.toLong()).executeAsOneOrNull()?.result?.toInt()


        // Same pattern as minZoom, with 7 as the fallback.
        override val maxZoom: Int
            get() = (database.mapTilesDatabaseQueries.getMaxZoom().executeAsOneOrNull()?.maxzoom)?.toInt() ?: 7

        // Several stored levels may hold the same x and y, so z (17 minus the map's zoom) picks the
        // level; any null column becomes 0.
        override fun getTile(x: Int, y: Int, z: Int): AppTile? = database.mapTilesDatabaseQueries.getTile(x.toLong(), y.toLong()).executeAsList().firstOrNull { it.z == z.toLong() }?.let {
            AppTile(
                x = it.x?.toInt() ?: 0,
                y = it.y?.toInt() ?: 0,
                z = it.z?.toInt() ?: 0,
                s = it.s?.toInt() ?: 0,
                image = it.image
            )
        }

        // lazy works this out once per object, on first read, and keeps the result, including a
        // null.
        override val center: AppCameraPosition? by lazy {
            try {
            val minZoom = this.minZoom
            val maxZoom = this.maxZoom
            // Bounds come from maxZoom only; any missing bound returns null instead of a partial
            // box.
            val minX = getMinX(maxZoom) ?: return@lazy null
            val minY = getMinY(maxZoom) ?: return@lazy null
            val maxX = getMaxX(maxZoom) ?: return@lazy null
            val maxY = getMaxY(maxZoom) ?: return@lazy null

            // The stored zoom runs the other way, so 17 minus it gives the map zoom; a stored
            // maxZoom of 7 gives 10.
            val calculatedZoom = 17 - maxZoom
            val numberOfTiles = calculatedZoom.exponentOf2()
            log("IMapTilesDatabase: center: minZoom = $minZoom")
            log("IMapTilesDatabase: center: maxZoom = $maxZoom")
            log("IMapTilesDatabase: center: minX = $minX")
            log("IMapTilesDatabase: center: minY = $minY")
            log("IMapTilesDatabase: center: maxX = $maxX")
            log("IMapTilesDatabase: center: maxY = $maxY")
            log("IMapTilesDatabase: center: minZoomLevel = $calculatedZoom")
            log("IMapTilesDatabase: center: numberOfTiles = $numberOfTiles")

            // Calculate the center coordinates from the bounding box of tiles
            val tiles = numberOfTiles.toDouble()
            // Dividing a tile offset by this turns it into radians; 1024 tiles give about 162.97
            // per radian.
            val tilesPerRadian = tiles / (2 * PI)
            val halfTiles = tiles / 2.0

            // Web Mercator: latitude of the top edge of minY and of the bottom edge of maxY
            val topLatitude = (atan(exp((halfTiles - minY) / tilesPerRadian)) * 2.0 - PI / 2) * 180.0 / PI
            // maxY - 1 measures to the bottom edge of the maxY tile; with 1024 tiles, a minY of
            // 512 puts the top edge on the equator, at 0 degrees.
            val bottomLatitude = (atan(exp((halfTiles - maxY - 1) / tilesPerRadian)) * 2.0 - PI / 2) * 180.0 / PI

            // Longitude of the left edge of minX and of the right edge of maxX
            val leftLongitude = minX * 180.0 / tilesPerRadian / PI - 180.0
            // Each tile spans 360 / tiles degrees, so with 1024 tiles a minX of 512 gives a left
            // edge of 0 and a maxX of 513 a right edge near 0.703, centring lon near 0.352.
            val rightLongitude = (maxX + 1.0) * 180.0 / tilesPerRadian / PI - 180.0

                // The centre is the mean of the edge degrees; zoom is the derived map zoom, and
                // the last positional argument is false.
                AppCameraPosition(
                    lat = (bottomLatitude + topLatitude) / 2.0,
                    lon = (rightLongitude + leftLongitude) / 2.0,
                    zoom = calculatedZoom.toFloat(),
                    false
                )
            } catch (_: Exception) {
                // Any exception in the block, including from the queries, yields null, which lazy
                // then keeps.
                null
            }


        }
    }
}
