package app.treasure.hunter.ui.screen.main

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.treasure.hunter.MainActivity
import app.treasure.hunter.ui.navigation.AppNavigation
import app.treasure.hunter.ui.navigation.AppRoute
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** MainActivity driven as a user would: taps on the texts the screen shows (no ui-test here). */
class Screen {
    val controller: ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()
    private val root: View get() = controller.get().window.decorView

    init {
        until { AppNavigation.currentGlobalDestination.value == AppRoute.Global.Main }
    }

    /** Runs the main looper for [millis] (other threads get time too). */
    fun run(millis: Long) = repeat((millis / 100).toInt()) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }

    /** Runs the looper until [done] holds, for at most 15 s. */
    fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < end) run(100)
        assertTrue("timed out; the screen shows ${texts()}", done())
    }

    val route get() = AppNavigation.currentGlobalDestination.value

    fun text(res: StringResource) = runBlocking { getString(res) }

    fun texts(): List<String> = nodes().mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString("") }

    fun shows(text: String) = texts().any { it.trim() == text.trim() }

    /** Taps the element that shows [text] (or its nearest clickable parent); the last one shown. */
    fun click(text: String) {
        until { shows(text) }
        val node = nodes().last { it.config.getOrNull(SemanticsProperties.Text)?.joinToString("")?.trim() == text.trim() }
        var target: SemanticsNode? = node
        while (target != null && target.config.getOrNull(SemanticsActions.OnClick) == null) target = target.parent
        target!!.config[SemanticsActions.OnClick].action!!.invoke()
        run(500)
    }

    fun click(res: StringResource) = click(text(res))

    /** Types into the first text field on the screen. */
    fun type(value: String) {
        until { nodes().any { it.config.getOrNull(SemanticsActions.SetText) != null } }
        nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
    }

    /** Goes back to the main screen and closes the activity, as the test found the app. */
    fun close() {
        repeat(5) { if (route != AppRoute.Global.Main) back() }
        controller.pause().stop().destroy()
        run(200)
    }

    fun back() {
        controller.get().onBackPressedDispatcher.onBackPressed()
        run(500)
    }

    private fun nodes(): List<SemanticsNode> = nodes(root) + popups()

    // Popups and dialogs have windows of their own.
    @Suppress("UNCHECKED_CAST")
    private fun popups(): List<SemanticsNode> = android.view.WindowManagerGlobal::class.java.getDeclaredField("mViews")
        .apply { isAccessible = true }.get(android.view.WindowManagerGlobal.getInstance()).let { it as List<View> }
        .toList().filter { it !== root }.flatMap { nodes(it) }

    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> all(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
}
