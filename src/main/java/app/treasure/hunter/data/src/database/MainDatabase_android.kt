/*
 * Builds the main database on Android's SQLite driver and keeps one lazily created wrapper for the
 * app to share.
 */
package app.treasure.hunter.data.src.database


import app.treasure.hunter.AndroidApp
import app.treasure.hunter.database.MainDatabase

import com.squareup.sqldelight.android.AndroidSqliteDriver

/**
 * Each call opens a new driver and wrapper.
 */
fun getMainDatabase(): MainDatabaseWrapper = MainDatabaseWrapper(
    MainDatabase(
        AndroidSqliteDriver(
            schema = MainDatabase.Schema,
            context = AndroidApp.app,
            name = "app-billing-database",
        )
    ).mainDatabaseQueries
)

// One wrapper, and so one driver, shared by the repos.
@get:JvmName("mainDatabaseInstance")
val mainDatabase by lazy { getMainDatabase() }
