/*
 * Drives the restore-access screen through the shared state flow. changeEmail stores the trimmed
 * address and clears its error. restore checks that address, calls the restore API, and on success
 * hands the address to the AuthViewModel and emits a "success" event.
 */
package app.treasure.hunter.ui.screen.auth.fragment.restoreaccess

import androidx.lifecycle.viewModelScope
import app.treasure.hunter.data.src.api.Api
import app.treasure.hunter.data.src.api.request.RequestRestore
import app.treasure.hunter.ui.component.Toast
import app.treasure.hunter.ui.screen.BasicViewModel
import app.treasure.hunter.ui.screen.auth.AuthViewModel
import app.treasure.hunter.utils.ext.isValidEmail
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.getString
import fentadex.composeapp.generated.resources.Res
import fentadex.composeapp.generated.resources.scr_auth_error_email
import fentadex.composeapp.generated.resources.scr_auth_restore_error

class RestoreAccessViewModel : BasicViewModel<RestoreAccessState>(RestoreAccessState()) {

    fun changeEmail(value: String) {
        _state.update { it.copy(email = value.trim(), emailError = null) }
    }

    fun restore(scrViewModel: AuthViewModel) {
        viewModelScope.launch {
            val correct = _state.value.email
            // An invalid address only sets the error and ends the coroutine, so no request is sent
            // and isLoading stays false.
            val email = if (correct.isValidEmail()) correct else return@launch _state.update {
                it.copy(emailError = getString(Res.string.scr_auth_error_email))
            }
            // This runs only after the check passes, so a rejected address never shows loading.
            _state.update { it.copy(isLoading = true) }
            Api.restore(RequestRestore(email))
                .onSuccess {
                    // The address is set before the success event fires.
                    scrViewModel.email = email
                    _state.update { it.copy(isLoading = false) }
                    Toast.show("Код для смены пароля отправлен на почту")
                    simpleEvent("success")
                }
                .onError {
                    // The error text, not the typed address, goes under the field.
                    val error = getString(Res.string.scr_auth_restore_error)
                    // Both fields change in one update, so the screen never sees loading end
                    // without the error.
                    _state.update { it.copy(emailError = error, isLoading = false) }
                }
        }
    }
}
