package ru.cydenix.kladoiskatel

import android.widget.Toast
import androidx.annotation.StringRes
import androidx.room.Room
import app.treasure.hunter.AndroidApp
import kotlinx.coroutines.CoroutineScope
import ru.cydenix.kladoiskatel.data.models.DaoMaster
import ru.cydenix.kladoiskatel.data.models.DaoSession
import ru.cydenix.kladoiskatel.data.source.database.main.MainDatabase
import ru.cydenix.kladoiskatel.local.DbOpenHelper

/**
 * The old Application's members, handed on to the program's one Application, AndroidApp.
 */
object App {
    val app: AndroidApp get() = AndroidApp.app
    val scope: CoroutineScope get() = AndroidApp.scope

    /** Room database of purchases, subscriptions, map data and the user's coins. */
    val dbMain: MainDatabase by lazy {
        Room.databaseBuilder(app, MainDatabase::class.java, "main").build()
    }

    /** greenDAO session of the downloaded maps (MapLocal). */
    val dbMaps: DaoSession by lazy {
        val db = DbOpenHelper(app, "maps").writableDb
        DaoMaster.createAllTables(db, true)
        DaoMaster(db).newSession()
    }

    fun toast(@StringRes text: Int, long: Boolean) {
        Toast.makeText(app, text, if (long) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
    }

    fun toast(@StringRes text: Int, vararg args: String) {
        Toast.makeText(app, app.getString(text, *args), Toast.LENGTH_SHORT).show()
    }
}
