/*
 * Exposes the progress of an account activation request as a StateFlow for the activation screen.
 * startActivation moves the state to loading, sends the code and ends with success or failure plus
 * a message to show, and clearSignUpState resets it.
 */
package ru.cydenix.kladoiskatel.ui.activity.auth.fragments.activation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.treasure.hunter.data.src.api.Api
import app.treasure.hunter.data.src.api.request.RequestActivation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.cydenix.kladoiskatel.App
import ru.cydenix.kladoiskatel.R

/**
 * Written from its caller (`FragmentAuthActivation`), like `SignUpViewModel`; the activation
 * request hands on to the program's `Api.activation`.
 */
class ActivationViewModel : ViewModel() {

    /**
     * success stays null until a request finishes, and isLoading is true only while one runs.
     */
    data class ActivationState(
        val success: Boolean? = null,
        val isLoading: Boolean = false,
        val message: String = "",
    )

    /**
     * Only this class changes the state, and observers get the read-only view below.
     */
    private val _activationState = MutableStateFlow(ActivationState())
    val activationState: StateFlow<ActivationState> = _activationState.asStateFlow()

    fun startActivation(code: String) {
        viewModelScope.launch {
            // The previous outcome is cleared first, so the screen does not show an old result
            // while the new request runs.
            _activationState.update { it.copy(success = null, isLoading = true, message = "") }
            val ok = Api.activation(RequestActivation(code)).isSuccess
            // The message is chosen from success or failure.
            val message = App.app.getString(if (ok) R.string.act_auth_activation_success else R.string.act_auth_error_code)
            _activationState.update { it.copy(success = ok, isLoading = false, message = message) }
        }
    }

    fun clearSignUpState() {
        // Returns to the initial state, so an old result is not shown again.
        _activationState.update { ActivationState() }
    }
}
