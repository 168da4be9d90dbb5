/*
 * Runs a sign-up request on viewModelScope and publishes its progress and outcome as a SignUpState
 * stream for the UI to observe. startSignUp first resets the state to loading, waits, sends the
 * request through Api, and then sets success to true or false with a message to show.
 * clearSignUpState returns the state to idle. A success of null means no result is pending.
 */
package ru.cydenix.kladoiskatel.ui.activity.auth.fragments.signup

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
import ru.cydenix.kladoiskatel.data.source.server.Api
import ru.cydenix.kladoiskatel.data.source.server.request.RequestSignUp
import ru.cydenix.kladoiskatel.utils.Utils

class SignUpViewModel : ViewModel() {

    /**
     * Only this view model writes the mutable flow; observers get the read-only signUpState.
     */
    private val _signUpState = MutableStateFlow(SignUpState())
    val signUpState: StateFlow<SignUpState> = _signUpState.asStateFlow()

    fun startSignUp(firstname: String, lastname: String, email: String, password: String) {
        viewModelScope.launch {
            // Clears the previous result while loading starts, so an earlier success or error
            // message is not shown again.
            _signUpState.update { it.copy(success = null, isLoading = true, message = "") }

            // Holds the loading state for at least 2000 ms before the request is sent.
            delay(2000)

            try {
                val request = RequestSignUp(firstname, lastname, email, password, null)
                val api = Api.get()
                api.signUp(request)
                _signUpState.update { it.copy(success = true, isLoading = false, message = App.app.getString(R.string.act_auth_sign_up_success)) }
            } catch (e: HttpException) {
                // For HTTP errors, uses the message from Utils.getErrorMessage when it returns
                // one, and otherwise the generic error string.
                val error = Utils.getErrorMessage(e) ?: App.app.getString(R.string.error)
                _signUpState.update { it.copy(success = false, isLoading = false, message = error) }
            } catch (e: Exception) {
                // Every other exception gets the generic error text, with no server message.
                _signUpState.update { it.copy(success = false, isLoading = false, message = App.app.getString(R.string.error)) }
            }
        }
    }

    /**
     * Returns the state to idle (no result, not loading, empty message), for example after the UI
     * has handled a result.
     */
    fun clearSignUpState() {
        viewModelScope.launch {
            _signUpState.update { it.copy(success = null, isLoading = false, message = "") }
        }
    }
}
