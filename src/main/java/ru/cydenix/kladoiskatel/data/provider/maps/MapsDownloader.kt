/*
 * Tracks map downloads keyed by map id. downloadMap creates a Process, registers it and starts it,
 * and the Process reports back through onMapSuccess, onMapError or onMapCanceled. Each of those
 * drops the Process from the active table, shows a toast and notifies the matching listener.
 * Finished outcomes stay in the success and error tables, holding the map name, until they are
 * cleared or the same map is downloaded again. Listeners are held weakly, one of each kind, so
 * setting a new one replaces the old. Each Process streams progress percentages into LiveData and
 * writes the map to the local database when the stream completes.
 */
package ru.cydenix.kladoiskatel.data.provider.maps

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

import ru.cydenix.kladoiskatel.App
import ru.cydenix.kladoiskatel.R
import ru.cydenix.kladoiskatel.data.models.Map
import ru.cydenix.kladoiskatel.data.provider.FilesProvider
import ru.cydenix.kladoiskatel.data.source.server.Server
import ru.cydenix.kladoiskatel.utils.FileUtils

class MapsDownloader {

    /**
     * Active downloads by map id: an entry exists from downloadMap until one of the three outcome
     * callbacks removes it.
     */
    private val downloads = hashMapOf<Int, Process>()
    private val successes = hashMapOf<Int, String>()
    private val errors = hashMapOf<Int, String>()
    private var onSuccessListener = WeakReference<OnSuccessListener>(null)
    private var onCancelListener = WeakReference<OnCancelListener>(null)
    private var onErrorListener = WeakReference<OnErrorListener>(null)
    private var onStartListener = WeakReference<OnStartListener>(null)

    fun removeOnSuccessListener() {
        // Clearing the current reference makes get() yield null, so later events are dropped until
        // a setter installs a fresh reference.
        onSuccessListener.clear()
    }

    fun setOnSuccessListener(listener: OnSuccessListener) {
        onSuccessListener = WeakReference(listener)
    }

    fun removeOnCancelListener() {
        onCancelListener.clear()
    }

    fun setOnCancelListener(listener: OnCancelListener) {
        onCancelListener = WeakReference(listener)
    }

    fun removeOnErrorListener() {
        onErrorListener.clear()
    }

    fun setOnErrorListener(listener: OnErrorListener) {
        onErrorListener = WeakReference(listener)
    }

    fun removeOnStartListener() {
        onStartListener.clear()
    }

    fun setOnStartListener(listener: OnStartListener) {
        onStartListener = WeakReference(listener)
    }

    fun hasSuccess(mapId: Int): Boolean = successes.containsKey(mapId)

    fun clearSuccess(mapId: Int): String? = successes.remove(mapId)

    fun hasError(mapId: Int): Boolean = errors.containsKey(mapId)

    fun clearError(mapId: Int): String? = errors.remove(mapId)

    fun hasProcess(mapId: Int): Boolean = downloads.containsKey(mapId)

    fun getProcess(mapId: Int): Process? = downloads[mapId]

    fun downloadMap(map: Map) {
        if (hasProcess(map.id)) {
            App.toast(R.string.act_map_toast_downloading_already, false)
        } else {
            // Stale outcomes from an earlier attempt are dropped so hasSuccess and hasError
            // reflect only this run.
            clearError(map.id)
            clearSuccess(map.id)
            val process = Process(this, map)
            // Registered before start so hasProcess is already true while the download runs.
            downloads[map.id] = process
            process.start()
            onStartListener.get()?.onMapDownloadStarted(map)
        }
    }

    private fun onMapCanceled(process: Process) {
        App.toast(R.string.act_map_toast_downloading_canceled, process.map.name)
        downloads.remove(process.map.id)
        onCancelListener.get()?.onMapDownloadCanceled(process.map)
    }

    private fun onMapSuccess(process: Process) {
        App.toast(R.string.act_map_toast_downloading_success, process.map.name)
        downloads.remove(process.map.id)
        successes[process.map.id] = process.map.name
        onSuccessListener.get()?.onMapDownloadSuccess(process.map)
    }

    private fun onMapError(process: Process) {
        App.toast(R.string.act_map_toast_downloading_error, process.map.name)
        downloads.remove(process.map.id)
        errors[process.map.id] = process.map.name
        onErrorListener.get()?.onMapDownloadError(process.map)
    }

    interface OnSuccessListener {

        fun onMapDownloadSuccess(map: Map)
    }

    interface OnCancelListener {

        fun onMapDownloadCanceled(map: Map)
    }

    interface OnErrorListener {

        fun onMapDownloadError(map: Map)
    }

    interface OnStartListener {

        fun onMapDownloadStarted(map: Map)
    }

    /**
     * Owns the subscription for one map download and the file path it writes to.
     */
    class Process(val downloader: MapsDownloader, val map: Map) {

        private var subscription: Disposable? = null
        private val filename = map.filename
        private val fileSize = map.sizeInBytes
        private val filePath = FilesProvider.getPath(filename)

        private val mutableProgress = MutableLiveData(0)

        val progress: LiveData<Int> = mutableProgress

        fun start() {
            subscription = Server.downloader()
                .download(map.url!!)
                .subscribeOn(Schedulers.io())
                .flatMap {
                    FilesProvider.downloading(it, filename, fileSize)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete {
                    // Runs on the main thread before the subscriber's completion callback, so the
                    // map row is replaced in the database before onMapSuccess notifies listeners.
                    MapsProvider.local.deleteFromDatabase(filename)
                    MapsProvider.local.saveToDatabase(map)
                }
                .subscribe(
                    {
                        mutableProgress.value = it
                    },
                    {
                        // The file at filePath and any database row for the filename are removed
                        // before the error is reported.
                        removeFile()
                        downloader.onMapError(this)
                    },
                    {
                        mutableProgress.value = 100
                        downloader.onMapSuccess(this)
                    }
                )
        }

        fun cancel() {
            removeFile()
            // Disposing stops the stream, so none of the subscribe callbacks fire afterwards and
            // the cancel outcome is reported directly here.
            subscription?.dispose()
            downloader.onMapCanceled(this)
        }

        private fun removeFile() {
            // Deletion runs on the io scheduler after a 100 ms delay and then removes the database
            // row; any failure is swallowed by the empty error handler.
            Observable.timer(100, TimeUnit.MILLISECONDS, Schedulers.io())
                .map { FileUtils.deleteFile(filePath) }
                .map { MapsProvider.local.deleteFromDatabase(filename) }
                .subscribe({}, {}, {})
        }
    }
}
