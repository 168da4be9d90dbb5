/*
 * Runs the shop flows under Robolectric against the test `server` from StandInTest. UI tests open
 * the shop from the main menu, click on-screen strings and wait with `until` for a navigation
 * route or for visible text. Payment is completed by marking the user's single order paid on the
 * server. A pause and resume of the activity then makes the screen read the state again.
 * `mainViewModel` pulls MainViewModel out of the navigation back stack by reflection so that a
 * test can drive it directly.
 */
package app.treasure.hunter.ui.screen.robopayment

import android.content.Intent
import androidx.lifecycle.ViewModelStore
import app.treasure.hunter.data.StandInTest
import app.treasure.hunter.data.repo.AppRepo
import app.treasure.hunter.ui.AppUi
import app.treasure.hunter.ui.navigation.AppNavigation
import app.treasure.hunter.ui.navigation.AppRoute
import app.treasure.hunter.ui.screen.main.MainViewModel
import app.treasure.hunter.ui.text
import fentadex.composeapp.generated.resources.Res
import fentadex.composeapp.generated.resources.di_end_sub_to_subs
import fentadex.composeapp.generated.resources.scr_main_menu_shop
import fentadex.composeapp.generated.resources.scr_main_nav_menu
import fentadex.composeapp.generated.resources.scr_subs_subscribe
import fentadex.composeapp.generated.resources.scr_subs_subscribed_header
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The shop from MainActivity against the stand-in server: Robokassa only (no Play services here). */
@RunWith(RobolectricTestRunner::class)
class BillingScreensTest : StandInTest() {

    /**
     * Runs after each test, so UI opened by one test does not leak into the next.
     */
    @After
    fun close() = AppUi.closeAll()

    private fun AppUi.openShop() {
        // The shop entry sits inside the navigation menu, so the menu has to be opened first.
        click(text(Res.string.scr_main_nav_menu))
        click(text(Res.string.scr_main_menu_shop))
    }

    /**
     * Waits on the global navigation route itself, not on any text the subscriptions screen shows.
     */
    private fun AppUi.onSubs() = until { AppNavigation.currentGlobalDestination.value == AppRoute.Global.Subs }

    @Test
    fun theShopMenuItemGoesToRobokassaSubscriptionsByTheServersConfig() {
        // Robokassa's products (the platform billing has none here).
        val ui = AppUi().apply { openShop(); onSubs() }
        // A product label appearing shows that the server's product list has loaded.
        ui.until { ui.has("6 months") }
    }

    @Test
    fun subscribingOpensThePaymentPageStaysUnpaidAndShowsTheSubscriptionOncePaid() {
        signUpAndIn("pavel@example.org")
        val ui = AppUi().apply { openShop(); onSubs() }
        ui.until { ui.has("6 months") }
        ui.click("6 months")
        // The subscribe label is matched upper-cased, which is the form the button is looked up
        // in.
        ui.click(text(Res.string.scr_subs_subscribe).uppercase())
        // `peek` leaves the started intent queued, so the next line can still take it.
        ui.until { shadowOf(ui.activity).peekNextStartedActivity() != null }
        val page = shadowOf(ui.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        // The payment page has to point at the test server.
        assertTrue(page.dataString!!.startsWith(server.baseUrl))

        // Back from the browser: read again, still unpaid.
        ui.controller.pause(); ui.run(500); ui.controller.resume()
        // The order is still unpaid, so after the resume the Subscribe button must still be
        // offered.
        ui.until { ui.has(text(Res.string.scr_subs_subscribe).uppercase()) }
        assertFalse(runBlocking { AppRepo.billing.isAvailableCoinsEmpire() })

        // `single()` also asserts that subscribing created exactly one order for this user.
        server.markOrderPaid(server.ordersOf("pavel@example.org").single())
        ui.controller.pause(); ui.run(500); ui.controller.resume()
        ui.until { ui.has(text(Res.string.scr_subs_subscribed_header)) }
        assertTrue(runBlocking { AppRepo.billing.isAvailableCoinsEmpire() })
    }

    @Test
    fun anotherUserSignedInAfterASubscriberIsNotSubscribed() = runBlocking {
        signUpAndIn("rita@example.org")
        // Creates the order through the repository, with no UI involved.
        AppRepo.billing.robo.createPayment(productId = 1)
        server.markOrderPaid(server.ordersOf("rita@example.org").single())
        assertTrue(AppRepo.billing.robo.isSubscribed())
        AppRepo.auth.logout()
        signUpAndIn("semen@example.org")
        // A new user must not inherit the subscription the previous user paid for.
        assertFalse(AppRepo.billing.robo.isSubscribed())
    }

    @Test
    fun theMapNeedsSubscriptionDialogOpensTheShop() {
        val ui = AppUi()
        // Raises the need-subscription flag directly, so the dialog appears without any map
        // interaction.
        mainViewModel(ui).toggleNeedSubscription()
        ui.run(500)
        ui.click(text(Res.string.di_end_sub_to_subs).uppercase())
        ui.onSubs()
        // Leaving through the dialog's button has to clear the flag.
        assertFalse(mainViewModel(ui).state.value.needBuySubscription)
    }

    /** The main screen's view model, held by its back-stack entry's store inside the activity's. */
    @Suppress("UNCHECKED_CAST")
    private fun mainViewModel(ui: AppUi): MainViewModel {
        val owner = ui.activity.viewModelStore
        // Finds the navigation holder by its class's simple name, so a rename of that class breaks
        // this.
        val nav = owner.keys().map { owner[it]!! }.first { it.javaClass.simpleName == "NavControllerViewModel" }
        // Reads the holder's private `viewModelStores` field by reflection; this depends on that
        // field's name.
        val stores = nav.javaClass.getDeclaredField("viewModelStores").apply { isAccessible = true }
            .get(nav) as Map<String, ViewModelStore>
        // `single()` fails if no back-stack entry, or more than one, holds a MainViewModel.
        return stores.values.flatMap { s -> s.keys().map { s[it] } }.filterIsInstance<MainViewModel>().single()
    }
}
