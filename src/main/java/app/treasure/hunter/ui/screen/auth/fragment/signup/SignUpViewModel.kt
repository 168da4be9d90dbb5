/*
 * Validates and submits a sign-up form. The screen feeds each field edit through the change
 * methods into the shared state. Each edit also clears that field's error. signUp reads the
 * current state, marks every failing field with a localized error, and stops if any check failed.
 * Otherwise it raises isLoading, sends the request, and on success stores the email on the
 * AuthViewModel and emits a "success" event; on error it shows the server's message.
 */
package app.treasure.hunter.ui.screen.auth.fragment.signup

import androidx.lifecycle.viewModelScope
import app.treasure.hunter.data.model.core.DataResult
import app.treasure.hunter.data.src.api.Api
import app.treasure.hunter.data.src.api.request.RequestSignUp
import app.treasure.hunter.data.src.api.response.ResponseSignUp
import app.treasure.hunter.ui.component.Toast
import app.treasure.hunter.ui.screen.BasicViewModel
import app.treasure.hunter.ui.screen.auth.AuthViewModel
import app.treasure.hunter.utils.ext.isValidEmail
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.getString
import fentadex.composeapp.generated.resources.Res
import fentadex.composeapp.generated.resources.scr_auth_error_email
import fentadex.composeapp.generated.resources.scr_auth_error_firstname
import fentadex.composeapp.generated.resources.scr_auth_error_lastname
import fentadex.composeapp.generated.resources.scr_auth_error_password
import fentadex.composeapp.generated.resources.scr_auth_error_password2

class SignUpViewModel: BasicViewModel<SignUpState>(SignUpState()) {

    /**
     * Names and email are trimmed as typed, so the length and email checks in signUp see the
     * trimmed text.
     */
    fun changeFirstname(value: String) = updateState { copy(firstname = value.trim(), firstnameError = null) }

    fun changeLastname(value: String) = updateState { copy(lastname = value.trim(), lastnameError = null) }

    fun changeEmail(value: String) = updateState { copy(email = value.trim(), emailError = null) }

    /**
     * Passwords are kept exactly as typed, with no trimming.
     */
    fun changePassword1(value: String) = updateState { copy(password1 = value, password1Error = null) }

    fun changePassword2(value: String) = updateState { copy(password2 = value, password2Error = null) }

    fun signUp(
        authViewModel: AuthViewModel
    ) {
        viewModelScope.launch {
            // The fields are read once, so the values that are checked are the same ones sent in
            // the request.
            val firstname = _state.value.firstname
            val lastname = _state.value.lastname
            val email = _state.value.email
            val password1 = _state.value.password1
            val password2 = _state.value.password2

            // Each check runs even after an earlier one fails, so every bad field gets its message
            // in the same pass.
            var vaidateError = false

            if (firstname.length<2) {
                vaidateError = true
                getString(Res.string.scr_auth_error_firstname).let { e -> updateState { copy(firstnameError = e) } }
            }

            if (lastname.length<2) {
                vaidateError = true
                getString(Res.string.scr_auth_error_lastname).let { e -> updateState { copy(lastnameError = e) } }
            }

            if (!email.isValidEmail()) {
                vaidateError = true
                getString(Res.string.scr_auth_error_email).let { e -> updateState { copy(emailError = e) } }
            }

            // The match check runs only once the first password is at least six characters; "abc"
            // against "xyz" shows just the length error.
            if (password1.length<6) {
                vaidateError = true
                getString(Res.string.scr_auth_error_password).let { e -> updateState { copy(password1Error = e) } }
            } else {
                if (password2!=password1) {
                    vaidateError = true
                    getString(Res.string.scr_auth_error_password2).let { e -> updateState { copy(password2Error = e) } }
                }
            }

            if (vaidateError) return@launch

            // isLoading is set back to false in both the success and the error branch.
            updateState { copy(isLoading = true) }

            Api.signUp(
                body = RequestSignUp(
                    firstname = firstname,
                    lastname = lastname,
                    email = email,
                    password = password1,
                    null
                )
            ).onSuccess { result: ResponseSignUp ->
                updateState { copy(isLoading = false) }
                // The email is set before the "success" event is emitted, so it is already in
                // place when that event is handled.
                authViewModel.email = email
                Toast.show("Успешная регистрация")
                simpleEvent("success")
            }.onError { e: DataResult.Error<ResponseSignUp> ->
                updateState { copy(isLoading = false) }
                Toast.show(e.message)
            }
        }
    }

}
