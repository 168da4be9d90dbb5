/*
 * Copies the signed-in user and three setting flags from the repo and settings into state, once at
 * construction and on each refresh. Each toggle flips a flag in state and then writes the new
 * value back to settings.
 */
package app.treasure.hunter.ui.screen.coins.fragment.catalog

import androidx.lifecycle.viewModelScope

import app.treasure.hunter.data.repo.AppRepo
import app.treasure.hunter.settings.AppSettings
import app.treasure.hunter.ui.screen.BasicViewModel

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CoinsCatalogViewModel : BasicViewModel<CoinsCatalogState>(CoinsCatalogState()) {

    init {
        refresh()
    }

    fun refresh() {
        _state.update {
            it.copy(
                user = AppRepo.auth.user,
                isWakeLock = AppSettings.isWakeLock,
                isAutoSub = AppSettings.isAutosub,
                isWikimapia = AppSettings.isWikimapia
            )
        }
    }

    fun toggleWakeLock() {
        _state.update { it.copy(isWakeLock = !it.isWakeLock) }
        // Reads the flag back from the state after the update, so the stored setting matches what
        // the state now holds.
        AppSettings.isWakeLock = _state.value.isWakeLock
    }

    fun toggleAutosub() {
        _state.update { it.copy(isAutoSub = !it.isAutoSub) }
        AppSettings.isAutosub = _state.value.isAutoSub
    }

    fun toggleWikimapia() {
        _state.update { it.copy(isWikimapia = !it.isWikimapia) }
        AppSettings.isWikimapia = _state.value.isWikimapia
    }

    fun logout() {
        viewModelScope.launch {
            AppRepo.auth.logout()
            // Runs only after logout returns; if logout throws, the user stays in state.
            _state.update { it.copy(user = null) }
        }
    }
}
