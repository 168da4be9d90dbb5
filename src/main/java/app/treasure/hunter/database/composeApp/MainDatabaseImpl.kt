/*
 * Defines the main SQLite database: two extension members on MainDatabase's class hand out the
 * Schema object and build a MainDatabaseImpl around a given SqlDriver. The implementation gets
 * transaction handling from TransacterImpl and exposes one queries object bound to the same
 * driver. Schema.create builds all seven tables in their version-6 form. Schema.migrate brings an
 * older store forward through steps, each guarded by the version range it covers. Every statement
 * goes through driver.execute with a null identifier and zero bound parameters.
 */
package app.treasure.hunter.database.composeApp

import app.treasure.hunter.database.MainDatabase
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver
import kotlin.reflect.KClass

/**
 * Lets the schema be reached from the MainDatabase class alone, without any database instance.
 */
internal val KClass<MainDatabase>.schema: SqlDriver.Schema
  get() = MainDatabaseImpl.Schema

/**
 * Each call builds a new MainDatabaseImpl. The driver is not checked here, so its database must
 * already hold the tables that Schema defines.
 */
internal fun KClass<MainDatabase>.newInstance(driver: SqlDriver): MainDatabase =
    MainDatabaseImpl(driver)

/**
 * Receives the driver once and passes it to both TransacterImpl and the queries object, so both
 * act on the same connection.
 */
internal class MainDatabaseImpl(
  driver: SqlDriver,
) : TransacterImpl(driver), MainDatabase {
  // Gets this instance as its transacter, so its queries take part in transactions opened through
  // the database.
  public override val mainDatabaseQueries: MainDatabaseQueriesImpl = MainDatabaseQueriesImpl(this,
      driver)

  public object Schema : SqlDriver.Schema {
    // migrate compares stores against this number. Raising it needs a matching guarded step in
    // migrate, or upgraded stores never receive the new change.
    public override val version: Int
      get() = 6

    // Used for a fresh store. IF NOT EXISTS leaves any existing table and its rows untouched. No
    // table references another, so the order of these statements does not matter.
    public override fun create(driver: SqlDriver) {
      driver.execute(null, """
          |CREATE TABLE IF NOT EXISTS user_coins_collections (
          |    id INTEGER NOT NULL,
          |    coinId INTEGER NOT NULL,
          |    userId INTEGER NOT NULL,
          |    status INTEGER NOT NULL,
          |    color TEXT NOT NULL,
          |    note TEXT NOT NULL,
          |    timestamp INTEGER NOT NULL,
          |    PRIMARY KEY(id)
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE IF NOT EXISTS user_coins (
          |    id INTEGER NOT NULL,
          |    coinId INTEGER NOT NULL,
          |    userId INTEGER NOT NULL,
          |    status INTEGER NOT NULL,
          |    price TEXT NOT NULL,
          |    condition TEXT NOT NULL,
          |    timestamp INTEGER NOT NULL,
          |    PRIMARY KEY(id)
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE IF NOT EXISTS stored_coins (
          |    id INTEGER NOT NULL,
          |    uniqueId INTEGER NOT NULL,
          |    userId INTEGER NOT NULL,
          |    catalog TEXT NOT NULL,
          |    governor TEXT NOT NULL,
          |    priceVF TEXT NOT NULL,
          |    priceXF TEXT NOT NULL,
          |    weight TEXT NOT NULL,
          |    material TEXT NOT NULL,
          |    variety INTEGER NOT NULL,
          |    thickness TEXT NOT NULL,
          |    circulation TEXT NOT NULL,
          |    yard TEXT NOT NULL,
          |    rarity TEXT NOT NULL,
          |    diameter TEXT NOT NULL,
          |    gurt TEXT NOT NULL,
          |    type INTEGER NOT NULL,
          |    year INTEGER NOT NULL,
          |    full INTEGER NOT NULL,
          |    name TEXT NOT NULL,
          |    images TEXT NOT NULL,
          |    PRIMARY KEY(id)
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE IF NOT EXISTS subscriptions (
          |    subId TEXT NOT NULL,
          |    src TEXT NOT NULL,
          |    expired INTEGER NOT NULL,
          |    PRIMARY KEY(subId)
          |)
          """.trimMargin(), 0)
      // sku is the only nullable column in any of the seven tables.
      driver.execute(null, """
          |CREATE TABLE IF NOT EXISTS storable_maps (
          |    id INTEGER NOT NULL PRIMARY KEY,
          |    sku TEXT,
          |    file TEXT NOT NULL,
          |    name TEXT NOT NULL,
          |    image TEXT NOT NULL,
          |    size INTEGER NOT NULL,
          |    lat REAL NOT NULL,
          |    lon REAL NOT NULL,
          |    isFree INTEGER NOT NULL,
          |    isSubsOnly INTEGER NOT NULL,
          |    data TEXT NOT NULL
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE IF NOT EXISTS markers (
          |    id INTEGER NOT NULL PRIMARY KEY,
          |    apiId INTEGER NOT NULL,
          |    userId INTEGER NOT NULL,
          |    name TEXT NOT NULL,
          |    comment TEXT NOT NULL,
          |    lat REAL NOT NULL,
          |    lon REAL NOT NULL,
          |    color TEXT NOT NULL,
          |    uploaded INTEGER NOT NULL
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE IF NOT EXISTS purchases (
          |    sku TEXT NOT NULL PRIMARY KEY,
          |    name TEXT NOT NULL,
          |    description TEXT NOT NULL,
          |    price TEXT NOT NULL,
          |    priceDisplay TEXT NOT NULL,
          |    type TEXT NOT NULL,
          |    period INTEGER NOT NULL,
          |    key TEXT NOT NULL
          |)
          """.trimMargin(), 0)
    }

    // Runs each step whose threshold lies at or above oldVersion and below newVersion, checking
    // them in ascending order. Example, 3 to 6: the first step is skipped and markers is created.
    // purchases is then dropped twice. The re-creation of storable_maps and markers changes
    // nothing, and an empty purchases table is created.
    public override fun migrate(
      driver: SqlDriver,
      oldVersion: Int,
      newVersion: Int,
    ) {
      if (oldVersion <= 2 && newVersion > 2) {
        driver.execute(null, """
            |CREATE TABLE IF NOT EXISTS storable_maps (
            |    id INTEGER NOT NULL PRIMARY KEY,
            |    sku TEXT,
            |    file TEXT NOT NULL,
            |    name TEXT NOT NULL,
            |    image TEXT NOT NULL,
            |    size INTEGER NOT NULL,
            |    lat REAL NOT NULL,
            |    lon REAL NOT NULL,
            |    isFree INTEGER NOT NULL,
            |    isSubsOnly INTEGER NOT NULL,
            |    data TEXT NOT NULL
            |)
            """.trimMargin(), 0)
      }
      if (oldVersion <= 3 && newVersion > 3) {
        driver.execute(null, """
            |CREATE TABLE IF NOT EXISTS markers (
            |    id INTEGER NOT NULL PRIMARY KEY,
            |    apiId INTEGER NOT NULL,
            |    userId INTEGER NOT NULL,
            |    name TEXT NOT NULL,
            |    comment TEXT NOT NULL,
            |    lat REAL NOT NULL,
            |    lon REAL NOT NULL,
            |    color TEXT NOT NULL,
            |    uploaded INTEGER NOT NULL
            |)
            """.trimMargin(), 0)
      }
      if (oldVersion <= 4 && newVersion > 4) {
        // Drops any purchases rows and creates no table in its place. A store migrated only up to
        // version 5 therefore has no purchases table.
        driver.execute(null, """DROP TABLE IF EXISTS purchases""", 0)
      }
      // storable_maps and markers are created for stores that lack them and left unchanged in
      // stores that have them. purchases is dropped first, so the CREATE below always yields the
      // current columns with no old rows.
      if (oldVersion <= 5 && newVersion > 5) {
        driver.execute(null, """DROP TABLE IF EXISTS purchases""", 0)
        driver.execute(null, """
            |CREATE TABLE IF NOT EXISTS storable_maps (
            |    id INTEGER NOT NULL PRIMARY KEY,
            |    sku TEXT,
            |    file TEXT NOT NULL,
            |    name TEXT NOT NULL,
            |    image TEXT NOT NULL,
            |    size INTEGER NOT NULL,
            |    lat REAL NOT NULL,
            |    lon REAL NOT NULL,
            |    isFree INTEGER NOT NULL,
            |    isSubsOnly INTEGER NOT NULL,
            |    data TEXT NOT NULL
            |)
            """.trimMargin(), 0)
        driver.execute(null, """
            |CREATE TABLE IF NOT EXISTS markers (
            |    id INTEGER NOT NULL PRIMARY KEY,
            |    apiId INTEGER NOT NULL,
            |    userId INTEGER NOT NULL,
            |    name TEXT NOT NULL,
            |    comment TEXT NOT NULL,
            |    lat REAL NOT NULL,
            |    lon REAL NOT NULL,
            |    color TEXT NOT NULL,
            |    uploaded INTEGER NOT NULL
            |)
            """.trimMargin(), 0)
        driver.execute(null, """
            |CREATE TABLE IF NOT EXISTS purchases (
            |    sku TEXT NOT NULL PRIMARY KEY,
            |    name TEXT NOT NULL,
            |    description TEXT NOT NULL,
            |    price TEXT NOT NULL,
            |    priceDisplay TEXT NOT NULL,
            |    type TEXT NOT NULL,
            |    period INTEGER NOT NULL,
            |    key TEXT NOT NULL
            |)
            """.trimMargin(), 0)
      }
    }
  }
}
