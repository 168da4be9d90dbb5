/*
 * Gates the expeditions screen on sign-in and subscription before loading expeditions. refresh
 * chooses one of four outcomes, while init starts collectors that mirror the expeditions provider
 * and re-run refresh on auth or billing changes.
 */
package ru.cydenix.kladoiskatel.ui.compose.screen.expeditions

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.cydenix.kladoiskatel.billing.BillingImpl
import ru.cydenix.kladoiskatel.data.provider.AuthProvider
import ru.cydenix.kladoiskatel.data.provider.finds.ExpeditionsProvider
import ru.cydenix.kladoiskatel.ui.compose.screen.BasicViewModel

class ExpeditionsViewModel @Inject constructor() : BasicViewModel<ExpeditionsState>(ExpeditionsState()) {

    init {
        refresh()

        // Runs after refresh, so isLoading starts true whichever branch refresh took, until the
        // provider collector overwrites it.
        _state.update { it.copy(isLoading = true) }

        viewModelScope.launch(Dispatchers.IO) {
            // Copies only the error, loading and list fields; the auth, subscription and
            // availability flags keep the values refresh last set.
            ExpeditionsProvider.state.collect { state ->
                _state.update {
                    it.copy(
                        timestamp = System.currentTimeMillis(),
                        isError = state.isError,
                        isLoading = state.isLoading,
                        shorts = state.shorts,
                    )
                }
            }
        }

        viewModelScope.launch {
            AuthProvider.state.collect {
                // Re-checks only while the screen is blocked; once both flags are false, auth
                // changes stop triggering refresh.
                if (_state.value.isNeedAuth || _state.value.isNeedSubscribe) refresh()
            }
        }
        viewModelScope.launch {
            BillingImpl.timestampFlow.collect {
                // Same gate for billing updates, so a later subscription result can unlock the
                // screen.
                if (_state.value.isNeedAuth || _state.value.isNeedSubscribe) refresh()
            }
        }
    }

    /**
     * Checks run in order: sign-in, then subscription status still loading, then subscription
     * present. For example, signed in with billing loading gives isLoading and isNeedSubscribe
     * true, and the next billing emission re-runs this.
     */
    fun refresh() {
        if (!AuthProvider.isAuth)
            _state.update {
                it.copy(
                    timestamp = System.currentTimeMillis(),
                    isLoading = false,
                    isNeedAuth = true,
                    isAvailableNew = false,
                    isNeedSubscribe = false,
                )
            }
        else
            if (BillingImpl.purchaseStateSubscriptions.isLoadingOrRefreshing)
                _state.update {
                    it.copy(
                        timestamp = System.currentTimeMillis(),
                        isLoading = true,
                        isNeedAuth = false,
                        isAvailableNew = false,
                        isNeedSubscribe = true,
                    )
                }
            else if (!BillingImpl.isSubscription)
                _state.update {
                    it.copy(
                        timestamp = System.currentTimeMillis(),
                        isLoading = false,
                        isNeedAuth = false,
                        isAvailableNew = false,
                        isNeedSubscribe = true,
                    )
                }
            else {
                // Leaves isLoading and isError alone, because the provider collector supplies
                // them; only this branch reloads data.
                _state.update {
                    it.copy(
                        timestamp = System.currentTimeMillis(),
                        isNeedAuth = false,
                        isAvailableNew = true,
                        isNeedSubscribe = false,
                    )
                }
                ExpeditionsProvider.refresh()
            }
    }

    override fun clearState() {
        // Resets every field to its default, which sets isAvailableNew back to true.
        _state.update { ExpeditionsState() }
    }
}
