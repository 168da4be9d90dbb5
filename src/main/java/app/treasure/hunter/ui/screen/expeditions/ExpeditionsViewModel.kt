/*
 * Keeps the expeditions screen in step with the repository. A change to the expedition or auth
 * version starts a refresh, which checks auth and subscription and fetches short expeditions only
 * when both hold, then publishes one new state. A refresh that is asked for while another is
 * running is dropped, not queued.
 */
package app.treasure.hunter.ui.screen.expeditions

import androidx.lifecycle.viewModelScope

import app.treasure.hunter.data.repo.AppRepo
import app.treasure.hunter.ui.screen.BasicViewModel
import app.treasure.hunter.utils.now

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ExpeditionsViewModel : BasicViewModel<ExpeditionsState>(ExpeditionsState()) {

    private var isAuth = false
    /**
     * This flag is set before the launch and cleared only after the final state update, so it
     * guards the whole asynchronous refresh.
     */
    private var isRefreshing = false
    private var isSubscribed = false

    init {
        viewModelScope.launch {
            AppRepo.expeditions.version.collect {
                refresh(true)
            }
        }
        viewModelScope.launch {
            // Auth changes refresh quietly. Expedition changes above show the loading view.
            AppRepo.auth.version.collect {
                refresh()
            }
        }
    }

    fun refresh(showLoading: Boolean = false) {
        if (isRefreshing) return
        isRefreshing = true
        if (showLoading) {
            // Loading mode also clears the auth, subscribe and new-expedition flags, which hides
            // those prompts until the result arrives.
            _state.update {
                it.copy(
                    timestamp = now(),
                    isLoading = showLoading,
                    isNeedAuth = false,
                    isAvailableNew = false,
                    isNeedSubscribe = false,
                )
            }
        }
        viewModelScope.launch {
            // Auth is queried on every refresh; the subscription flag latches once true.
            isAuth = AppRepo.auth.isAuth()
            if (!isSubscribed) {
                isSubscribed = AppRepo.billing.isSubscribed()
            }
            // A failed fetch shows the error view with its refresh; the list is then empty.
            val result = if (isAuth && isSubscribed) {
                AppRepo.expeditions.getShorts()
            } else {
                null
            }
            // A null result, when auth or a subscription is missing, gives an empty list and
            // isError false.
            val element = result?.dataOrNull() ?: emptyList()
            // isAvailableNew and isNeedSubscribe both come from the latched subscription flag, so
            // exactly one of them is true.
            _state.update {
                it.copy(
                    timestamp = now(),
                    isError = result?.isError == true,
                    isLoading = false,
                    isNeedAuth = !isAuth,
                    isAvailableNew = isSubscribed,
                    isNeedSubscribe = !isSubscribed,
                    expeditions = element,
                )
            }
            isRefreshing = false
        }
    }

}
