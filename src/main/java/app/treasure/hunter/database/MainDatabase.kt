/*
 * Declares the main database as a Transacter exposing MainDatabaseQueries; its companion gets
 * Schema and new instances from the schema and newInstance extensions, so MainDatabase(driver)
 * builds one.
 */
package app.treasure.hunter.database

import app.treasure.hunter.database.composeApp.schema
import app.treasure.hunter.database.composeApp.newInstance

import com.squareup.sqldelight.Transacter
import com.squareup.sqldelight.db.SqlDriver

interface MainDatabase : Transacter {
  val mainDatabaseQueries: MainDatabaseQueries

  companion object {
    val Schema: SqlDriver.Schema
      get() = MainDatabase::class.schema

    operator fun invoke(driver: SqlDriver): MainDatabase =
        MainDatabase::class.newInstance(driver)
  }
}
