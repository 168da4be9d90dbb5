package ru.cydenix.kladoiskatel.ui.activity.auth

import androidx.lifecycle.ViewModel

/**
 * Shared by the auth fragments of one activity (written from its callers): the sign-up screen
 * hands over the address the activation code was sent to, and the activation screen shows it.
 */
class AuthViewModel : ViewModel() {

    private var tempEmail: String? = null

    fun getTempEmail(): String? = tempEmail

    /** The server sends the code when the account is registered; this keeps its address. */
    fun requestActivationCode(email: String) {
        tempEmail = email
    }
}
