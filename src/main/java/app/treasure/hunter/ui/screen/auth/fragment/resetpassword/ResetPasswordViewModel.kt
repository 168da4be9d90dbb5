/*
 * Keeps a ResetPasswordState in the base class's _state flow and changes it only through update
 * with copy. Each change setter stores its input and clears that field's error, so a message
 * disappears once the user edits the field. reset() checks one snapshot of the inputs and writes
 * all failing errors. Only when every check passes does it set isLoading, send the code and
 * password to Api.reset, and clear isLoading on either outcome.
 */
package app.treasure.hunter.ui.screen.auth.fragment.resetpassword

import androidx.lifecycle.viewModelScope
import app.treasure.hunter.data.src.api.Api
import app.treasure.hunter.data.src.api.request.RequestReset
import app.treasure.hunter.ui.component.Toast
import app.treasure.hunter.ui.screen.BasicViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.getString
import fentadex.composeapp.generated.resources.Res
import fentadex.composeapp.generated.resources.scr_auth_error_code
import fentadex.composeapp.generated.resources.scr_auth_error_password
import fentadex.composeapp.generated.resources.scr_auth_error_password2

class ResetPasswordViewModel : BasicViewModel<ResetPasswordState>(ResetPasswordState()) {

    /**
     * Trimmed, so surrounding whitespace does not count toward the four-character minimum in
     * reset().
     */
    fun changeCode(value: String) {
        _state.update {
            it.copy(code = value.trim(), codeError = null)
        }
    }

    /**
     * Not trimmed, so spaces count toward the length and must match exactly in password2.
     */
    fun changePassword1(value: String) {
        _state.update {
            it.copy(password1 = value, password1Error = null)
        }
    }

    fun changePassword2(value: String) {
        _state.update {
            it.copy(password2 = value, password2Error = null)
        }
    }

    fun setEmail(value: String) {
        _state.update {
            it.copy(email = value.trim())
        }
    }

    fun reset() {
        viewModelScope.launch {
            // Every check runs before returning, so all failing fields show errors at once.
            var isCorrect = true
            // Read once at launch, and these values are what gets sent.
            val code = _state.value.code
            val password1 = _state.value.password1
            val password2 = _state.value.password2

            // For example, "123" fails and "1234" passes.
            if (code.length < 4) {
                _state.update {
                    it.copy(codeError = getString(Res.string.scr_auth_error_code))
                }
                isCorrect = false
            }

            if (password1.length < 6) {
                _state.update {
                    it.copy(password1Error = getString(Res.string.scr_auth_error_password))
                }
                isCorrect = false
            } else if (password2 != password1) {
                _state.update {
                    it.copy(password2Error = getString(Res.string.scr_auth_error_password2))
                }
                isCorrect = false
            }

            if (!isCorrect) {
                return@launch
            }

            // Set only after validation passes.
            _state.update {
                it.copy(isLoading = true)
            }

            Api.reset(
                body = RequestReset(
                    code = code,
                    password = password1,
                )
            ).onSuccess {
                _state.update {
                    it.copy(isLoading = false)
                }
                Toast.show("Успешная смена пароля")
                // Runs after the toast, once loading is cleared.
                simpleEvent("success")
            }.onError { e ->
                _state.update {
                    it.copy(isLoading = false)
                }
                // The inputs are left in place, so the user can call reset() again.
                Toast.show(e.message)
            }
        }
    }
}
