/*
 * Keeps the activation form state and checks the entered code before sending it to Api, with
 * isLoading set while the request runs. The setters trim their input. On success a toast is shown
 * and the "complete" event is emitted; on error a codeError message is set and loading is cleared.
 */
package app.treasure.hunter.ui.screen.auth.fragment.activation

import androidx.lifecycle.viewModelScope

import app.treasure.hunter.data.src.api.Api
import app.treasure.hunter.data.src.api.request.RequestActivation
import app.treasure.hunter.ui.component.Toast
import app.treasure.hunter.ui.screen.BasicViewModel

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import org.jetbrains.compose.resources.getString

import fentadex.composeapp.generated.resources.Res
import fentadex.composeapp.generated.resources.scr_auth_error_code

class ActivationViewModel : BasicViewModel<ActivationState>(ActivationState()) {

    /**
     * Editing the code clears any earlier error, so a stale message disappears as the user types.
     */
    fun changeCode(value: String) = _state.update { it.copy(code = value.trim(), codeError = null) }
    fun setEmail(value: String) = _state.update { it.copy(email = value.trim()) }

    fun activate() {
        viewModelScope.launch {
            // Reads the trimmed code when the coroutine starts: "123" gets an error, "1234" is
            // sent.
            val code = _state.value.code
            // Codes shorter than four characters are rejected without a request.
            if (code.length < 4) {
                _state.update { it.copy(codeError = getString(Res.string.scr_auth_error_code)) }
                return@launch
            }
            _state.update { it.copy(isLoading = true) }
            // Only the code is sent; the email in the state is not part of this request.
            Api.activation(RequestActivation(code))
                .onSuccess {
                    _state.update { it.copy(isLoading = false) }
                    Toast.show("Успешная активация")
                    simpleEvent("complete")
                }
                .onError {
                    _state.update { it.copy(codeError = "Не правильный код...", isLoading = false) }
                }
        }
    }
}
