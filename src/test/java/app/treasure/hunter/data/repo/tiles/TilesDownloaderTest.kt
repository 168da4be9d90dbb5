/*
 * Runs a local HTTP server on a free port that answers one path with a short body and every other
 * path with a 404 HTML page. A map is downloaded through AppRepo.tiles, and the test waits for the
 * first status that is no longer Downloading. It checks that a 404 ends in an Error status and
 * leaves no downloaded flag and no map file behind.
 */
package app.treasure.hunter.data.repo.tiles

import app.treasure.hunter.data.model.core.Map
import app.treasure.hunter.data.repo.AppRepo
import app.treasure.hunter.startManifestProviders
import app.treasure.hunter.utils.ext.getPath
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A map file download against a local HTTP answer (not the app's server). */
@RunWith(RobolectricTestRunner::class)
class TilesDownloaderTest {

    /**
     * Port 0 lets the system pick a free port, which download reads back from server.address when
     * building the URL.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    @Before
    fun setUp() {
        startManifestProviders()
        // Only /map.sqlitedb answers 200; any other path gets 404 with a non-empty HTML body, so
        // the downloader still receives bytes it could write to disk.
        server.createContext("/") { ex ->
            val ok = ex.requestURI.path == "/map.sqlitedb"
            val body = (if (ok) "tiles" else "<html>Not found</html>").toByteArray()
            ex.sendResponseHeaders(if (ok) 200 else 404, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        server.start()
    }

    @After
    fun tearDown() = server.stop(0)

    /**
     * Collects the download's status flow until it leaves Downloading and returns that first final
     * status; the wait is capped at 20 s.
     */
    private fun download(id: Int, path: String): TilesDownloader.Status = runBlocking {
        val map = Map(id = id, url = "http://127.0.0.1:${server.address.port}$path", name = "Test")
        withTimeout(20_000) { AppRepo.tiles.startDownload(map).status.first { it !is TilesDownloader.Status.Downloading } }
    }

    @Test
    fun errorAnswerIsNotSavedAsAMap() {
        assertTrue(download(9001, "/missing") is TilesDownloader.Status.Error)
        // dataOrNull() == true is false for both a false result and an error, so either one counts
        // as not downloaded.
        assertFalse(runBlocking { AppRepo.tiles.checkDownloaded(9001) }.dataOrNull() == true)
        // The path the test expects for map 9001 must not exist after the failed download.
        assertFalse(File(getPath("map9001.sqlitedb")).exists())
    }
}
