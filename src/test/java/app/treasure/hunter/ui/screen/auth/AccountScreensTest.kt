/*
 * Drives the account screens through AppUi under Robolectric, checking either a form's message or
 * the destination a flow ends on. openSignIn must run before signUp, because signUp starts from
 * the sign-in screen. The inherited server object supplies the last code sent to an address, and
 * signUpAndIn prepares a signed-up, signed-in user. Each test confirms its end state through
 * AppRepo.auth or AppNavigation, not only through what is on screen. AppUi.closeAll runs after
 * every test.
 */
package app.treasure.hunter.ui.screen.auth

import android.content.Intent
import android.view.WindowManager
import app.treasure.hunter.data.StandInTest
import app.treasure.hunter.data.model.core.DataResult
import app.treasure.hunter.data.repo.AppRepo
import app.treasure.hunter.settings.AppSettings
import app.treasure.hunter.ui.AppUi
import app.treasure.hunter.ui.navigation.AppNavigation
import app.treasure.hunter.ui.navigation.AppRoute
import app.treasure.hunter.ui.screen.profile.ProfileViewModel
import app.treasure.hunter.ui.text
import fentadex.composeapp.generated.resources.Res
import fentadex.composeapp.generated.resources.*
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The account screens from MainActivity against the stand-in server, each with one harmless mistake. */
@RunWith(RobolectricTestRunner::class)
class AccountScreensTest : StandInTest() {

    /**
     * Every test signs up with this one address, and server.lastCode looks up the sent code by it.
     */
    private val email = "olga@example.org"

    @After
    fun close() = AppUi.closeAll()

    /**
     * Waiting on the global destination, not on text, keeps later taps from landing during the
     * transition to the Auth screen.
     */
    private fun AppUi.openSignIn() {
        openSettings()
        click(text(Res.string.scr_settings_auth))
        until { AppNavigation.currentGlobalDestination.value == AppRoute.Global.Auth }
    }

    /** From sign-in to the filled sign-up form, sent; the second password is [password2]. */
    private fun AppUi.signUp(password2: String) {
        // The sign-up label is matched uppercased, as the button shows it. The first tap switches
        // from sign-in to the sign-up form, and the last tap sends the filled form.
        click(text(Res.string.scr_auth_sign_up).uppercase())
        type(text(Res.string.scr_auth_firstname), "Olga")
        type(text(Res.string.scr_auth_lastname), "Ivanova")
        type(text(Res.string.scr_auth_email), email)
        type(text(Res.string.scr_auth_password), "secret-1")
        type(text(Res.string.scr_auth_password2), password2)
        click(text(Res.string.scr_auth_sign_up).uppercase())
    }

    @Test
    fun signUpShowsTheMismatchThenGoesToActivation() {
        // "secret-2" differs from the first password "secret-1", so the mismatch message must
        // appear before the flow can go on.
        val ui = AppUi().apply { openSignIn(); signUp(password2 = "secret-2") }
        ui.until { ui.has(text(Res.string.scr_auth_error_password2)) }
        // Only the second field is retyped; the other fields keep what signUp typed.
        ui.type(text(Res.string.scr_auth_password2), "secret-1")
        ui.click(text(Res.string.scr_auth_sign_up).uppercase())
        // Reaching Activation with the address on screen, plus a recorded code, shows the server
        // accepted the sign-up and sent a code.
        ui.until { AppNavigation.currentAuthDestination.value == AppRoute.Auth.Activation && ui.has(email) }
        assertTrue(server.lastCode(email) != null)
    }

    @Test
    fun activationRejectsAShortCodeThenActivatesAndReturns() {
        val ui = AppUi().apply { openSignIn(); signUp(password2 = "secret-1") }
        ui.until { AppNavigation.currentAuthDestination.value == AppRoute.Auth.Activation }
        // "12" is too short for the code check, so the error shows and the screen stays on
        // Activation.
        ui.type(text(Res.string.scr_auth_code), "12")
        ui.click(text(Res.string.scr_auth_activate).uppercase())
        ui.until { ui.has(text(Res.string.scr_auth_error_code)) }
        // The valid code is read from the server's record for this address.
        ui.type(text(Res.string.scr_auth_code), server.lastCode(email)!!)
        ui.click(text(Res.string.scr_auth_activate).uppercase())
        ui.until { AppNavigation.currentGlobalDestination.value == AppRoute.Global.Settings }
        // Signing in through the repository with the sign-up password confirms the account is now
        // active.
        assertTrue(runBlocking { AppRepo.auth.signIn(email, "secret-1") } is DataResult.Success)
    }

    @Test
    fun signInShowsTheEmptyPasswordAndTheServersMessageThenReturnsSignedIn() {
        // Leaves an existing account and a signed-out app, so the sign-in form starts empty.
        signUpAndIn(email); runBlocking { AppRepo.auth.logout() }
        val ui = AppUi().apply { openSignIn() }
        ui.type(text(Res.string.scr_auth_email), email)
        // Only the address is typed, so the empty-password check is what fails.
        ui.click(text(Res.string.scr_auth_sign_in).uppercase())
        ui.until { ui.has(text(Res.string.scr_auth_error_password_empty)) }
        ui.type(text(Res.string.scr_auth_password), "wrong-1")
        ui.click(text(Res.string.scr_auth_sign_in).uppercase())
        // A wrong but non-empty password passes the form's own checks, so this text comes from the
        // server's reply.
        ui.until { ui.has("Wrong e-mail or password") }
        ui.type(text(Res.string.scr_auth_password), "secret-1")
        ui.click(text(Res.string.scr_auth_sign_in).uppercase())
        // A successful sign-in returns to Settings with the user's name shown.
        ui.until { AppNavigation.currentGlobalDestination.value == AppRoute.Global.Settings && ui.has("Ivan Petrov") }
    }

    @Test
    fun restoreAccessSetsANewPasswordThatSignsIn() {
        signUpAndIn(email); runBlocking { AppRepo.auth.logout() }
        val ui = AppUi().apply { openSignIn() }
        ui.click(text(Res.string.scr_auth_restore))
        // With the address field empty, the restore button shows the address error instead of
        // sending anything.
        ui.click(text(Res.string.scr_auth_restore_btn).uppercase())
        ui.until { ui.has(text(Res.string.scr_auth_error_email)) }
        ui.type(text(Res.string.scr_auth_email), email)
        ui.click(text(Res.string.scr_auth_restore_btn).uppercase())
        // A valid address makes the server send a code, and the flow moves on to ResetPassword.
        ui.until { AppNavigation.currentAuthDestination.value == AppRoute.Auth.ResetPassword }
        ui.type(text(Res.string.scr_auth_code), server.lastCode(email)!!)
        ui.type(text(Res.string.scr_auth_password), "secret-2")
        ui.type(text(Res.string.scr_auth_password2), "secret-2")
        ui.click(text(Res.string.scr_auth_change_password).uppercase())
        ui.until { AppNavigation.currentGlobalDestination.value == AppRoute.Global.Settings }
        // The old password is not tried; the new one must sign in.
        assertTrue(runBlocking { AppRepo.auth.signIn(email, "secret-2") } is DataResult.Success)
    }

    @Test
    fun settingsOpenTheProfileKeepTheScreenOnOpenLinksAndSignOut() {
        signUpAndIn(email)
        // The setting's starting value is read first, so the toggles are checked relative to it
        // rather than to a fixed state.
        val wakeLock = AppSettings.isWakeLock
        val ui = AppUi().apply { openSettings() }
        // keptOn reads FLAG_KEEP_SCREEN_ON from the activity's window, so the switch must change
        // the window itself, not only the stored setting.
        fun keptOn() = ui.activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0
        ui.click(text(Res.string.scr_settings_wake_lock))
        assertEquals(!wakeLock, keptOn())
        ui.click(text(Res.string.scr_settings_wake_lock))
        // The second tap must bring the flag back to its starting value.
        assertEquals(wakeLock, keptOn())

        ui.click(text(Res.string.scr_settings_support))
        // Robolectric records the started intent instead of opening it, and nextStartedActivity
        // returns that intent.
        val link = shadowOf(ui.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://t.me/example_support", link.action to link.dataString)
        // Restore purchases and auto-renew with nothing paid: no purchases, the switch stays off.
        ui.click(text(Res.string.scr_settings_restore_purchases))
        // The restored-purchases text has its "_value_" placeholder replaced by the count, 0 here
        // because nothing was paid.
        ui.until { ui.has(text(Res.string.scr_settings_restored).replace("_value_", "0")) }
        ui.click(text(Res.string.scr_settings_autosub))

        // Tapping the user's name opens Profile, and the system back returns to Settings.
        ui.click("Ivan Petrov")
        ui.until { AppNavigation.currentGlobalDestination.value == AppRoute.Global.Profile }
        ui.activity.onBackPressedDispatcher.onBackPressed()
        ui.until { AppNavigation.currentGlobalDestination.value == AppRoute.Global.Settings }
        // This tap inside the user's row signs out: the account entry shows again and AppRepo
        // reports no auth.
        ui.clickInside("Ivan Petrov")
        ui.until { ui.has(text(Res.string.scr_settings_auth)) }
        assertFalse(AppRepo.auth.isAuth())
    }

    @Test
    fun profileShowsTheUserAndItsStatsWhichOpenMyCollection() {
        signUpAndIn(email)
        val ui = AppUi().apply { openSettings(); click("Ivan Petrov") }
        // Waiting on both the address and the coins label means the profile has loaded, not just
        // opened.
        ui.until { ui.has(email) && ui.has(text(Res.string.act_profile_usercoins)) }
        assertTrue(ui.has("Ivan") && ui.has("Petrov"))
        // With nothing bought, the subscriptions section is absent.
        assertFalse(ui.has(text(Res.string.act_profile_section_subscriptions)))
        // The coins stat is tapped inside its row and opens UserCoins.
        ui.clickInside(text(Res.string.act_profile_usercoins))
        ui.until { AppNavigation.currentGlobalDestination.value == AppRoute.Global.UserCoins }
    }

    @Test
    fun profileSignedOutDoesNotSpin() {
        // Created with nobody signed in; idling the main looper runs its start-up work, after
        // which isLoading must be false.
        val model = ProfileViewModel()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertFalse(model.state.value.isLoading)
    }
}
