/*
 * Holds the sign-in form state and runs one sign-in attempt. The change methods store input and
 * clear that field's error. signIn checks both fields in a coroutine, writes localized errors into
 * the state, and calls the repository only if both checks pass. Loading is cleared in both the
 * success and error branches.
 */
package app.treasure.hunter.ui.screen.auth.fragment.signin

import androidx.lifecycle.viewModelScope
import app.treasure.hunter.data.repo.AppRepo
import app.treasure.hunter.ui.component.Toast
import app.treasure.hunter.ui.screen.BasicViewModel
import app.treasure.hunter.utils.ext.isValidEmail
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.getString
import fentadex.composeapp.generated.resources.Res
import fentadex.composeapp.generated.resources.scr_auth_error_email
import fentadex.composeapp.generated.resources.scr_auth_error_password_empty

class SignInViewModel : BasicViewModel<SignInState>(SignInState()) {

    fun changeEmail(value: String) {
        // Email is trimmed when stored, so validation and the request see it without surrounding
        // whitespace.
        _state.update { it.copy(email = value.trim(), emailError = null) }
    }

    fun changePassword(value: String) {
        _state.update { it.copy(password = value, passwordError = null) }
    }

    fun signIn() {
        viewModelScope.launch {
            val email = _state.value.email
            val password = _state.value.password

            // Both checks run before returning, so an invalid email and an empty password are
            // reported together, not one per attempt.
            var atLeastOneError = false

            if (!email.isValidEmail()) {
                atLeastOneError = true
                val error = getString(Res.string.scr_auth_error_email)
                _state.update { it.copy(emailError = error) }
            }

            if (password.isEmpty()) {
                atLeastOneError = true
                val error = getString(Res.string.scr_auth_error_password_empty)
                _state.update { it.copy(passwordError = error) }
            }

            if (atLeastOneError) return@launch

            _state.update { it.copy(isLoading = true) }
            AppRepo.auth.signIn(email, password)
                .onSuccess {
                    _state.update { it.copy(isLoading = false) }
                    Toast.show("Успешная авторизация")
                    simpleEvent("complete")
                }
                .onError { e ->
                    _state.update { it.copy(isLoading = false) }
                    Toast.show(e.message)
                }
        }
    }
}
