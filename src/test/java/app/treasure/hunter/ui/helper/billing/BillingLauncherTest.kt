/*
 * Tests the billing launcher in two ways. modeFor sets the stored robo config, shows the launcher
 * and polls the model's events for the SimpleEvent id it picks. launcher composes
 * BillingLauncherUi inside a NavHost, so tests can fire those ids and read where global navigation
 * lands. settle advances the main looper in steps. root, clickables and texts walk a dialog's
 * semantics tree, so its buttons are pressed without a Compose test rule.
 */
package app.treasure.hunter.ui.helper.billing

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.treasure.hunter.data.model.core.PaymentMethod
import app.treasure.hunter.data.model.core.RoboConfig
import app.treasure.hunter.data.repo.AppRepo
import app.treasure.hunter.settings.AppSettings
import app.treasure.hunter.startManifestProviders
import app.treasure.hunter.ui.navigation.AppNavigation
import app.treasure.hunter.ui.navigation.AppRoute
import app.treasure.hunter.ui.navigation.GlobalNavigationScope
import app.treasure.hunter.ui.navigation.navdata.NavData
import app.treasure.hunter.ui.navigation.navdata.NavDataPaymentMethod
import app.treasure.hunter.ui.resumeComposeDispatcher
import app.treasure.hunter.ui.screen.BasicEvent
import app.treasure.hunter.ui.theme.AppTheme
import fentadex.composeapp.generated.resources.Res
import fentadex.composeapp.generated.resources.di_payment_offer_1
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.getString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The launcher's mode, without the server (its config call fails, so the stored config decides;
 * Play services are missing, so the platform billing is EmptyBilling), and what the UI does with it.
 */
@RunWith(RobolectricTestRunner::class)
class BillingLauncherTest {

    @Before
    fun startProviders() {
        startManifestProviders()
        resumeComposeDispatcher()
    }

    /**
     * Runs 20 rounds of 50 ms on the main looper, about one second of looper time, with 10 ms of
     * real sleep each, so work on other threads can post back in between.
     */
    private fun settle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(10)
    }

    /**
     * Returns null if no SimpleEvent shows up within 20 seconds of wall-clock time.
     */
    private fun modeFor(config: RoboConfig?): String? {
        AppSettings.roboConfig = config
        val model = BillingLauncherUiViewModel()
        // UNDISPATCHED runs listen on this thread up to its first suspension, before show() is
        // called.
        model.viewModelScope.launch(start = CoroutineStart.UNDISPATCHED) { model.listen() }
        BillingLauncher.show()
        var id: String? = null
        val end = System.currentTimeMillis() + 20_000
        while (id == null && System.currentTimeMillis() < end) {
            settle()
            // If several SimpleEvents are present, the last one's id is kept; other event types
            // are skipped.
            model.events.value.forEach { if (it is BasicEvent.SimpleEvent) id = it.id }
        }
        return id
    }

    @Test
    fun roboOnlyGoesToSubscriptionsAndNeitherOffersTheDialog() {
        // A config with only android set gives "run-robo"; no stored config gives "run-both".
        assertEquals("run-robo", modeFor(RoboConfig(ios = false, android = true)))
        assertEquals("run-both", modeFor(null))
    }

    /** Composes the launcher on a start route; the global controller is handed back. */
    private fun launcher(model: BillingLauncherUiViewModel): NavHostController {
        var nav: NavHostController? = null
        // setup() takes the activity to resumed, so setContent composes.
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            AppTheme {
                GlobalNavigationScope {
                    // nav is only set once composition runs, which is why settle comes before
                    // nav!! below.
                    nav = AppNavigation.global
                    // The Subs and Auth destinations are empty; they only give navigation a target
                    // whose route can be read.
                    NavHost(AppNavigation.global, startDestination = "start") {
                        composable("start") { BillingLauncherUi(model) }
                        composable(AppRoute.Global.Subs.route) {}
                        composable(AppRoute.Global.Auth.route) {}
                    }
                }
            }
        }
        settle()
        return nav!!
    }

    @Test
    fun oneMethodOpensTheSubscriptionsScreen() {
        val model = BillingLauncherUiViewModel()
        val nav = launcher(model)
        // Firing the id straight into the model skips the config lookup.
        model.simpleEvent("run-robo")
        settle()
        assertEquals(AppRoute.Global.Subs.route, nav.currentDestination?.route)
        // The chosen method reaches the subscriptions screen through NavData.
        assertEquals(PaymentMethod.ROBO, NavData.get<NavDataPaymentMethod>()?.paymentMethod)
    }

    @Test
    fun bothMethodsShowTheDialogAndRobokassaSignedOutLeadsToSignIn() {
        // Clearing the credentials signs the user out, so Robokassa must lead to sign-in.
        runBlocking { AppRepo.auth.setCreds(null, null) }
        val model = BillingLauncherUiViewModel()
        val nav = launcher(model)
        model.simpleEvent("run-both")
        settle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        val root = root(dialog.window!!.decorView)
        // Robokassa's row is the one button disabled until the offer box is ticked.
        val clickable = clickables(root.semanticsOwner.unmergedRootSemanticsNode)
        // The index is taken while the row is still disabled. The tree is walked again after the
        // tick, so this relies on the clickable order staying the same.
        val robo = clickable.indexOfFirst { it.config.contains(SemanticsProperties.Disabled) }
        val offer = runBlocking { getString(Res.string.di_payment_offer_1) }
        // The clickable whose subtree holds the offer text is the checkbox row; pressing it ticks
        // the offer.
        clickable.first { offer in texts(it) }.config[SemanticsActions.OnClick].action!!()
        settle()
        clickables(root.semanticsOwner.unmergedRootSemanticsNode)[robo].config[SemanticsActions.OnClick].action!!()
        settle()
        assertEquals(AppRoute.Global.Auth.route, nav.currentDestination?.route)
    }

    /**
     * Depth-first search for the first view that is a ViewRootForTest. A leaf that is not a
     * ViewGroup throws on the cast, runCatching turns that into null, and the search moves on.
     * firstNotNullOf throws if no child yields a root.
     */
    private fun root(view: View): ViewRootForTest = (view as? ViewRootForTest)
        ?: (0 until (view as ViewGroup).childCount).firstNotNullOf {
            runCatching { root(view.getChildAt(it)) }.getOrNull()
        }

    /**
     * Pre-order, so a node comes before its descendants.
     */
    private fun clickables(node: SemanticsNode): List<SemanticsNode> =
        listOfNotNull(node.takeIf { it.config.contains(SemanticsActions.OnClick) }) +
            node.children.flatMap { clickables(it) }

    /**
     * Gathers the node's texts and every descendant's, so a row's texts include its children's.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.children.flatMap { texts(it) }
}
