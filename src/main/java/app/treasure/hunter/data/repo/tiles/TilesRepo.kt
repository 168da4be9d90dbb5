/*
 * Keeps track of map tile downloads and the saved map records, and stores which maps fill the left
 * and right overlay slots. startDownload builds one downloader for each map id and keeps it in an
 * in-memory table. When that download completes, the map record is saved to the database and the
 * table entry is removed. The check and delete calls find the record in the database and then act
 * on the file at that record's path.
 */
package app.treasure.hunter.data.repo.tiles

import app.treasure.hunter.data.mapper.toStorableMap
import app.treasure.hunter.data.model.core.Map
import app.treasure.hunter.data.model.core.OverlayPosition
import app.treasure.hunter.data.src.database.mainDatabase
import app.treasure.hunter.settings.AppSettings
import app.treasure.hunter.utils.AppFileWriter
import app.treasure.hunter.utils.ext.getPath
import app.treasure.hunter.utils.safeCall
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class TilesRepo {

    /**
     * SupervisorJob keeps one failed download from cancelling the other downloads in this scope,
     * and the work runs on the IO dispatcher.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Keyed by map id. An entry leaves only through the completion callback or downloadingCancel.
     */
    private val downloads = mutableMapOf<Int, TilesDownloader>()

    fun saveOverlaySelection(mapId: Long?, overlayPosition: OverlayPosition?) {
        when (overlayPosition) {
            OverlayPosition.LEFT -> {
                AppSettings.overlayLeftEnabled = true
                AppSettings.overlayLeftMapId = mapId
            }

            OverlayPosition.RIGHT -> {
                AppSettings.overlayRightEnabled = true
                AppSettings.overlayRightMapId = mapId
            }

            else -> {
                // With no position and no map id, neither slot changes.
                if (mapId == null) return

                val leftEnabled = AppSettings.overlayLeftEnabled
                val leftMapId = AppSettings.overlayLeftMapId

                // No explicit position: the right slot is used whenever the left one still holds a map
                if (leftMapId != null) {
                    AppSettings.overlayRightEnabled = true
                    AppSettings.overlayRightMapId = mapId
                } else {
                    AppSettings.overlayLeftEnabled = true
                    AppSettings.overlayLeftMapId = mapId
                }
            }
        }
    }

    fun startDownload(map: Map): TilesDownloader {
        // Any running download for the same id is cancelled first, so each id has at most one
        // tracked downloader.
        downloadingCancel(map.id)
        val downloader = TilesDownloader(map.id, getPath(map.filename), scope)
        downloads[map.id] = downloader
        // The record is built now and saved only from the completion callback.
        val storableMap = map.toStorableMap()
        downloader.startDownload(map.url, map.sku, map.isSubsOnly) { id ->
            mainDatabase.saveStorableMap(storableMap)
            downloads.remove(id)
        }
        return downloader
    }

    fun getDownloader(id: Int): TilesDownloader? {
        return downloads[id]
    }

    fun downloadingCancel(id: Int) {
        downloads[id]?.cancel()
        downloads.remove(id)
    }

    suspend fun getAllStorableMaps() = safeCall {
        mainDatabase.getAllStorableMaps()
    }

    /**
     * The result is true only when a database record exists and its file is still on disk.
     */
    suspend fun checkDownloaded(id: Int) = safeCall {
        val map = mainDatabase.getStorableMapById(id.toLong())
        if (map != null) {
            val fileWriter = AppFileWriter()
            fileWriter.exists(getPath(map.file))
        } else false
    }

    suspend fun getStorableMap(id: Long) = safeCall {
        // A missing record makes !! throw inside safeCall.
        mainDatabase.getStorableMapById(id)!!
    }

    suspend fun deleteDownloaded(id: Int) = safeCall {
        val storableMap = mainDatabase.getStorableMapById(id.toLong())

        if (storableMap != null) {
            val fileWriter = AppFileWriter()
            // The file is deleted before its database record is removed.
            fileWriter.delete(getPath(storableMap.file))
            mainDatabase.deleteStorableMapById(id.toLong())
        }
    }
}
