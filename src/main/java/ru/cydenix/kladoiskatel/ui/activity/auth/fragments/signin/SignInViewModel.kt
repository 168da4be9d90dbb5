/*
 * Runs a sign-in request and exposes its progress as a single state value for the screen to
 * observe. startSignIn publishes a loading state, waits one second, calls the server, stores the
 * returned user and tokens in AuthProvider, refreshes billing, then publishes success with a
 * message. An HTTP failure publishes the server's error text or a generic one, and any other
 * exception publishes the generic text. clearSignUpState returns the state to idle.
 */
package ru.cydenix.kladoiskatel.ui.activity.auth.fragments.signin

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.launch
import retrofit2.HttpException
import ru.cydenix.kladoiskatel.App
import ru.cydenix.kladoiskatel.R
import ru.cydenix.kladoiskatel.billing.BillingImpl
import ru.cydenix.kladoiskatel.data.models.Auth
import ru.cydenix.kladoiskatel.data.models.User
import ru.cydenix.kladoiskatel.data.provider.AuthProvider
import ru.cydenix.kladoiskatel.data.source.server.Api
import ru.cydenix.kladoiskatel.data.source.server.request.RequestSignIn
import ru.cydenix.kladoiskatel.utils.Utils
import androidx.lifecycle.ViewModel

class SignInViewModel : ViewModel() {

    /**
     * Every update below replaces this value with a copy, so observers of signInState always get a
     * complete snapshot.
     */
    private val _signInState = MutableStateFlow(SignInState())
    val signInState: StateFlow<SignInState> = _signInState.asStateFlow()

    /**
     * Each call launches its own coroutine, and nothing here blocks overlapping calls, so their
     * state updates can interleave.
     */
    fun startSignIn(email: String, password: String) {
        viewModelScope.launch {


            // A null success means no result yet, and the message is cleared so an earlier error
            // is not shown alongside the spinner.
            _signInState.getAndUpdate {
                it.copy(
                    success = null,
                    isLoading = true,
                    message = ""
                )
            }

            // A fixed one-second pause before the request; because it runs in viewModelScope, it
            // is cancelled if the ViewModel is cleared.
            delay(1000L)

            try {

                val requestSignIn = RequestSignIn(email = email, password = password)

                val resultSignIn = Api.get().signIn(
                    requestSignIn = requestSignIn,
                    deviceID = AuthProvider.deviceID,
                )

                // Expiration times come in seconds; convert to millis and expire slightly early
                val auth = Auth(
                    access = resultSignIn.access,
                    refresh = resultSignIn.refresh,
                    accessExp = resultSignIn.accessExp * 1000 - 10000,
                    refreshExp = resultSignIn.refreshExp * 1000 - 100000,
                )

                // Missing first or last names are stored as empty strings.
                val user = User(
                    id = resultSignIn.user.id,
                    email = resultSignIn.user.email,
                    firstname = resultSignIn.user.firstname ?: "",
                    lastname = resultSignIn.user.lastname ?: "",
                )

                AuthProvider.user = user

                AuthProvider.auth = auth

                // This runs after the session is stored, so if it throws, the generic catch
                // reports failure while AuthProvider already holds the new user and tokens.
                BillingImpl.refresh(reset = false)

                _signInState.getAndUpdate {
                    it.copy(
                        success = true,
                        isLoading = false,
                        message = App.app.getString(R.string.act_auth_sign_in_success)
                    )
                }

            } catch (e: HttpException) {

                // If Utils.getErrorMessage returns null, the generic error string is shown
                // instead.
                val errorMessage = Utils.getErrorMessage(e) ?: App.app.getString(R.string.error)

                _signInState.getAndUpdate {
                    it.copy(
                        success = false,
                        isLoading = false,
                        message = errorMessage
                    )
                }

            } catch (e: Exception) {
                _signInState.getAndUpdate {
                    it.copy(
                        success = false,
                        isLoading = false,
                        message = App.app.getString(R.string.error)
                    )
                }
            }


        }
    }

    /**
     * Resets to no result, not loading and an empty message, leaving a collector with nothing
     * pending.
     */
    fun clearSignUpState() {
        viewModelScope.launch {
            _signInState.getAndUpdate {
                it.copy(
                    success = null,
                    isLoading = false,
                    message = "",
                )
            }
        }
    }

}
