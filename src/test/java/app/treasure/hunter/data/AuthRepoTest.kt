/*
 * Drives sign-up, activation and sign-in through the repository against the test server. A second
 * test sets the stored access token's expiry to 0 to check that bearer() obtains a new token.
 * StandInTest gives each test a fresh server and signs out afterwards.
 */
package app.treasure.hunter.data

import app.treasure.hunter.data.model.core.DataResult
import app.treasure.hunter.data.repo.AppRepo
import kotlinx.coroutines.runBlocking
import app.treasure.hunter.utils.now
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AuthRepoTest : StandInTest() {

    @Test
    fun signUpActivateAndSignIn() = runBlocking {
        // The account does not exist before sign-up, so sign-in must come back as
        // DataResult.Error.
        assertTrue(AppRepo.auth.signIn("anna@example.org", "secret-1") is DataResult.Error)
        signUpAndIn("anna@example.org")
        assertTrue(AppRepo.auth.isAuth())
        // The first name is the one signUpAndIn sent, read back from the user the sign-in stored.
        assertEquals("Ivan", AppRepo.auth.user?.firstname)
        assertTrue(AppRepo.auth.bearer().startsWith("Bearer "))
    }

    @Test
    fun anExpiredAccessTokenIsRefreshed() = runBlocking {
        signUpAndIn("boris@example.org")
        val signedIn = AppRepo.auth.auth!!
        // An expiry of 0 is always in the past, so the next bearer() must treat the token as
        // expired; the user is passed back unchanged, so only the token changes.
        AppRepo.auth.setCreds(signedIn.copy(accessExp = 0L), AppRepo.auth.user)
        // Setting the credentials starts a sync, which asks for the bearer too.
        while (AppRepo.markers.isSync()) Thread.sleep(20)

        val bearer = AppRepo.auth.bearer()
        // The bearer differs from the old token and matches the stored one, which shows the
        // refresh replaced the credentials.
        assertNotEquals("Bearer ${signedIn.access}", bearer)
        assertEquals("Bearer ${AppRepo.auth.auth!!.access}", bearer)
        assertTrue(AppRepo.auth.auth!!.accessExp > now())
    }
}
