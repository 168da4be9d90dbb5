/*
 * Describes a read-only store of map tiles: its zoom range, x and y bounds per zoom, lookup of one
 * tile by x, y and z, and an optional centre position.
 */
package app.treasure.hunter.data.src.database

import app.treasure.hunter.data.model.core.AppCameraPosition
import app.treasure.hunter.data.model.core.AppTile

interface IMapTilesDatabase {
    val minZoom:Int
    val maxZoom:Int
    val id:String
    fun getMinX(zoom: Int):Int?
    fun getMaxX(zoom: Int):Int?
    fun getMinY(zoom: Int):Int?
    fun getMaxY(zoom: Int):Int?
    fun getTile(x:Int, y:Int, z:Int):AppTile?
    val center:AppCameraPosition?
}
