package ru.cydenix.kladoiskatel

import android.widget.Toast
import androidx.room.Room
import app.treasure.hunter.AndroidApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.cydenix.kladoiskatel.data.models.DaoMaster
import ru.cydenix.kladoiskatel.data.models.DaoSession
import ru.cydenix.kladoiskatel.data.source.database.main.MainDatabase
import ru.cydenix.kladoiskatel.local.DbOpenHelper

/**
 * The older versions' application object. The program has one Application, [AndroidApp]: the
 * context and the app-wide scope are its own.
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

    /** Shown on the main thread, whichever thread asks. */
    fun toast(text: String, isShort: Boolean = true) {
        scope.launch {
            Toast.makeText(app, text, if (isShort) Toast.LENGTH_SHORT else Toast.LENGTH_LONG).show()
        }
    }

    fun toast(textRes: Int, isShort: Boolean = true) = toast(app.getString(textRes), isShort)

    fun toast(textRes: Int, vararg args: String) = toast(app.getString(textRes, *args))
}
