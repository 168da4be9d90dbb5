package app.treasure.hunter

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.treasure.hunter.ui.navigation.AppNavigation
import app.treasure.hunter.ui.navigation.AppRoute
import fentadex.composeapp.generated.resources.Res
import fentadex.composeapp.generated.resources.scr_main_menu_settings
import fentadex.composeapp.generated.resources.scr_main_nav_menu
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.getString
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Before
    fun startProviders() = startManifestProviders()

    @Test
    fun theSplashGivesWayToTheMainScreenWhoseMenuOpensTheSettings() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The splash (the start destination) stays at least two seconds, then moves to the main
        // screen.
        run(3000)
        assertEquals(AppRoute.Global.Main, AppNavigation.currentGlobalDestination.value)

        val root = activity.window.decorView
        click(root, runBlocking { getString(Res.string.scr_main_nav_menu) })
        run(1000)
        click(root, runBlocking { getString(Res.string.scr_main_menu_settings) })
        run(1000)
        assertEquals(AppRoute.Global.Settings, AppNavigation.currentGlobalDestination.value)
    }

    private fun run(millis: Long) = repeat((millis / 100).toInt()) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }

    /** Clicks the element that shows the text (or its nearest clickable parent), as a tap would. */
    private fun click(view: View, text: String) {
        val node = nodes(view).first { node ->
            node.config.getOrNull(SemanticsProperties.Text)?.joinToString("")?.trim() == text.trim()
        }
        var target: SemanticsNode? = node
        while (target != null && target.config.getOrNull(SemanticsActions.OnClick) == null) target = target.parent
        target!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> all(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
}
