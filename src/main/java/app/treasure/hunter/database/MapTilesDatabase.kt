/*
 * Entry point to a tile database: Schema exposes the driver schema used to create it, and invoke
 * builds an instance from a SqlDriver through the composeApp extension helpers.
 */
package app.treasure.hunter.database

import app.treasure.hunter.database.composeApp.newInstance
import app.treasure.hunter.database.composeApp.schema

import com.squareup.sqldelight.Transacter
import com.squareup.sqldelight.db.SqlDriver

interface MapTilesDatabase : Transacter {
    val mapTilesDatabaseQueries: MapTilesDatabaseQueries

    companion object {
        val Schema: SqlDriver.Schema
            get() = MapTilesDatabase::class.schema

        operator fun invoke(driver: SqlDriver): MapTilesDatabase = MapTilesDatabase::class.newInstance(driver)
    }
}
