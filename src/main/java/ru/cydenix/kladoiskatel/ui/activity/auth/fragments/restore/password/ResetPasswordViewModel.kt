/*
 * Runs the password-reset request and exposes its progress as one state flow: startReset sends the
 * code and new password to the server, then publishes loading, success or failure with a message
 * for the user, and clearState returns that state to idle. Both run in viewModelScope, so pending
 * work is cancelled when the view model is cleared.
 */
package ru.cydenix.kladoiskatel.ui.activity.auth.fragments.restore.password

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import retrofit2.HttpException
import ru.cydenix.kladoiskatel.App
import ru.cydenix.kladoiskatel.R
import ru.cydenix.kladoiskatel.data.provider.AuthProvider
import ru.cydenix.kladoiskatel.data.source.server.Api
import ru.cydenix.kladoiskatel.data.source.server.request.RequestPasswordReset
import ru.cydenix.kladoiskatel.utils.Utils

class ResetPasswordViewModel : ViewModel() {

    /**
     * Only this class writes the state; the screen observes the read-only state below.
     */
    private val _state = MutableStateFlow(ResetPasswordState())
    val state: StateFlow<ResetPasswordState> = _state.asStateFlow()

    fun startReset(code: String, password: String) {
        viewModelScope.launch {
            // Resetting success to null and clearing the message stops a previous result from
            // showing again while the new request is loading.
            _state.update { state ->
                state.copy(
                    success = null,
                    isLoading = true,
                    message = "",
                )
            }
            // Keeps the loading state visible for at least one second before the request is sent.
            delay(1000L)
            try {
                val request = RequestPasswordReset(code, password)
                val response = Api.get().passwordReset(request, AuthProvider.deviceID)
                // A response without a 200 code, including a null code, counts as failure even
                // though no exception was thrown; for example, code 400 gives success false with
                // the reset-error text.
                if (response.code == null || response.code != 200) {
                    _state.update { state ->
                        state.copy(
                            success = false,
                            isLoading = false,
                            message = App.app
                                .getString(R.string.act_auth_restore_password_reset_error),
                        )
                    }
                } else {
                    _state.update { state ->
                        state.copy(
                            success = true,
                            isLoading = false,
                            message = App.app
                                .getString(R.string.act_auth_restore_password_reset_success),
                        )
                    }
                }
            } catch (e: HttpException) {
                // Uses the message that Utils takes from the HTTP error, or the generic error text
                // when that is null.
                val errorMsg = Utils.getErrorMessage(e) ?: App.app.getString(R.string.error)
                _state.update { state ->
                    state.copy(
                        success = false,
                        isLoading = false,
                        message = errorMsg,
                    )
                }
            } catch (e: Exception) {
                // Any other exception, such as a network IOException, ends with the generic error
                // text.
                _state.update { state ->
                    state.copy(
                        success = false,
                        isLoading = false,
                        message = App.app.getString(R.string.error),
                    )
                }
            }
        }
    }

    /**
     * Sets isLoading to false, so a call made while a request is running hides the loader until
     * that request finishes and writes its own result.
     */
    fun clearState() {
        viewModelScope.launch {
            _state.update { state ->
                state.copy(
                    success = null,
                    isLoading = false,
                    message = "",
                )
            }
        }
    }
}
