/*
 * Read-only queries over a tile store that fetch one tile's row, the zoom range, the column and
 * row extents per zoom, and the locale. Every column arrives nullable, so each mapper must handle
 * null.
 */
package app.treasure.hunter.database

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface MapTilesDatabaseQueries : Transacter {
    /**
     * Both coordinates are nullable Long, and tile_data arrives as a nullable ByteArray holding
     * the stored blob.
     */
    fun getTile(
        x: Long?,
        y: Long?
    ): Query<Tiles>

    fun <T : Any> getTile(
        x: Long?,
        y: Long?,
        mapper: (
            zoom_level: Long?,
            tile_column: Long?,
            tile_row: Long?,
            _id: Long?,
            tile_data: ByteArray?
        ) -> T
    ): Query<T>

    /**
     * Each min/max query yields one aggregate column, named MIN or MAX, which is passed to mapper
     * as a Long?, null when the column is NULL.
     */
    fun getMinZoom(): Query<GetMinZoom>

    fun <T : Any> getMinZoom(mapper: (MIN: Long?) -> T): Query<T>

    fun getMaxZoom(): Query<GetMaxZoom>

    fun <T : Any> getMaxZoom(mapper: (MAX: Long?) -> T): Query<T>

    fun getMinX(z: Long?): Query<GetMinX>

    fun <T : Any> getMinX(
        z: Long?,
        mapper: (MIN: Long?) -> T
    ): Query<T>

    fun getMaxX(z: Long?): Query<GetMaxX>

    fun <T : Any> getMaxX(
        z: Long?,
        mapper: (MAX: Long?) -> T
    ): Query<T>

    fun getMinY(z: Long?): Query<GetMinY>

    fun <T : Any> getMinY(
        z: Long?,
        mapper: (MIN: Long?) -> T
    ): Query<T>

    fun getMaxY(z: Long?): Query<GetMaxY>

    fun <T : Any> getMaxY(
        z: Long?,
        mapper: (MAX: Long?) -> T
    ): Query<T>

    /**
     * getLocale reads the locale column of android_metadata, the table that Android's
     * SQLiteOpenHelper uses to record a database's locale.
     */
    fun getLocale(): Query<Android_metadata>

    fun <T : Any> getLocale(mapper: (locale: String?) -> T): Query<T>

}
