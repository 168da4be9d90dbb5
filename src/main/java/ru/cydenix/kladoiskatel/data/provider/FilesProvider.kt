/*
 * Resolves file names to paths under the app's internal files directory and writes files there,
 * either by streaming a downloaded response body or by copying a bundled asset. downloading()
 * returns a cold Observable of percentages, so nothing is written until it is subscribed. The
 * check methods only test whether a file exists at the current path or at the getFileStreamPath
 * location.
 */
package ru.cydenix.kladoiskatel.data.provider

import io.reactivex.rxjava3.core.Observable
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.math.min
import okhttp3.ResponseBody
import ru.cydenix.kladoiskatel.App
import ru.cydenix.kladoiskatel.utils.FileUtils

/**
 * Получение/проверка существования файла
 */
object FilesProvider {

    /**
     * Deletes any existing file at the path, then writes the stream in 4 KB chunks, emitting a
     * percentage at most every 500 ms. For example, with fileSize 2 000 000 and 500 000 bytes read
     * it emits 25, and the result is capped at 100. No final 100 is emitted before completion.
     */
    fun downloading(
        response: ResponseBody,
        filename: String,
        fileSize: Long
    ): Observable<Int> = Observable.create<Int> { emitter ->
        var count: Int
        var percent = 0
        var input: BufferedInputStream? = null
        var output: FileOutputStream? = null
        try {
            val data = ByteArray(4096)
            val stream = response.byteStream()
            input = BufferedInputStream(stream, 8192)
            val file = File(getPath(filename))
            FileUtils.makeDirs(file.absolutePath)
            FileUtils.deleteFile(file.absolutePath)
            output = FileOutputStream(file)
            var sumCount: Long = 0
            var time = System.currentTimeMillis()
            while (input.read(data).also { count = it } != -1) {
                sumCount += count
                if (System.currentTimeMillis() > time + 500) {
                    time = System.currentTimeMillis()
                    percent = min(
                        ((sumCount * 100F / fileSize).toInt()), 100
                    )
                    if (!emitter.isDisposed) {
                        emitter.onNext(percent)
                    }
                }
                output.write(data, 0, count)
            }
            output.flush()
            output.close()
            input.close()
            if (!emitter.isDisposed) {
                emitter.onComplete()
            }
        } catch (th: IOException) {
            if (!emitter.isDisposed) {
                emitter.onError(th)
            }
        } finally {
            output?.close()
            input?.close()
        }
    }

    /**
     * Copies the asset to the same relative path under the files directory; any exception,
     * including a missing asset, yields false instead of being thrown.
     */
    fun copyAssetsToStorage(pathInAssets: String): Boolean {
        return try {
            val pathInStorage = getPath(pathInAssets)
            val inputStream = App.app.assets.open(pathInAssets)
            FileUtils.makeDirs(pathInStorage)
            FileUtils.writeFile(pathInStorage, inputStream)
            true
        } catch (ex: Exception) {
            false
        }
    }

    fun checkFile(filename: String) = FileUtils.isFileExist(getPath(filename))

    fun checkFileOld(filename: String) = FileUtils.isFileExist(getPathOld(filename))

    fun getPath(filename: String) = App.app.filesDir.absolutePath + File.separator + filename

    /**
     * getFileStreamPath rejects names that contain a path separator, unlike getPath.
     */
    fun getPathOld(filename: String): String = App.app.getFileStreamPath(filename).absolutePath
}
