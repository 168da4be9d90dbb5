/*
 * Downloads one map's tile file and reports progress through a status StateFlow. startDownload
 * cancels any running job and takes the URL from billing when none is passed. It then deletes the
 * old file and streams the response body into it in 64 KiB chunks, publishing a percentage after
 * each chunk. A finished stream sets Success and calls onSuccess with the map id. Failures set an
 * Error status, while cancellation is rethrown after the writer is closed.
 */
package app.treasure.hunter.data.repo.tiles

import app.treasure.hunter.data.repo.AppRepo
import app.treasure.hunter.data.src.api.Api
import app.treasure.hunter.utils.AppFileWriter
import app.treasure.hunter.utils.log
import io.ktor.client.plugins.expectSuccess
import io.ktor.client.request.prepareGet
import io.ktor.client.statement.bodyAsChannel
import io.ktor.http.contentLength
import io.ktor.http.isSuccess
import io.ktor.utils.io.readAvailable
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.getString
import fentadex.composeapp.generated.resources.Res
import fentadex.composeapp.generated.resources.downloading_error

/**
 * Завантажує файл тайлів однієї мапи з власним буфером і прогресом.
 */
class TilesDownloader(
    val id: Int,
    val file: String,
    private val scope: CoroutineScope,
) {

    sealed class Status {
        data object Success : Status()
        data class Error(val message: String) : Status()
        data class Downloading(val progress: Int): Status()
    }

    /**
     * Starts as Downloading(0), so observers see a download state even before startDownload runs.
     */
    private val _status = MutableStateFlow<Status>(Status.Downloading(0))
    val status = _status.asStateFlow()

    private var job: Job? = null

    fun startDownload(url: String?, sku: String?, isSubsOnly: Boolean, onSuccess: suspend (Int)-> Unit = {}) {
        log("TilesDownloader: startDownload: url = $url, sku = $sku")

        // A repeat call cancels the previous job before launching a new one, which deletes and
        // rewrites the file from the start.
        job?.cancel()
        job = scope.launch {
            val finalUrl = url ?: AppRepo.billing.getMapUrl(id, sku, isSubsOnly)
            if (finalUrl == null) {
                _status.update { Status.Error("Invalid URL") }
                return@launch
            }
            val writer = AppFileWriter()
            try {
                // Перезаписуємо файл цілком перед стрімингом у bufferSize чанках.
                writer.delete(file)
                Api.downloader.prepareGet(finalUrl) {
                    expectSuccess = false
                }.execute { response ->
                    // expectSuccess is off, so an error answer must not be saved as the map file.
                    if (!response.status.isSuccess()) throw IllegalStateException("HTTP ${response.status}")
                    val channel = response.bodyAsChannel()
                    // A missing length leaves total null and progress at 0. Coercing to at least 1
                    // keeps the division below from dividing by zero.
                    val total = response.contentLength()?.coerceAtLeast(1L)
                    var loaded = 0L
                    val bufferSize = 64 * 1024
                    val buffer = ByteArray(bufferSize)
                    writer.open(file)

                    while (!channel.isClosedForRead) {
                        val bytesRead = channel.readAvailable(buffer)
                        if (bytesRead == -1) break
                        writer.write(buffer, bytesRead)
                        loaded += bytesRead
                        // Multiplying before dividing keeps integer precision; for example,
                        // 3145728 of 12582912 bytes gives 314572800 / 12582912 = 25.
                        val progress = if (total != null) (100 * loaded / total).toInt() else 0
                        _status.update { Status.Downloading(progress) }
                    }
                    writer.close()
                }
                _status.update { Status.Success }
                onSuccess(id)
            } catch (e: Exception) {
                e.printStackTrace()
                writer.close()
                // Cancellation is rethrown after closing the writer, so the coroutine ends as
                // cancelled instead of publishing an Error status.
                if (e is CancellationException) throw e
                _status.update { Status.Error(getString(Res.string.downloading_error) + " - DF")
                }
            }
        }
    }

    fun cancel() {
        // Status is left unchanged, so observers may keep seeing the last Downloading value.
        job?.cancel()
        job = null
    }
}
