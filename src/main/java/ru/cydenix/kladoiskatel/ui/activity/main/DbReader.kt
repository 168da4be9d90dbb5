package ru.cydenix.kladoiskatel.ui.activity.main

import android.content.Context
import ru.cydenix.kladoiskatel.local.DbManager
import ru.cydenix.kladoiskatel.models.MyTile

/**
 * Reads a downloaded map file (its "info" and "tiles" tables) for MapTileProvider, through the
 * map-file members of DbManager. path is the file's absolute path.
 */
class DbReader(context: Context, path: String) {

    private val manager = DbManager().apply { openDb(context, path) }

    /** column is "minzoom" or "maxzoom"; null when the info row or the column is missing. */
    fun getZoomLevel(column: String): Int? = manager.getMyInfo()?.let {
        when (column) {
            "minzoom" -> it.minZoom
            "maxzoom" -> it.maxZoom
            else -> null
        }
    }

    fun getBorder(what: String, zoom: Int): Int? = manager.getEdgeTileCoordinate(what, zoom)

    /** z is the stored level, 17 minus the map's zoom. */
    fun getTile(x: Int, y: Int, z: Int): MyTile? = manager.getMyTile(x, y, z)

    fun close() = manager.closeDb()
}
