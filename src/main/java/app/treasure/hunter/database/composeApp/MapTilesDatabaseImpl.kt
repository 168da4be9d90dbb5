/*
 * Gives the map tiles database the same entry points as the main one. The class extensions return
 * its Schema or wrap a SqlDriver in MapTilesDatabaseImpl, which shares that driver with its
 * queries object. Schema creates a locale table, a zoom-range table and a tile table.
 */
package app.treasure.hunter.database.composeApp

import app.treasure.hunter.database.MapTilesDatabase
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver
import kotlin.reflect.KClass

internal val KClass<MapTilesDatabase>.schema: SqlDriver.Schema
  get() = MapTilesDatabaseImpl.Schema

internal fun KClass<MapTilesDatabase>.newInstance(driver: SqlDriver): MapTilesDatabase =
    MapTilesDatabaseImpl(driver)

internal class MapTilesDatabaseImpl(
  driver: SqlDriver,
) : TransacterImpl(driver), MapTilesDatabase {
  public override val mapTilesDatabaseQueries: MapTilesDatabaseQueriesImpl =
      MapTilesDatabaseQueriesImpl(this, driver)

  public object Schema : SqlDriver.Schema {
    public override fun create(driver: SqlDriver) {
      driver.execute(null, """
          |CREATE TABLE IF NOT EXISTS android_metadata (
          |    locale TEXT
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE IF NOT EXISTS info (
          |    minzoom INTEGER,
          |    maxzoom INTEGER
          |)
          """.trimMargin(), 0)
      // The composite key allows one image per x, y, z, s combination. Every column here is
      // nullable.
      driver.execute(null, """
          |CREATE TABLE IF NOT EXISTS tiles (
          |    x INTEGER,
          |    y INTEGER,
          |    z INTEGER,
          |    s INTEGER,
          |    image BLOB,
          |    PRIMARY KEY (x, y, z, s)
          |)
          """.trimMargin(), 0)
    }

    public override val version: Int
      get() = 1

    // Version stays at 1 and this body is empty, so a version change runs no statements.
    public override fun migrate(
      driver: SqlDriver,
      oldVersion: Int,
      newVersion: Int,
    ) {
    }
  }
}
