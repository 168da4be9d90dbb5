/*
 * Reads a map-tile SQLite database through SQLDelight: the locale, the zoom range, the x and y
 * bounds for one zoom level, and single tiles looked up by x and y. Each query comes in two forms.
 * One takes a mapper lambda over the cursor's columns, and the other passes a mapper that builds a
 * row class. Fixed SELECTs are built directly as library Query objects. Parameterized ones are
 * private inner Query subclasses that build their SQL text each time they execute. Every query is
 * handed its own copy-on-write list, which it shares with the other Query instances of the same
 * kind.
 */
package app.treasure.hunter.database.composeApp

import app.treasure.hunter.database.Android_metadata
import app.treasure.hunter.database.GetMaxX
import app.treasure.hunter.database.GetMaxY
import app.treasure.hunter.database.GetMaxZoom
import app.treasure.hunter.database.GetMinX
import app.treasure.hunter.database.GetMinY
import app.treasure.hunter.database.GetMinZoom
import app.treasure.hunter.database.MapTilesDatabaseQueries
import app.treasure.hunter.database.Tiles

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class MapTilesDatabaseQueriesImpl(
  private val database: MapTilesDatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), MapTilesDatabaseQueries {
  /**
   * There is one list per query kind, and each Query built below is given the list for its kind;
   * copy-on-write lets the list change while another thread is iterating it.
   */
  internal val getLocale: MutableList<Query<*>> = copyOnWriteList()

  internal val getMinZoom: MutableList<Query<*>> = copyOnWriteList()

  internal val getMaxZoom: MutableList<Query<*>> = copyOnWriteList()

  internal val getMinX: MutableList<Query<*>> = copyOnWriteList()

  internal val getMaxX: MutableList<Query<*>> = copyOnWriteList()

  internal val getMinY: MutableList<Query<*>> = copyOnWriteList()

  internal val getMaxY: MutableList<Query<*>> = copyOnWriteList()

  internal val getTile: MutableList<Query<*>> = copyOnWriteList()

  /**
   * The integer is the query identifier passed to the library. Only the first row of
   * android_metadata is read, so an empty table yields no rows rather than a null locale.
   */
  public override fun <T : Any> getLocale(mapper: (locale: String?) -> T): Query<T> = Query(-1694196101,
      getLocale, driver, "MapTilesDatabase.sq", "getLocale", "SELECT locale FROM android_metadata LIMIT 1") { cursor ->
    mapper(
      cursor.getString(0)
    )
  }

  public override fun getLocale(): Query<Android_metadata> = getLocale { locale ->
    Android_metadata(
      locale
    )
  }

  /**
   * Column 0 is read with getLong, which returns null for a NULL minzoom; the maxzoom query below
   * works the same way.
   */
  public override fun <T : Any> getMinZoom(mapper: (minzoom: Long?) -> T): Query<T> = Query(-254789308,
      getMinZoom, driver, "MapTilesDatabase.sq", "getMinZoom", "SELECT minzoom FROM info LIMIT 1") { cursor ->
    mapper(
      cursor.getLong(0)
    )
  }

  public override fun getMinZoom(): Query<GetMinZoom> = getMinZoom { minzoom ->
    GetMinZoom(
      minzoom
    )
  }

  public override fun <T : Any> getMaxZoom(mapper: (maxzoom: Long?) -> T): Query<T> = Query(-474587306,
      getMaxZoom, driver, "MapTilesDatabase.sq", "getMaxZoom", "SELECT maxzoom FROM info LIMIT 1") { cursor ->
    mapper(
      cursor.getLong(0)
    )
  }

  public override fun getMaxZoom(): Query<GetMaxZoom> = getMaxZoom { maxzoom ->
    GetMaxZoom(
      maxzoom
    )
  }

  /**
   * Delegates to GetMinXQuery so the z comparison can be chosen when the query runs; the max-x and
   * y variants follow the same pattern.
   */
  public override fun <T : Any> getMinX(z: Long?, mapper: (result: Long?) -> T): Query<T> = GetMinXQuery(z) { cursor ->
    mapper(
      cursor.getLong(0)
    )
  }

  public override fun getMinX(z: Long?): Query<GetMinX> = getMinX(z) { result ->
    GetMinX(
      result
    )
  }

  public override fun <T : Any> getMaxX(z: Long?, mapper: (result: Long?) -> T): Query<T> = GetMaxXQuery(z) { cursor ->
    mapper(
      cursor.getLong(0)
    )
  }

  public override fun getMaxX(z: Long?): Query<GetMaxX> = getMaxX(z) { result ->
    GetMaxX(
      result
    )
  }

  public override fun <T : Any> getMinY(z: Long?, mapper: (result: Long?) -> T): Query<T> = GetMinYQuery(z) { cursor ->
    mapper(
      cursor.getLong(0)
    )
  }

  public override fun getMinY(z: Long?): Query<GetMinY> = getMinY(z) { result ->
    GetMinY(
      result
    )
  }

  public override fun <T : Any> getMaxY(z: Long?, mapper: (result: Long?) -> T): Query<T> = GetMaxYQuery(z) { cursor ->
    mapper(
      cursor.getLong(0)
    )
  }

  public override fun getMaxY(z: Long?): Query<GetMaxY> = getMaxY(z) { result ->
    GetMaxY(
      result
    )
  }

  /**
   * SELECT * is mapped by position, so this relies on tiles having the columns _id, x, y, z and
   * tile_data in that order. Only x and y are filtered, so matching rows at every zoom level are
   * returned.
   */
  public override fun <T : Any> getTile(
    x: Long?,
    y: Long?,
    mapper: (
      _id: Long?,
      x: Long?,
      y: Long?,
      z: Long?,
      tile_data: ByteArray?,
    ) -> T,
  ): Query<T> = GetTileQuery(x, y) { cursor ->
    mapper(
      cursor.getLong(0),
      cursor.getLong(1),
      cursor.getLong(2),
      cursor.getLong(3),
      cursor.getBytes(4)
    )
  }

  /**
   * The parameters are named x_ and y_ so they do not shadow the outer x and y arguments.
   */
  public override fun getTile(x: Long?, y: Long?): Query<Tiles> = getTile(x, y) { _id, x_, y_, z, tile_data
      ->
    Tiles(
      _id,
      x_,
      y_,
      z,
      tile_data
    )
  }

  private inner class GetMinXQuery<out T : Any>(
    public val z: Long?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(getMinX, mapper) {
    public override fun execute(): SqlCursor {
      // In SQL, "z = NULL" is never true, so a null z switches to "IS". For example, z=5 gives
      // "WHERE z = ?" with 5 bound, while z=null gives "WHERE z IS ?" with null bound, which
      // matches rows whose z is NULL.
      val __z_SYM = if (z == null) "IS" else "="
      // The statement identifier is null because the SQL text varies with z. When no tile has that
      // zoom, MIN over zero rows is NULL, so the mapper receives null.
      return driver.executeQuery(null,
          """SELECT CAST(MIN(x) AS INTEGER) AS result FROM tiles WHERE z $__z_SYM ?""", 1) {
        bindLong(1, z)
      }
    }

    public override fun toString(): String = "MapTilesDatabase.sq:getMinX"
  }

  private inner class GetMaxXQuery<out T : Any>(
    public val z: Long?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(getMaxX, mapper) {
    public override fun execute(): SqlCursor {
      // Same null-to-IS switch as getMinX; the CAST keeps the aggregate read as an integer column.
      val __z_SYM = if (z == null) "IS" else "="
      return driver.executeQuery(null,
          """SELECT CAST(MAX(x) AS INTEGER) AS result FROM tiles WHERE z $__z_SYM ?""", 1) {
        bindLong(1, z)
      }
    }

    public override fun toString(): String = "MapTilesDatabase.sq:getMaxX"
  }

  private inner class GetMinYQuery<out T : Any>(
    public val z: Long?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(getMinY, mapper) {
    public override fun execute(): SqlCursor {
      val __z_SYM = if (z == null) "IS" else "="
      return driver.executeQuery(null,
          """SELECT CAST(MIN(y) AS INTEGER) AS result FROM tiles WHERE z $__z_SYM ?""", 1) {
        bindLong(1, z)
      }
    }

    public override fun toString(): String = "MapTilesDatabase.sq:getMinY"
  }

  private inner class GetMaxYQuery<out T : Any>(
    public val z: Long?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(getMaxY, mapper) {
    public override fun execute(): SqlCursor {
      val __z_SYM = if (z == null) "IS" else "="
      return driver.executeQuery(null,
          """SELECT CAST(MAX(y) AS INTEGER) AS result FROM tiles WHERE z $__z_SYM ?""", 1) {
        bindLong(1, z)
      }
    }

    public override fun toString(): String = "MapTilesDatabase.sq:getMaxY"
  }

  private inner class GetTileQuery<out T : Any>(
    public val x: Long?,
    public val y: Long?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(getTile, mapper) {
    public override fun execute(): SqlCursor {
      // Each of x and y picks its own operator, so four SQL shapes are possible; the binding order
      // 1 then 2 must match the placeholder order.
      val __x_SYM = if (x == null) "IS" else "="
      val __y_SYM = if (y == null) "IS" else "="
      return driver.executeQuery(null,
          """SELECT * FROM tiles WHERE x $__x_SYM ? AND y $__y_SYM ?""", 2) {
        bindLong(1, x)
        bindLong(2, y)
      }
    }

    public override fun toString(): String = "MapTilesDatabase.sq:getTile"
  }
}
