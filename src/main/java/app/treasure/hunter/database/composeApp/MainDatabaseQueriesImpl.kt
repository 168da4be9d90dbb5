/*
 * Implements the MainDatabaseQueries interface over an SQLDelight SqlDriver for five tables:
 * user_coins, user_coins_collections, storable_maps, markers and purchases. Each read returns a
 * Query that the caller executes later. Reads without arguments use a fixed SELECT, and reads with
 * arguments use a private inner class that binds them on each execution. A cursor lambda hands
 * each row's columns to a caller-supplied mapper, and the no-mapper overloads supply a mapper that
 * builds the matching row class. Each query family keeps a copy-on-write list of its live Query
 * objects, and every insert, delete or clear runs at once on the driver and then calls
 * notifyQueries on the lists of the table it changed, so observers of that table re-read.
 */
package app.treasure.hunter.database.composeApp

import app.treasure.hunter.database.MainDatabaseQueries
import app.treasure.hunter.database.Markers
import app.treasure.hunter.database.Purchases
import app.treasure.hunter.database.Storable_maps
import app.treasure.hunter.database.User_coins
import app.treasure.hunter.database.User_coins_collections

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

/**
 * Reads and writes share one driver. The database reference is used only to reach its
 * mainDatabaseQueries when picking which listener lists a write notifies, and TransacterImpl
 * supplies notifyQueries.
 */
internal class MainDatabaseQueriesImpl(
  private val database: MainDatabaseImpl,
  private val driver: SqlDriver,
) : TransacterImpl(driver), MainDatabaseQueries {
  /**
   * Listener list for getAllUsersCoins queries; a Query built on a list stays in it while it has
   * listeners. This list and the next two are the ones every user_coins write notifies.
   */
  internal val getAllUsersCoins: MutableList<Query<*>> = copyOnWriteList()

  internal val getAllUsersCoinsByUserId: MutableList<Query<*>> = copyOnWriteList()

  internal val getUserCoinsByCoinId: MutableList<Query<*>> = copyOnWriteList()

  /**
   * This list and the next two track user_coins_collections queries; insertUserProps,
   * deleteCoinUserProps and clearUserProps notify all three together.
   */
  internal val getAllUserProps: MutableList<Query<*>> = copyOnWriteList()

  internal val getAllUserPropsByUserId: MutableList<Query<*>> = copyOnWriteList()

  internal val getCoinUserProps: MutableList<Query<*>> = copyOnWriteList()

  /**
   * storable_maps has two query families, and saveStorableMap, deleteStorableMapById and
   * clearStorableMaps notify both lists.
   */
  internal val getStorableMapById: MutableList<Query<*>> = copyOnWriteList()

  internal val getAllStorableMaps: MutableList<Query<*>> = copyOnWriteList()

  /**
   * The two marker lists are notified by saveMarker, insertOrIgnore, deleteMarkerById and
   * clearMarkers.
   */
  internal val getAllMarkers: MutableList<Query<*>> = copyOnWriteList()

  internal val getAllMarkersByUid: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Purchase queries are notified by insertPurchase, deletePurchaseBySku and clearPurchases.
   */
  internal val getAllPurchases: MutableList<Query<*>> = copyOnWriteList()

  internal val getPurchaseBySku: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Cursor index i becomes the i-th mapper argument, so the columns of user_coins returned by
   * SELECT * must be in the order id, coinId, userId, status, price, condition, timestamp. Because
   * every getter is followed by !!, a NULL in any of these columns throws NullPointerException
   * when that row is mapped.
   */
  public override fun <T : Any> getAllUsersCoins(mapper: (
    id: Long,
    coinId: Long,
    userId: Long,
    status: Long,
    price: String,
    condition: String,
    timestamp: Long,
  ) -> T): Query<T> = Query(-1155292214, getAllUsersCoins, driver, "MainDatabase.sq",
      "getAllUsersCoins", "SELECT * FROM user_coins") { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!,
      cursor.getLong(2)!!,
      cursor.getLong(3)!!,
      cursor.getString(4)!!,
      cursor.getString(5)!!,
      cursor.getLong(6)!!
    )
  }

  /**
   * Passes a mapper that copies the seven values positionally into User_coins, so each row becomes
   * one User_coins.
   */
  public override fun getAllUsersCoins(): Query<User_coins> = getAllUsersCoins { id, coinId,
      userId, status, price, condition, timestamp ->
    User_coins(
      id,
      coinId,
      userId,
      status,
      price,
      condition,
      timestamp
    )
  }

  /**
   * A row matches if its userId equals either argument. For example, (5, 5) acts as a single-user
   * filter and returns only userId 5 rows, while (5, 0) also returns rows stored with userId 0.
   */
  public override fun <T : Any> getAllUsersCoinsByUserId(
    userId: Long,
    userId_: Long,
    mapper: (
      id: Long,
      coinId: Long,
      userId: Long,
      status: Long,
      price: String,
      condition: String,
      timestamp: Long,
    ) -> T,
  ): Query<T> = GetAllUsersCoinsByUserIdQuery(userId, userId_) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!,
      cursor.getLong(2)!!,
      cursor.getLong(3)!!,
      cursor.getString(4)!!,
      cursor.getString(5)!!,
      cursor.getLong(6)!!
    )
  }

  public override fun getAllUsersCoinsByUserId(userId: Long, userId_: Long): Query<User_coins> =
      getAllUsersCoinsByUserId(userId, userId_) { id, coinId, userId, status, price, condition,
      timestamp ->
    User_coins(
      id,
      coinId,
      userId,
      status,
      price,
      condition,
      timestamp
    )
  }

  /**
   * Filters on one coinId and either of two user ids. With coinId 12 and users 5 and 0, rows (12,
   * 5) and (12, 0) match, but (12, 7) and (13, 5) do not. deleteUserCoinsByCoinId uses the same
   * WHERE clause, so it removes exactly the rows this query returns for the same arguments.
   */
  public override fun <T : Any> getUserCoinsByCoinId(
    coinId: Long,
    userId: Long,
    userId_: Long,
    mapper: (
      id: Long,
      coinId: Long,
      userId: Long,
      status: Long,
      price: String,
      condition: String,
      timestamp: Long,
    ) -> T,
  ): Query<T> = GetUserCoinsByCoinIdQuery(coinId, userId, userId_) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!,
      cursor.getLong(2)!!,
      cursor.getLong(3)!!,
      cursor.getString(4)!!,
      cursor.getString(5)!!,
      cursor.getLong(6)!!
    )
  }

  public override fun getUserCoinsByCoinId(
    coinId: Long,
    userId: Long,
    userId_: Long,
  ): Query<User_coins> = getUserCoinsByCoinId(coinId, userId, userId_) { id, coinId, userId,
      status, price, condition, timestamp ->
    User_coins(
      id,
      coinId,
      userId,
      status,
      price,
      condition,
      timestamp
    )
  }

  /**
   * Uses the same seven-column cursor layout as getAllUsersCoins, but columns 4 and 5 of
   * user_coins_collections are color and note instead of price and condition.
   */
  public override fun <T : Any> getAllUserProps(mapper: (
    id: Long,
    coinId: Long,
    userId: Long,
    status: Long,
    color: String,
    note: String,
    timestamp: Long,
  ) -> T): Query<T> = Query(-622379659, getAllUserProps, driver, "MainDatabase.sq",
      "getAllUserProps", "SELECT * FROM user_coins_collections") { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!,
      cursor.getLong(2)!!,
      cursor.getLong(3)!!,
      cursor.getString(4)!!,
      cursor.getString(5)!!,
      cursor.getLong(6)!!
    )
  }

  public override fun getAllUserProps(): Query<User_coins_collections> = getAllUserProps { id,
      coinId, userId, status, color, note, timestamp ->
    User_coins_collections(
      id,
      coinId,
      userId,
      status,
      color,
      note,
      timestamp
    )
  }

  /**
   * Applies the same two-id OR filter as getAllUsersCoinsByUserId, here to user_coins_collections.
   */
  public override fun <T : Any> getAllUserPropsByUserId(
    userId: Long,
    userId_: Long,
    mapper: (
      id: Long,
      coinId: Long,
      userId: Long,
      status: Long,
      color: String,
      note: String,
      timestamp: Long,
    ) -> T,
  ): Query<T> = GetAllUserPropsByUserIdQuery(userId, userId_) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!,
      cursor.getLong(2)!!,
      cursor.getLong(3)!!,
      cursor.getString(4)!!,
      cursor.getString(5)!!,
      cursor.getLong(6)!!
    )
  }

  public override fun getAllUserPropsByUserId(userId: Long, userId_: Long): Query<User_coins_collections>
      = getAllUserPropsByUserId(userId, userId_) { id, coinId, userId, status, color, note,
      timestamp ->
    User_coins_collections(
      id,
      coinId,
      userId,
      status,
      color,
      note,
      timestamp
    )
  }

  /**
   * Applies the same coinId-plus-either-user filter as getUserCoinsByCoinId, but on
   * user_coins_collections. No delete here uses this filter; deleteCoinUserProps removes rows by
   * id.
   */
  public override fun <T : Any> getCoinUserProps(
    coinId: Long,
    userId: Long,
    userId_: Long,
    mapper: (
      id: Long,
      coinId: Long,
      userId: Long,
      status: Long,
      color: String,
      note: String,
      timestamp: Long,
    ) -> T,
  ): Query<T> = GetCoinUserPropsQuery(coinId, userId, userId_) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!,
      cursor.getLong(2)!!,
      cursor.getLong(3)!!,
      cursor.getString(4)!!,
      cursor.getString(5)!!,
      cursor.getLong(6)!!
    )
  }

  public override fun getCoinUserProps(
    coinId: Long,
    userId: Long,
    userId_: Long,
  ): Query<User_coins_collections> = getCoinUserProps(coinId, userId, userId_) { id, coinId,
      userId, status, color, note, timestamp ->
    User_coins_collections(
      id,
      coinId,
      userId,
      status,
      color,
      note,
      timestamp
    )
  }

  /**
   * Column 1 (sku) is read without !!, so a NULL sku reaches the mapper as null. Every other
   * column is required. isFree and isSubsOnly reach the mapper as raw Long values.
   */
  public override fun <T : Any> getStorableMapById(id: Long, mapper: (
    id: Long,
    sku: String?,
    file: String,
    name: String,
    image: String,
    size: Long,
    lat: Double,
    lon: Double,
    isFree: Long,
    isSubsOnly: Long,
    `data`: String,
  ) -> T): Query<T> = GetStorableMapByIdQuery(id) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getString(1),
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getString(4)!!,
      cursor.getLong(5)!!,
      cursor.getDouble(6)!!,
      cursor.getDouble(7)!!,
      cursor.getLong(8)!!,
      cursor.getLong(9)!!,
      cursor.getString(10)!!
    )
  }

  /**
   * An id with no row gives an empty result rather than an error; the caller chooses how to read
   * it, for example with executeAsOneOrNull. The names file_ and data_ carry the file and data
   * columns into Storable_maps positionally.
   */
  public override fun getStorableMapById(id: Long): Query<Storable_maps> = getStorableMapById(id) {
      id, sku, file_, name, image, size, lat, lon, isFree, isSubsOnly, data_ ->
    Storable_maps(
      id,
      sku,
      file_,
      name,
      image,
      size,
      lat,
      lon,
      isFree,
      isSubsOnly,
      data_
    )
  }

  /**
   * Uses the same eleven-column layout and nullable sku as getStorableMapById, with no filter, so
   * every stored map comes back.
   */
  public override fun <T : Any> getAllStorableMaps(mapper: (
    id: Long,
    sku: String?,
    file: String,
    name: String,
    image: String,
    size: Long,
    lat: Double,
    lon: Double,
    isFree: Long,
    isSubsOnly: Long,
    `data`: String,
  ) -> T): Query<T> = Query(-1513122811, getAllStorableMaps, driver, "MainDatabase.sq",
      "getAllStorableMaps", "SELECT * FROM storable_maps") { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getString(1),
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getString(4)!!,
      cursor.getLong(5)!!,
      cursor.getDouble(6)!!,
      cursor.getDouble(7)!!,
      cursor.getLong(8)!!,
      cursor.getLong(9)!!,
      cursor.getString(10)!!
    )
  }

  public override fun getAllStorableMaps(): Query<Storable_maps> = getAllStorableMaps { id, sku,
      file_, name, image, size, lat, lon, isFree, isSubsOnly, data_ ->
    Storable_maps(
      id,
      sku,
      file_,
      name,
      image,
      size,
      lat,
      lon,
      isFree,
      isSubsOnly,
      data_
    )
  }

  /**
   * Markers use nine columns. lat and lon are read as Double and uploaded as Long, and all of them
   * are required through !!.
   */
  public override fun <T : Any> getAllMarkers(mapper: (
    id: Long,
    apiId: Long,
    userId: Long,
    name: String,
    comment: String,
    lat: Double,
    lon: Double,
    color: String,
    uploaded: Long,
  ) -> T): Query<T> = Query(-1338269559, getAllMarkers, driver, "MainDatabase.sq",
      "getAllMarkers", "SELECT * FROM markers") { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!,
      cursor.getLong(2)!!,
      cursor.getString(3)!!,
      cursor.getString(4)!!,
      cursor.getDouble(5)!!,
      cursor.getDouble(6)!!,
      cursor.getString(7)!!,
      cursor.getLong(8)!!
    )
  }

  public override fun getAllMarkers(): Query<Markers> = getAllMarkers { id, apiId, userId, name,
      comment, lat, lon, color, uploaded ->
    Markers(
      id,
      apiId,
      userId,
      name,
      comment,
      lat,
      lon,
      color,
      uploaded
    )
  }

  /**
   * Returns the rows whose userId equals the argument together with every row whose userId is 0.
   * For example, userId 5 yields user 5's markers plus the userId 0 markers, and userId 0 yields
   * only the userId 0 rows.
   */
  public override fun <T : Any> getAllMarkersByUid(userId: Long, mapper: (
    id: Long,
    apiId: Long,
    userId: Long,
    name: String,
    comment: String,
    lat: Double,
    lon: Double,
    color: String,
    uploaded: Long,
  ) -> T): Query<T> = GetAllMarkersByUidQuery(userId) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!,
      cursor.getLong(2)!!,
      cursor.getString(3)!!,
      cursor.getString(4)!!,
      cursor.getDouble(5)!!,
      cursor.getDouble(6)!!,
      cursor.getString(7)!!,
      cursor.getLong(8)!!
    )
  }

  public override fun getAllMarkersByUid(userId: Long): Query<Markers> =
      getAllMarkersByUid(userId) { id, apiId, userId, name, comment, lat, lon, color, uploaded ->
    Markers(
      id,
      apiId,
      userId,
      name,
      comment,
      lat,
      lon,
      color,
      uploaded
    )
  }

  /**
   * period is read as a Long and narrowed with toInt. Because insertPurchase widens an Int to Long
   * before binding it, values written through insertPurchase come back unchanged.
   */
  public override fun <T : Any> getAllPurchases(mapper: (
    sku: String,
    name: String,
    description: String,
    price: String,
    priceDisplay: String,
    type: String,
    period: Int,
    key: String,
  ) -> T): Query<T> = Query(1555448994, getAllPurchases, driver, "MainDatabase.sq",
      "getAllPurchases", "SELECT * FROM purchases") { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getString(4)!!,
      cursor.getString(5)!!,
      cursor.getLong(6)!!.toInt(),
      cursor.getString(7)!!
    )
  }

  public override fun getAllPurchases(): Query<Purchases> = getAllPurchases { sku, name,
      description, price, priceDisplay, type, period, key ->
    Purchases(
      sku,
      name,
      description,
      price,
      priceDisplay,
      type,
      period,
      key
    )
  }

  /**
   * Looks up rows by sku, bound as the single String parameter. The convenience overload names the
   * row's column sku_ so it stays separate from the lookup argument.
   */
  public override fun <T : Any> getPurchaseBySku(sku: String, mapper: (
    sku: String,
    name: String,
    description: String,
    price: String,
    priceDisplay: String,
    type: String,
    period: Int,
    key: String,
  ) -> T): Query<T> = GetPurchaseBySkuQuery(sku) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getString(4)!!,
      cursor.getString(5)!!,
      cursor.getLong(6)!!.toInt(),
      cursor.getString(7)!!
    )
  }

  public override fun getPurchaseBySku(sku: String): Query<Purchases> = getPurchaseBySku(sku) {
      sku_, name, description, price, priceDisplay, type, period, key ->
    Purchases(
      sku_,
      name,
      description,
      price,
      priceDisplay,
      type,
      period,
      key
    )
  }

  /**
   * INSERT OR REPLACE deletes any existing row that collides on a primary or unique key and then
   * writes this one. Two calls with the same key therefore leave a single row holding the later
   * values.
   */
  public override fun insertUserCoin(
    id: Long,
    coinId: Long,
    userId: Long,
    status: Long,
    price: String,
    condition: String,
    timestamp: Long,
  ) {
    // trimMargin strips the leading '|' so the statement is the two SQL lines. The trailing 7 is
    // the parameter count, and it must stay in step with the placeholders and the bind indices
    // 1..7.
    driver.execute(-1556049862, """
        |INSERT OR REPLACE INTO user_coins(id, coinId, userId, status, price, condition, timestamp)
        |                    VALUES (?, ?, ?, ?, ?, ?, ?)
        """.trimMargin(), 7) {
          bindLong(1, id)
          bindLong(2, coinId)
          bindLong(3, userId)
          bindLong(4, status)
          bindString(5, price)
          bindString(6, condition)
          bindLong(7, timestamp)
        }
    // Notifies all three user_coins families, not only the queries that could contain this row, so
    // every live user_coins query re-runs.
    notifyQueries(-1556049862) {
      database.mainDatabaseQueries.getAllUsersCoins +
          database.mainDatabaseQueries.getAllUsersCoinsByUserId +
          database.mainDatabaseQueries.getUserCoinsByCoinId
    }
  }

  /**
   * Behaves like insertUserCoin, with color and note in columns 5 and 6. A key collision replaces
   * the existing row.
   */
  public override fun insertUserProps(
    id: Long,
    coinId: Long,
    userId: Long,
    status: Long,
    color: String,
    note: String,
    timestamp: Long,
  ) {
    driver.execute(-980804377, """
        |INSERT OR REPLACE INTO user_coins_collections(id, coinId, userId, status, color, note, timestamp)
        |                    VALUES (?, ?, ?, ?, ?, ?, ?)
        """.trimMargin(), 7) {
          bindLong(1, id)
          bindLong(2, coinId)
          bindLong(3, userId)
          bindLong(4, status)
          bindString(5, color)
          bindString(6, note)
          bindLong(7, timestamp)
        }
    notifyQueries(-980804377) {
      database.mainDatabaseQueries.getAllUserProps +
          database.mainDatabaseQueries.getCoinUserProps +
          database.mainDatabaseQueries.getAllUserPropsByUserId
    }
  }

  /**
   * Removes a row by id alone. An id with no row deletes nothing, but all three
   * user_coins_collections lists are still notified.
   */
  public override fun deleteCoinUserProps(id: Long) {
    driver.execute(-1177786716, """DELETE FROM user_coins_collections WHERE id = ?""", 1) {
          bindLong(1, id)
        }
    notifyQueries(-1177786716) {
      database.mainDatabaseQueries.getAllUserProps +
          database.mainDatabaseQueries.getCoinUserProps +
          database.mainDatabaseQueries.getAllUserPropsByUserId
    }
  }

  /**
   * With userId equal to userId_, this removes one user's rows for the coin. With different ids,
   * it removes both users' rows for that coin.
   */
  public override fun deleteUserCoinsByCoinId(
    coinId: Long,
    userId: Long,
    userId_: Long,
  ) {
    // The parentheses keep the OR inside the coin filter. Without them AND binds first, and every
    // row of userId_ would be deleted regardless of coinId.
    driver.execute(76726974, """DELETE FROM user_coins WHERE coinId = ? AND (userId = ? OR userId = ?)""",
        3) {
          bindLong(1, coinId)
          bindLong(2, userId)
          bindLong(3, userId_)
        }
    notifyQueries(76726974) {
      database.mainDatabaseQueries.getAllUsersCoins +
          database.mainDatabaseQueries.getAllUsersCoinsByUserId +
          database.mainDatabaseQueries.getUserCoinsByCoinId
    }
  }

  /**
   * The statement has no WHERE clause and zero parameters, so no binder block is given. Every
   * user_coins row is deleted, and listeners are notified even if the table was already empty.
   */
  public override fun clearUserCoins() {
    driver.execute(585965711, """DELETE FROM user_coins""", 0)
    notifyQueries(585965711) {
      database.mainDatabaseQueries.getAllUsersCoins +
          database.mainDatabaseQueries.getAllUsersCoinsByUserId +
          database.mainDatabaseQueries.getUserCoinsByCoinId
    }
  }

  public override fun clearUserProps() {
    driver.execute(598066685, """DELETE FROM user_coins_collections""", 0)
    notifyQueries(598066685) {
      database.mainDatabaseQueries.getAllUserProps +
          database.mainDatabaseQueries.getCoinUserProps +
          database.mainDatabaseQueries.getAllUserPropsByUserId
    }
  }

  /**
   * id is nullable and bound with bindLong, so a null id is written as SQL NULL, while an id that
   * already exists is overwritten by INSERT OR REPLACE. sku may also be null.
   */
  public override fun saveStorableMap(
    id: Long?,
    sku: String?,
    file_: String,
    name: String,
    image: String,
    size: Long,
    lat: Double,
    lon: Double,
    isFree: Long,
    isSubsOnly: Long,
    data_: String,
  ) {
    // There are eleven placeholders. The Kotlin parameters file_ and data_ fill the file and data
    // columns at positions 3 and 11.
    driver.execute(1298153116, """
        |INSERT OR REPLACE INTO storable_maps(
        |    id, sku, file, name, image, size, lat, lon, isFree, isSubsOnly, data
        |) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)
        """.trimMargin(), 11) {
          bindLong(1, id)
          bindString(2, sku)
          bindString(3, file_)
          bindString(4, name)
          bindString(5, image)
          bindLong(6, size)
          bindDouble(7, lat)
          bindDouble(8, lon)
          bindLong(9, isFree)
          bindLong(10, isSubsOnly)
          bindString(11, data_)
        }
    // Notifies both storable_maps lists, so a by-id query for a different id also re-runs.
    notifyQueries(1298153116) {
      database.mainDatabaseQueries.getAllStorableMaps +
          database.mainDatabaseQueries.getStorableMapById
    }
  }

  public override fun deleteStorableMapById(id: Long) {
    driver.execute(45971424, """DELETE FROM storable_maps WHERE id = ?""", 1) {
          bindLong(1, id)
        }
    notifyQueries(45971424) {
      database.mainDatabaseQueries.getAllStorableMaps +
          database.mainDatabaseQueries.getStorableMapById
    }
  }

  public override fun clearStorableMaps() {
    driver.execute(-94249347, """DELETE FROM storable_maps""", 0)
    notifyQueries(-94249347) {
      database.mainDatabaseQueries.getAllStorableMaps +
          database.mainDatabaseQueries.getStorableMapById
    }
  }

  /**
   * Uses the same replace-on-collision behaviour as insertUserCoin, applied to markers. A null id
   * is bound as SQL NULL.
   */
  public override fun saveMarker(
    id: Long?,
    apiId: Long,
    userId: Long,
    name: String,
    comment: String,
    lat: Double,
    lon: Double,
    color: String,
    uploaded: Long,
  ) {
    driver.execute(308603900, """
        |INSERT OR REPLACE INTO markers(
        |    id, apiId, userId, name, comment, lat, lon, color, uploaded
        |) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)
        """.trimMargin(), 9) {
          bindLong(1, id)
          bindLong(2, apiId)
          bindLong(3, userId)
          bindString(4, name)
          bindString(5, comment)
          bindDouble(6, lat)
          bindDouble(7, lon)
          bindString(8, color)
          bindLong(9, uploaded)
        }
    notifyQueries(308603900) {
      database.mainDatabaseQueries.getAllMarkers +
          database.mainDatabaseQueries.getAllMarkersByUid
    }
  }

  /**
   * INSERT OR IGNORE skips a row that collides on a primary or unique key and keeps the existing
   * one, whereas saveMarker overwrites it. Listeners are notified even when nothing was inserted.
   */
  public override fun insertOrIgnore(
    id: Long?,
    apiId: Long,
    userId: Long,
    name: String,
    comment: String,
    lat: Double,
    lon: Double,
    color: String,
    uploaded: Long,
  ) {
    // The column list and binding order are identical to saveMarker; only the conflict clause
    // differs.
    driver.execute(-826007341, """
        |INSERT OR IGNORE INTO markers(
        |    id, apiId, userId, name, comment, lat, lon, color, uploaded
        |) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)
        """.trimMargin(), 9) {
          bindLong(1, id)
          bindLong(2, apiId)
          bindLong(3, userId)
          bindString(4, name)
          bindString(5, comment)
          bindDouble(6, lat)
          bindDouble(7, lon)
          bindString(8, color)
          bindLong(9, uploaded)
        }
    notifyQueries(-826007341) {
      database.mainDatabaseQueries.getAllMarkers +
          database.mainDatabaseQueries.getAllMarkersByUid
    }
  }

  /**
   * Deletes a single marker by id. A missing id deletes nothing but still notifies both marker
   * lists.
   */
  public override fun deleteMarkerById(id: Long) {
    driver.execute(1826585436, """DELETE FROM markers WHERE id = ?""", 1) {
          bindLong(1, id)
        }
    notifyQueries(1826585436) {
      database.mainDatabaseQueries.getAllMarkers +
          database.mainDatabaseQueries.getAllMarkersByUid
    }
  }

  public override fun clearMarkers() {
    driver.execute(848472849, """DELETE FROM markers""", 0)
    notifyQueries(848472849) {
      database.mainDatabaseQueries.getAllMarkers +
          database.mainDatabaseQueries.getAllMarkersByUid
    }
  }

  /**
   * sku is the key, so INSERT OR REPLACE on an existing sku overwrites that purchase if sku is the
   * primary or unique key of purchases.
   */
  public override fun insertPurchase(
    sku: String,
    name: String,
    description: String,
    price: String,
    priceDisplay: String,
    type: String,
    period: Int,
    key: String,
  ) {
    driver.execute(454255679, """
        |INSERT OR REPLACE INTO purchases(
        |    sku, name, description, price, priceDisplay, type, period, key
        |) VALUES (?, ?, ?, ?, ?, ?, ?, ?)
        """.trimMargin(), 8) {
          bindString(1, sku)
          bindString(2, name)
          bindString(3, description)
          bindString(4, price)
          bindString(5, priceDisplay)
          bindString(6, type)
          // period is widened to Long because the driver binds integers as Long. Both purchase
          // reads narrow it back with toInt.
          bindLong(7, period.toLong())
          bindString(8, key)
        }
    // Both purchase lists are notified, so a getPurchaseBySku query for any sku re-runs after an
    // insert.
    notifyQueries(454255679) {
      database.mainDatabaseQueries.getPurchaseBySku +
          database.mainDatabaseQueries.getAllPurchases
    }
  }

  /**
   * Deletes by the String key sku and notifies both purchase lists.
   */
  public override fun deletePurchaseBySku(sku: String) {
    driver.execute(1113904789, """DELETE FROM purchases WHERE sku = ?""", 1) {
          bindString(1, sku)
        }
    notifyQueries(1113904789) {
      database.mainDatabaseQueries.getPurchaseBySku +
          database.mainDatabaseQueries.getAllPurchases
    }
  }

  /**
   * Empties purchases without parameters. Live purchase queries then re-run and return no rows.
   */
  public override fun clearPurchases() {
    driver.execute(-1519071958, """DELETE FROM purchases""", 0)
    notifyQueries(-1519071958) {
      database.mainDatabaseQueries.getPurchaseBySku +
          database.mainDatabaseQueries.getAllPurchases
    }
  }

  /**
   * The userId and userId_ values are captured when the query is built, and execute binds them on
   * every run, including re-runs after a notification. Passing getAllUsersCoinsByUserId to the
   * Query constructor is what puts this query in the list that user_coins writes notify.
   */
  private inner class GetAllUsersCoinsByUserIdQuery<out T : Any>(
    public val userId: Long,
    public val userId_: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(getAllUsersCoinsByUserId, mapper) {
    /**
     * The trailing 2 matches the two placeholders bound at indices 1 and 2.
     */
    public override fun execute(): SqlCursor = driver.executeQuery(-650123417,
        """SELECT * FROM user_coins WHERE userId = ? OR userId = ?""", 2) {
      bindLong(1, userId)
      bindLong(2, userId_)
    }

    public override fun toString(): String = "MainDatabase.sq:getAllUsersCoinsByUserId"
  }

  private inner class GetUserCoinsByCoinIdQuery<out T : Any>(
    public val coinId: Long,
    public val userId: Long,
    public val userId_: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(getUserCoinsByCoinId, mapper) {
    /**
     * The parentheses around the OR keep the user check under the coinId filter. Without them,
     * every row of userId_ would match for any coin.
     */
    public override fun execute(): SqlCursor = driver.executeQuery(826083273,
        """SELECT * FROM user_coins WHERE coinId = ? AND (userId = ? OR userId = ?)""", 3) {
      bindLong(1, coinId)
      bindLong(2, userId)
      bindLong(3, userId_)
    }

    public override fun toString(): String = "MainDatabase.sq:getUserCoinsByCoinId"
  }

  /**
   * Binds userId and userId_ on each run, and is registered in getAllUserPropsByUserId so
   * user_coins_collections writes reach it.
   */
  private inner class GetAllUserPropsByUserIdQuery<out T : Any>(
    public val userId: Long,
    public val userId_: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(getAllUserPropsByUserId, mapper) {
    public override fun execute(): SqlCursor = driver.executeQuery(1980802578,
        """SELECT * FROM user_coins_collections WHERE userId = ? OR userId = ?""", 2) {
      bindLong(1, userId)
      bindLong(2, userId_)
    }

    public override fun toString(): String = "MainDatabase.sq:getAllUserPropsByUserId"
  }

  /**
   * Uses the same three-argument shape as GetUserCoinsByCoinIdQuery over user_coins_collections.
   * It is registered in getCoinUserProps.
   */
  private inner class GetCoinUserPropsQuery<out T : Any>(
    public val coinId: Long,
    public val userId: Long,
    public val userId_: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(getCoinUserProps, mapper) {
    public override fun execute(): SqlCursor = driver.executeQuery(1767559491,
        """SELECT * FROM user_coins_collections WHERE coinId = ? AND (userId = ? OR userId = ?)""",
        3) {
      bindLong(1, coinId)
      bindLong(2, userId)
      bindLong(3, userId_)
    }

    public override fun toString(): String = "MainDatabase.sq:getCoinUserProps"
  }

  /**
   * Binds the single id on each run. Because it is registered in getStorableMapById, saving or
   * deleting any map re-runs it.
   */
  private inner class GetStorableMapByIdQuery<out T : Any>(
    public val id: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(getStorableMapById, mapper) {
    public override fun execute(): SqlCursor = driver.executeQuery(140228287,
        """SELECT * FROM storable_maps WHERE id = ?""", 1) {
      bindLong(1, id)
    }

    public override fun toString(): String = "MainDatabase.sq:getStorableMapById"
  }

  /**
   * Registered in getAllMarkersByUid, which all four marker writes notify.
   */
  private inner class GetAllMarkersByUidQuery<out T : Any>(
    public val userId: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(getAllMarkersByUid, mapper) {
    /**
     * Only one parameter is bound, because the 0 is literal SQL. Every caller therefore also
     * receives the userId 0 markers.
     */
    public override fun execute(): SqlCursor = driver.executeQuery(833268080,
        """SELECT * FROM markers WHERE userId = ? OR userId = 0""", 1) {
      bindLong(1, userId)
    }

    public override fun toString(): String = "MainDatabase.sq:getAllMarkersByUid"
  }

  /**
   * Binds sku as a String on each run. It is registered in getPurchaseBySku, which all three
   * purchase writes notify.
   */
  private inner class GetPurchaseBySkuQuery<out T : Any>(
    public val sku: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(getPurchaseBySku, mapper) {
    public override fun execute(): SqlCursor = driver.executeQuery(-235716300,
        """SELECT * FROM purchases WHERE sku = ?""", 1) {
      bindString(1, sku)
    }

    public override fun toString(): String = "MainDatabase.sq:getPurchaseBySku"
  }
}
