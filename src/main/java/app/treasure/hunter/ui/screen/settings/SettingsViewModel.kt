/*
 * Backs the settings screen with a single SettingsState, filled from the signed-in user, the
 * stored AppSettings flags, the platform's restore capability and the first ROBO billing
 * subscription. The init block calls refresh and then follows the ROBO update flow, keeping the
 * subscription field and isAutoSub current. The wake-lock and Wikimapia toggles flip the state and
 * then write the new value to AppSettings. Restoring purchases and changing auto-renewal go
 * through billing, with isUpdating marking the call as busy.
 */
package app.treasure.hunter.ui.screen.settings

import androidx.lifecycle.viewModelScope
import app.treasure.hunter.data.model.core.AppSubscription
import app.treasure.hunter.data.model.core.PaymentMethod
import app.treasure.hunter.data.repo.AppRepo
import app.treasure.hunter.platform
import app.treasure.hunter.settings.AppSettings
import app.treasure.hunter.ui.component.Toast
import app.treasure.hunter.ui.screen.BasicViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.getString
import fentadex.composeapp.generated.resources.Res
import fentadex.composeapp.generated.resources.scr_settings_restored
import fentadex.composeapp.generated.resources.scr_settings_restored_error

class SettingsViewModel: BasicViewModel<SettingsState>(SettingsState(
    isUpdating = false,
    user = null,
    isWakeLock = false,
    isAutoSub = null,
    isWikimapia = false,
    isRestorePurchases = false,
)) {

    /**
     * Holds the running auto-renewal change, so a new toggle can cancel the previous one first.
     */
    private var jobUpdateSubscription: Job? = null
    var subscription: AppSubscription? = null

    init {
        refresh()
        viewModelScope.launch {
            // Each emission re-reads the subscriptions and keeps only the first one; with none,
            // isAutoSub becomes null and toggleAutosub does nothing.
            AppRepo.billing.robo.updateFlow.collect {
                subscription = AppRepo.billing.robo.getSubscriptions().firstOrNull()
                _state.update { s -> s.copy(
                    isAutoSub = subscription?.autoProlong
                )}
            }
        }
    }

    /**
     * Only copies values from other sources, so isUpdating and isAutoSub keep their current
     * values.
     */
    fun refresh() {
        _state.update { it.copy(
            user = AppRepo.auth.user,
            isWakeLock = AppSettings.isWakeLock,
            isWikimapia = AppSettings.isWikimapia,
            isRestorePurchases = platform.isRestorePurchases
        )}
    }

    fun restorePurchases() {
        viewModelScope.launch {
            _state.update { it.copy( isUpdating = true) }
            delay(1000)

            AppRepo.billing.platform.restorePurchases()
                .onSuccessSuspend {
                    val all = AppRepo.billing.platform.getAllPurchases()
                    // "_value_" in the message is replaced by the number of restored purchases
                    Toast.show(getString(Res.string.scr_settings_restored).replace("_value_", "${all.size}"))
                    // isUpdating is cleared on both the success branch and the error branch.
                    _state.update { it.copy( isUpdating = false) }
                }
                .onErrorSuspend {
                    Toast.show(getString(Res.string.scr_settings_restored_error))
                    _state.update { it.copy( isUpdating = false) }
                }
        }
    }

    fun toggleWakeLock() {
        _state.update {
            it.copy( isWakeLock = !it.isWakeLock)
        }
        // Reads back from state after the update, so the stored setting matches the flipped value.
        AppSettings.isWakeLock = _state.value.isWakeLock
    }

    fun toggleAutosub() {
        val sub = subscription
        val isAutoSub = _state.value.isAutoSub
        // Runs only for a ROBO subscription with a known auto-renew value; otherwise the call does
        // nothing.
        if(sub != null && isAutoSub != null && sub.paymentMethod == PaymentMethod.ROBO) {
            jobUpdateSubscription?.cancel()
            jobUpdateSubscription = viewModelScope.launch {
                // Shows the new value before the request finishes: if isAutoSub was true, the UI
                // shows false at once and goes back to true if the call fails.
                _state.update { it.copy( isUpdating = true, isAutoSub = !isAutoSub) }
                AppRepo.billing.robo.changeAutoProlong(sub.subId, !isAutoSub)
                    .onSuccessSuspend {
                        _state.update { it.copy( isUpdating = false, isAutoSub = !isAutoSub) }
                    }
                    .onError {
                        _state.update { it.copy( isUpdating = false, isAutoSub = isAutoSub) }
                    }
            }
        }
    }

    fun toggleWikimapia() {
        _state.update {
            it.copy( isWikimapia = !it.isWikimapia)
        }
        AppSettings.isWikimapia = _state.value.isWikimapia
    }

    fun logout() {
        viewModelScope.launch {
            AppRepo.auth.logout()
            // The user is cleared only after logout returns.
            _state.update { it.copy( user = null) }
        }
    }

}
