/*
 * Opens a named database through greenDAO's helper but does no schema work itself: onCreate and
 * onUpgrade only log, so nothing is created or migrated here. copyFromAssets places the database
 * file before it is opened.
 */
package ru.cydenix.kladoiskatel.local

import android.content.Context
import android.util.Log
import org.greenrobot.greendao.database.Database
import ru.cydenix.kladoiskatel.data.models.DaoMaster
import ru.cydenix.kladoiskatel.extensions.sep
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream

class DbOpenHelper(context: Context, private val name: String) : DaoMaster.OpenHelper(context, name) {

    override fun onCreate(db: Database) {
        Log.d("develop", "local/DbOpenHelper: onCreate")
    }
    override fun onUpgrade(db: Database?, oldVersion: Int, newVersion: Int) {
        Log.d("develop", "local/DbOpenHelper: onUpgrade: oldVersion = $oldVersion, newVersion = $newVersion")
    }

    // Copies the database from filesDir if present there, otherwise from the bundled assets
    fun copyFromAssets(context: Context) {
        // mkdir creates only this last folder, and the folder must exist before FileOutputStream
        // can write into it.
        File("${context.applicationInfo.dataDir}${sep}databases").apply { if (!exists()) mkdir() }
        val path = context.getDatabasePath(name)
        // A database file that already exists is never overwritten, so later calls keep its
        // current contents.
        if (!path.exists()) try {
            FileInputStream(File(context.filesDir, name)).use { fis ->
                FileOutputStream(path).use { fis.copyTo(it) }
            }
        } catch (e: FileNotFoundException) {
            // When filesDir has no copy, the bundled asset with the same name is used instead.
            e.printStackTrace()
            context.assets.open(name).use { fis ->
                FileOutputStream(path).use { fos -> fis.copyTo(fos) }
            }
        }
    }
}
