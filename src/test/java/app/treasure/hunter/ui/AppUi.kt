package app.treasure.hunter.ui

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.Choreographer
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.toSize
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.treasure.hunter.AndroidApp
import app.treasure.hunter.MainActivity
import app.treasure.hunter.ui.navigation.AppNavigation
import app.treasure.hunter.ui.navigation.AppRoute
import fentadex.composeapp.generated.resources.Res
import fentadex.composeapp.generated.resources.scr_main_menu_settings
import fentadex.composeapp.generated.resources.scr_main_nav_menu
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.ContinuationInterceptor
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

fun text(res: StringResource) = runBlocking { getString(res) }

/**
 * Runs the main looper (where viewModelScope resumes) until [done] holds, for at most 20 s: the
 * repository calls finish on other threads. [step] runs the looper once; by default it leaves the
 * looper's clock where it is.
 */
fun awaitMain(
    step: () -> Unit = { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) },
    done: () -> Boolean,
) {
    val end = System.currentTimeMillis() + 20_000
    while (!done() && System.currentTimeMillis() < end) step()
    assertTrue("timed out", done())
}

/**
 * Robolectric empties the main looper and the choreographer between tests, but Compose's main
 * dispatcher lives on in the JVM. Work handed to it late, after a test closed its screens (a
 * closed screen's coroutine coming back from an IO call), left it waiting for a message and a
 * frame that are gone, and no later screen would compose again. This posts both again.
 */
fun resumeComposeDispatcher() {
    val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
    fun field(name: String) = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }
    val callback = field("dispatchCallback").get(dispatcher)
    if (field("scheduledTrampolineDispatch").getBoolean(dispatcher)) (field("handler").get(dispatcher) as Handler).post(callback as Runnable)
    if (field("scheduledFrameDispatch").getBoolean(dispatcher)) dispatcher.choreographer.postFrameCallback(callback as Choreographer.FrameCallback)
}

/**
 * MainActivity under Robolectric, driven through its semantics nodes (all windows: popups and
 * dialogs too). Unless [toMain] is false it waits until the splash gives way to the main screen.
 */
class AppUi(toMain: Boolean = true) {
    // As at a fresh start: the destination a closed activity left would end the wait for the main screen early.
    init { resumeComposeDispatcher(); AppNavigation._currentGlobalDestination.value = null }
    val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    val activity: MainActivity get() = controller.get()

    init {
        open += this
        if (toMain) until { AppNavigation.currentGlobalDestination.value == AppRoute.Global.Main }
    }

    companion object {
        private val open = mutableListOf<AppUi>()

        /** Destroys the activities (their view models stop listening to the app's singletons). */
        fun closeAll() {
            open.forEach { it.controller.pause().stop().destroy() }
            open.clear()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    fun run(millis: Long) = repeat((millis / 100).toInt()) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(10)
    }

    /** Runs the looper, its clock moving, until [done] holds (see [awaitMain]). */
    fun until(done: () -> Boolean) {
        awaitMain({ run(100) }, done)
        run(500)
    }

    fun back() {
        activity.onBackPressedDispatcher.onBackPressed()
        run(500)
    }

    /** Goes back to the main screen and closes this activity, as the test found the app. */
    fun close() {
        repeat(5) { if (AppNavigation.currentGlobalDestination.value != AppRoute.Global.Main) back() }
        controller.pause().stop().destroy()
        open -= this
        run(200)
    }

    fun has(text: String) = nodes().any { it.text() == text }

    fun click(text: String) = clickable(node(text)).config[SemanticsActions.OnClick].action!!()
        .also { run(800) }

    /** Clicks the nearest icon button beside or inside the row that shows [text]. */
    fun clickInside(text: String) {
        var row = node(text).parent
        while (row != null) {
            all(row).drop(1).firstOrNull { it.config.contains(SemanticsActions.OnClick) && it.enabled() }?.let {
                it.config[SemanticsActions.OnClick].action!!()
                return run(800)
            }
            row = row.parent
        }
        error("no button beside $text")
    }

    /** Types into the input field labelled [label], or the nearest one around its hint [label]. */
    fun type(label: String, value: String) {
        var scope: SemanticsNode? = node(label)
        while (scope != null) {
            all(scope).firstOrNull { it.config.contains(SemanticsActions.SetText) }?.let {
                it.config[SemanticsActions.SetText].action!!(AnnotatedString(value))
                return run(200)
            }
            scope = scope.parent
        }
        error("no field for $label")
    }

    /** The user grants [permission], which the screen has just asked for; the system's dialog pauses the screen meanwhile. */
    fun grantAsked(permission: String) {
        val asked = shadowOf(activity).lastRequestedPermission
        assertTrue(permission in asked.requestedPermissions)
        shadowOf(AndroidApp.app).grantPermissions(*asked.requestedPermissions)
        controller.pause()
        run(300)
        controller.resume()
    }

    fun openSettings() {
        click(text(Res.string.scr_main_nav_menu))
        click(text(Res.string.scr_main_menu_settings))
        until { AppNavigation.currentGlobalDestination.value == AppRoute.Global.Settings }
    }

    private fun node(text: String) = nodes().first { it.text() == text }

    private fun clickable(node: SemanticsNode): SemanticsNode {
        var target: SemanticsNode? = node
        while (target != null && !target.config.contains(SemanticsActions.OnClick)) target = target.parent
        return target!!
    }

    /** A disabled control keeps its actions in the semantics, but a finger can't use it. */
    private fun SemanticsNode.enabled() = !config.contains(SemanticsProperties.Disabled)

    private fun SemanticsNode.text() =
        config.getOrNull(SemanticsProperties.Text)?.joinToString("")

    private fun nodes(): List<SemanticsNode> = roots().flatMap { views(it) }

    @Suppress("UNCHECKED_CAST")
    private fun roots(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val names = global.getMethod("getViewRootNames").invoke(instance) as Array<String>
        return names.map { global.getMethod("getRootView", String::class.java).invoke(instance, it) as View }
    }

    private fun views(view: View): List<SemanticsNode> = when (view) {
        // Compose lays out from the draw pass, which Robolectric doesn't run: lay out first, or
        // rows a LazyColumn gains later are never placed.
        is ViewRootForTest -> view.view.run {
            forceLayout()
            measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
            layout(left, top, right, bottom)
            all(view.semanticsOwner.unmergedRootSemanticsNode)
        }
        is ViewGroup -> (0 until view.childCount).flatMap { views(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    /** Clicks the topmost clickable at ([x], [y]) dp of the window: a button that shows no text. */
    fun clickAt(x: Float, y: Float) {
        val density = activity.resources.displayMetrics.density
        nodes().last { it.config.contains(SemanticsActions.OnClick) && it.enabled() && Offset(x * density, y * density) in it.boundsInWindow }
            .config[SemanticsActions.OnClick].action!!()
        run(800)
    }

    /** A finger put down at ([x], [y]) dp of the window, moved in steps to ([toX], [toY]) and lifted:
     *  for what answers drags and has no semantics, as a slider. */
    fun drag(x: Float, y: Float, toX: Float, toY: Float) {
        val density = activity.resources.displayMetrics.density
        val down = SystemClock.uptimeMillis()
        fun send(action: Int, step: Int) {
            val event = MotionEvent.obtain(down, down + step * 16L, action,
                (x + (toX - x) * step / 10) * density, (y + (toY - y) * step / 10) * density, 0)
            activity.window.decorView.dispatchTouchEvent(event)
            event.recycle()
            shadowOf(Looper.getMainLooper()).idle()
        }
        send(MotionEvent.ACTION_DOWN, 0)
        (1..10).forEach { send(MotionEvent.ACTION_MOVE, it) }
        send(MotionEvent.ACTION_UP, 10)
        run(800)
    }

    /** A finger's tap at the middle of the control that shows [text]: it reaches the control only if
     *  nothing lies on top of it. */
    fun tap(text: String) {
        val center = clickable(node(text)).boundsInWindow.center
        val down = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
            val event = MotionEvent.obtain(down, down + 50, action, center.x, center.y, 0)
            activity.window.decorView.dispatchTouchEvent(event)
            event.recycle()
            shadowOf(Looper.getMainLooper()).idle()
        }
        run(800)
    }

    /** The texts and controls on the screen that are 0 px or reach past the window, each with its
     *  place; inside a scrolling list a row may reach past it. */
    fun misplaced(): List<String> {
        val window = activity.window.decorView.run { Rect(0f, 0f, width.toFloat(), height.toFloat()) }
        fun SemanticsNode.scrolls(): Boolean = config.contains(SemanticsProperties.VerticalScrollAxisRange) ||
            config.contains(SemanticsProperties.HorizontalScrollAxisRange) || parent?.scrolls() == true
        return nodes().filter { it.text() != null || it.config.contains(SemanticsActions.OnClick) }
            .map { it to Rect(it.positionInWindow, it.size.toSize()) }
            .filter { (node, bounds) -> bounds.width < 1 || bounds.height < 1 || !node.scrolls() && bounds.intersect(window) != bounds }
            .map { (node, bounds) -> "'${node.text() ?: "button"}' at $bounds" }
    }

    /** Clicks the [index]th clickable node after the one showing [text] (icons without a text). */
    fun clickAfter(text: String, index: Int = 0) = after(text, SemanticsActions.OnClick)[index]
        .config[SemanticsActions.OnClick].action!!().also { run(800) }

    /** Types into the [index]th input field after the node showing [text] (a field whose hint is beside it). */
    fun typeAfter(text: String, value: String, index: Int = 0) {
        after(text, SemanticsActions.SetText)[index].config[SemanticsActions.SetText].action!!(AnnotatedString(value))
        run(200)
    }

    private fun after(text: String, action: SemanticsPropertyKey<*>) = nodes().let { all ->
        all.drop(all.indexOfFirst { it.text() == text }.also { check(it >= 0) { "no $text" } } + 1)
    }.filter { it.config.contains(action) && it.enabled() }

    /** Whether a button without a text stands between the nodes showing [text] and [next] (as a photo's remove button). */
    fun hasButtonBetween(text: String, next: String) = after(text, SemanticsActions.OnClick).first().id != clickable(node(next)).id

    /** How many nodes show [text]: rows that repeat it, as a copy's currency sign. */
    fun count(text: String) = nodes().count { it.text() == text }
}
