package app.treasure.hunter.data

import app.treasure.hunter.data.model.core.DataResult
import app.treasure.hunter.data.repo.AppRepo
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AuthRepoTest : StandInTest() {

    @Test
    fun signUpActivateAndSignIn() = runBlocking {
        assertTrue(AppRepo.auth.signIn("anna@example.org", "secret-1") is DataResult.Error)
        signUpAndIn("anna@example.org")
        assertTrue(AppRepo.auth.isAuth())
        assertEquals("Ivan", AppRepo.auth.user?.firstname)
        assertTrue(AppRepo.auth.bearer().startsWith("Bearer "))
    }
}
