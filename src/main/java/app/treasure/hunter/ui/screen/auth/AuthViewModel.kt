/*
 * Holds the auth screen's AuthState in the base view model's state flow and changes it only
 * through copy, so every change emits a fresh state object.
 */
package app.treasure.hunter.ui.screen.auth

import androidx.lifecycle.viewModelScope
import app.treasure.hunter.data.model.core.AppMapType
import app.treasure.hunter.ui.screen.BasicViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AuthViewModel : BasicViewModel<AuthState>(AuthState()) {
    var email: String = ""

    init {
        viewModelScope.launch {

        }
    }

    fun selectMapType(type: AppMapType) {
        // update retries the copy until it applies, so concurrent callers don't overwrite each
        // other; other fields keep their values.
        _state.update { val current = it; current.copy(mapTypeSelected = type) }
    }
}
