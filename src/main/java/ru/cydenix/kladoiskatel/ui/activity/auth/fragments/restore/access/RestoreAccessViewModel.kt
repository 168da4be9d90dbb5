/*
 * Runs a password-restore request for an email and publishes its progress and outcome as a
 * read-only state flow. startRestore sets a loading state, waits one second, calls the server and
 * then stores success or failure with a message for the user, while clearState drops the outcome.
 * Both write the same MutableStateFlow through viewModelScope.
 */
package ru.cydenix.kladoiskatel.ui.activity.auth.fragments.restore.access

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
import ru.cydenix.kladoiskatel.data.source.server.request.RequestPasswordRestore
import ru.cydenix.kladoiskatel.utils.Utils
import java.net.HttpURLConnection

class RestoreAccessViewModel : ViewModel() {

    private val _state = MutableStateFlow(RestoreAccessState())
    val state: StateFlow<RestoreAccessState> = _state.asStateFlow()


    fun startRestore(email: String) {
        viewModelScope.launch {
            // Setting success to null and message to empty drops the outcome of any earlier
            // attempt before this one starts.
            _state.update { it.copy(success = null, isLoading = true, message = "") }
            delay(1000)
            try {
                val request = RequestPasswordRestore(email = email)
                val response = Api.get().passwordRestore(request)
                // Only a code equal to HTTP_OK (200) counts as success; any other code, such as
                // 201, gets the restore-error text.
                when (response.code) {
                    HttpURLConnection.HTTP_OK -> {
                        _state.update { it.copy(success = true, isLoading = false, message = App.app.getString(R.string.act_auth_restore_success)) }
                    }
                    else -> {
                        _state.update { it.copy(success = false, isLoading = false, message = App.app.getString(R.string.act_auth_restore_error)) }
                    }
                }
            } catch (e: HttpException) {
                // The generic error string is used when Utils.getErrorMessage gives null for this
                // HTTP error.
                val message = Utils.getErrorMessage(e) ?: App.app.getString(R.string.error)
                _state.update { it.copy(success = false, isLoading = false, message = message) }
            } catch (e: Exception) {
                // Any other exception also ends loading and shows the generic error text.
                _state.update { it.copy(success = false, isLoading = false, message = App.app.getString(R.string.error)) }
            }
        }
    }

    /**
     * Unlike startRestore, this leaves isLoading false.
     */
    fun clearState() {
        viewModelScope.launch {
            _state.update { it.copy(success = null, isLoading = false, message = "") }
        }
    }
}
