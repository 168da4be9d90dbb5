/*
 * Tests the sign-up, activation and sign-in view models without any screen. Each test fills fields
 * through the change methods and calls the submit method. settle then runs the main looper until
 * the expected error field is set. Expected messages are read from the same string resources, so
 * the tests follow whatever text the resources hold. Null checks on the other error fields and
 * isLoading show that only the bad field was flagged.
 */
package app.treasure.hunter.ui.screen.auth

import android.os.Looper
import app.treasure.hunter.startManifestProviders
import app.treasure.hunter.ui.screen.auth.fragment.activation.ActivationViewModel
import app.treasure.hunter.ui.screen.auth.fragment.signin.SignInViewModel
import app.treasure.hunter.ui.screen.auth.fragment.signup.SignUpViewModel
import fentadex.composeapp.generated.resources.Res
import fentadex.composeapp.generated.resources.scr_auth_error_code
import fentadex.composeapp.generated.resources.scr_auth_error_email
import fentadex.composeapp.generated.resources.scr_auth_error_firstname
import fentadex.composeapp.generated.resources.scr_auth_error_lastname
import fentadex.composeapp.generated.resources.scr_auth_error_password
import fentadex.composeapp.generated.resources.scr_auth_error_password2
import fentadex.composeapp.generated.resources.scr_auth_error_password_empty
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The account forms' checks: each bad field gets its message and no request is sent. */
@RunWith(RobolectricTestRunner::class)
class AuthValidationTest {

    /**
     * Runs before each test, so every view model is created after the manifest's providers have
     * started.
     */
    @Before
    fun startProviders() = startManifestProviders()

    /**
     * getString suspends, and runBlocking turns it into the plain text to compare.
     */
    private fun text(res: StringResource) = runBlocking { getString(res) }

    /** Runs the view model's coroutines (main looper, resource reads) until [done] holds. */
    private fun settle(done: () -> Boolean) {
        // At most 300 rounds with 10 ms sleeps, roughly 3 seconds. If done never holds, settle
        // just returns, and the assertion after it fails instead.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
    }

    /**
     * All five fields are set before signUp is called with a fresh AuthViewModel.
     */
    private fun signUp(first: String, last: String, email: String, pw1: String, pw2: String) =
        SignUpViewModel().apply {
            changeFirstname(first); changeLastname(last); changeEmail(email)
            changePassword1(pw1); changePassword2(pw2)
            signUp(AuthViewModel())
        }

    @Test
    fun signUpNamesShorterThanTwoLettersShowTheirMessages() {
        // The first name " a " fails only if it is trimmed first, to "a"; "b" is one letter as
        // given, so both name messages are expected.
        val model = signUp(" a ", "b", "ann@example.com", "secret1", "secret1")
        // The wait is on the last name's error, but both names' errors are asserted.
        settle { model.state.value.lastnameError != null }
        assertEquals(text(Res.string.scr_auth_error_firstname), model.state.value.firstnameError)
        assertEquals(text(Res.string.scr_auth_error_lastname), model.state.value.lastnameError)
        assertFalse(model.state.value.isLoading)
    }

    @Test
    fun signUpBadEmailShowsItsMessage() {
        // "ann@" has nothing after the "@", so only the address fails.
        val model = signUp("Ann", "Lee", "ann@", "secret1", "secret1")
        settle { model.state.value.emailError != null }
        assertEquals(text(Res.string.scr_auth_error_email), model.state.value.emailError)
    }

    @Test
    fun signUpShortPasswordShowsItsMessageAndNoMismatch() {
        // "12345" is five characters, too short. The second field differs but gets no mismatch
        // message while the first password is itself invalid.
        val model = signUp("Ann", "Lee", "ann@example.com", "12345", "other")
        settle { model.state.value.password1Error != null }
        assertEquals(text(Res.string.scr_auth_error_password), model.state.value.password1Error)
        assertNull(model.state.value.password2Error)
    }

    @Test
    fun signUpDifferentPasswordsShowTheMismatchMessage() {
        // Both passwords pass the length check, so the only error is the mismatch.
        val model = signUp("Ann", "Lee", "ann@example.com", "secret1", "secret2")
        settle { model.state.value.password2Error != null }
        assertEquals(text(Res.string.scr_auth_error_password2), model.state.value.password2Error)
        assertNull(model.state.value.password1Error)
    }

    @Test
    fun activationShortCodeShowsItsError() {
        // " 12 " is still two characters after trimming, too short for the code check.
        val model = ActivationViewModel().apply { changeCode(" 12 "); activate() }
        settle { model.state.value.codeError != null }
        assertEquals(text(Res.string.scr_auth_error_code), model.state.value.codeError)
        assertFalse(model.state.value.isLoading)
    }

    @Test
    fun signInBadEmailShowsItsError() {
        // An address without "@" fails, while the password error stays null.
        val model = SignInViewModel().apply { changeEmail("ann.example.com"); changePassword("secret1"); signIn() }
        settle { model.state.value.emailError != null }
        assertEquals(text(Res.string.scr_auth_error_email), model.state.value.emailError)
        assertNull(model.state.value.passwordError)
    }

    @Test
    fun signInEmptyPasswordShowsItsError() {
        // No password is typed; the null address error shows a valid address passes.
        val model = SignInViewModel().apply { changeEmail("ann@example.com"); signIn() }
        settle { model.state.value.passwordError != null }
        assertEquals(text(Res.string.scr_auth_error_password_empty), model.state.value.passwordError)
        assertNull(model.state.value.emailError)
    }
}
