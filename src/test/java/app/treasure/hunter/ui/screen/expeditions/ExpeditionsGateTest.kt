/*
 * Checks what ExpeditionsViewModel reports for a signed-out user and for a signed-in user without
 * a subscription. Credentials are set straight through AppRepo.auth.setCreds, with no sign-in
 * flow. settled polls the state until a load has finished.
 */
package app.treasure.hunter.ui.screen.expeditions

import android.os.Looper
import app.treasure.hunter.data.model.core.Auth
import app.treasure.hunter.data.model.core.User
import app.treasure.hunter.data.repo.AppRepo
import app.treasure.hunter.startManifestProviders
import app.treasure.hunter.utils.now
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The list's gate: sign-in first, then a subscription (the stand-ins answer unpaid). */
@RunWith(RobolectricTestRunner::class)
class ExpeditionsGateTest {

    @Before
    fun startProviders() = startManifestProviders()

    private fun settled(model: ExpeditionsViewModel): ExpeditionsState {
        val end = System.currentTimeMillis() + 20_000
        // A timestamp of 0 means no load has finished yet, and isLoading covers a reload in
        // progress. check fails the test after 20 seconds.
        while (model.state.value.timestamp == 0L || model.state.value.isLoading) {
            check(System.currentTimeMillis() < end) { "the list did not settle" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return model.state.value
    }

    @Test
    fun signedOutAsksToSignIn() {
        runBlocking { AppRepo.auth.setCreds(null, null) }
        val state = settled(ExpeditionsViewModel())
        assertTrue(state.isNeedAuth)
        assertTrue(state.expeditions.isEmpty())
    }

    @Test
    fun signedInWithoutSubscriptionOffersTheShop() {
        // Both expiries are one hour (3,600,000 ms) ahead of now.
        val auth = Auth("access", "refresh", now() + 3_600_000, now() + 3_600_000)
        runBlocking { AppRepo.auth.setCreds(auth, User(1, "a@b.c", "A", "B")) }
        val model = ExpeditionsViewModel()
        val state = settled(model)
        assertFalse(state.isNeedAuth)
        assertTrue(state.isNeedSubscribe)
        // Without a subscription, creating a new expedition is not offered.
        assertFalse(state.isAvailableNew)

        // Signed out later, the same list asks to sign in again.
        runBlocking { AppRepo.auth.setCreds(null, null) }
        // Calling refresh with showLoading lets settled wait on isLoading for the new result
        // instead of returning the earlier state.
        model.refresh(showLoading = true)
        assertTrue(settled(model).isNeedAuth)
    }
}
