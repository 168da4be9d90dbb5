/*
 * Launches the whole app once, outside the test suite. A StandInServer on a free port serves the
 * API, the manifest providers start, and MainActivity is set up. The main looper is then driven in
 * real time, so background work can finish. Finally the window's semantics tree is walked for
 * visible texts, and the decor view is drawn into a PNG. The server is stopped at the end.
 */
package app.treasure.hunter

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import app.treasure.hunter.data.src.api.ApiBase
import stubs.server.StandInServer
import java.io.File
import java.time.Duration

/**
 * The README's start command (not part of the test run): launches MainActivity under
 * Robolectric as Android would, lets it run for `-Dstart.seconds` (5), prints the texts on the
 * screen and writes the screen to `target/screenshot.png`. The app talks to the stand-in server
 * (stubs/), started here on a free port.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h860dp-xhdpi")
class StartApp {

    @Test
    fun start() {
        val server = StandInServer(0).start()
        // The base URL is set before the activity is built, so requests made while the app starts
        // already go to this server.
        ApiBase.BASE_URL = server.baseUrl
        startManifestProviders()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val seconds = System.getProperty("start.seconds", "5").toLong()
        // Each step moves the looper clock 100 ms and also sleeps 100 ms of real time, so network
        // and IO threads progress alongside; the default 5 seconds gives 50 steps.
        repeat((seconds * 10).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(100)
        }
        val root = activity.window.decorView
        println("== Texts on the screen ==")
        texts(root).forEach { println(it) }
        // The bitmap takes the decor view's size from its last layout; drawing into it gives real
        // pixels because the class runs in native graphics mode.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File(System.getProperty("start.screenshot", "target/screenshot.png"))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== Screenshot: ${file.absolutePath} (${root.width}x${root.height}) ==")
        server.stop()
    }

    /**
     * Only Compose roots (ViewRootForTest) give texts; other view groups are descended, and leaf
     * views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is ViewRootForTest -> texts(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun texts(node: SemanticsNode): List<String> {
        // A node's Text list is joined with spaces and its editable text is added beside it; blank
        // entries are dropped, so a node with both yields two lines.
        val own = listOfNotNull(
            node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" "),
            node.config.getOrNull(SemanticsProperties.EditableText)?.text,
        ).filter { it.isNotBlank() }
        // A node's own texts come before its children's, giving a depth-first pre-order.
        return own + node.children.flatMap { texts(it) }
    }
}
