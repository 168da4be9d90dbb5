package app.treasure.hunter.ui.component.map

import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.Color
import app.treasure.hunter.data.src.database.IMapTilesDatabase
import app.treasure.hunter.data.src.database.getMapDatabase
import app.treasure.hunter.utils.ext.getPath
import app.treasure.hunter.utils.extensions.toByteArray
import kotlinx.coroutines.runBlocking

/** Tile columns and rows of the test file at map zoom 10 (file z = 17 - 10 = 7). */
const val X0 = 572
const val Y0 = 296
val COLORS = listOf(Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW)

/**
 * A tiles file in the downloaded maps' format with one zoom (10) and a 2 x 2 block of plain
 * tiles: red (X0, Y0), green (X0 + 1, Y0), blue (X0, Y0 + 1), yellow (X0 + 1, Y0 + 1).
 */
fun makeTilesFile(name: String = "map-test.sqlitedb"): IMapTilesDatabase {
    SQLiteDatabase.openOrCreateDatabase(getPath(name), null).use { db ->
        db.execSQL("CREATE TABLE IF NOT EXISTS info (minzoom INTEGER, maxzoom INTEGER)")
        db.execSQL("CREATE TABLE IF NOT EXISTS tiles (x INTEGER, y INTEGER, z INTEGER, s INTEGER, image BLOB, PRIMARY KEY (x, y, z, s))")
        db.execSQL("DELETE FROM tiles")
        db.execSQL("DELETE FROM info")
        db.execSQL("INSERT INTO info VALUES (7, 7)")
        COLORS.forEachIndexed { i, color ->
            val bitmap = Bitmap.createBitmap(256, 256, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
            db.execSQL(
                "INSERT INTO tiles VALUES (?, ?, 7, 0, ?)",
                arrayOf<Any>(X0 + i % 2, Y0 + i / 2, bitmap.toByteArray())
            )
        }
    }
    return runBlocking { getMapDatabase(filename = name) }
}
