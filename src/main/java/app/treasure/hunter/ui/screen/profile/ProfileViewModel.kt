/*
 * Loads the signed-in user's profile, coin statistics, active subscription and purchase list into
 * one state, and lets the user toggle auto-renewal of a Robo subscription. refresh runs on
 * construction and may be called again. It sets isLoading, fills the user fields, then the coin
 * and billing data, and clears isLoading in one final update. changeAutoProlong reads the
 * subscription and flag that refresh stored, so it returns early until an active subscription is
 * present.
 */
package app.treasure.hunter.ui.screen.profile

import androidx.lifecycle.viewModelScope
import app.treasure.hunter.data.model.core.PaymentMethod
import app.treasure.hunter.data.model.core.AppPurchase
import app.treasure.hunter.data.repo.AppRepo
import app.treasure.hunter.ui.screen.BasicViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ProfileViewModel : BasicViewModel<ProfileState>(ProfileState()) {

    init {
        refresh()
    }

    fun refresh() {
        viewModelScope.launch {
            _state.update { it.copy(isLoading = true) }
            // Signed out: nothing to load, so the spinner is cleared rather than left on.
            val user = AppRepo.auth.user ?: return@launch _state.update { it.copy(isLoading = false) }
            _state.update {
                it.copy(
                    firstname = user.firstname,
                    lastname = user.lastname,
                    email = user.email
                )
            }
            val all = AppRepo.coinsUserProps.getAllUserCoins()
            all.forEach {
                it.userProps = AppRepo.coinsUserProps.getCoinUserProps(it.id)
            }
            val stats = AppRepo.coinsUserProps.getUserCoinsStats()

            // An active Robo subscription takes priority over the platform one
            val activeSubscription = AppRepo.billing.robo.getSubscriptions().firstOrNull { it.isActive }
                ?: AppRepo.billing.platform.getSubscriptions().firstOrNull { it.isActive }

            var list = mutableListOf<AppPurchase>()
            list.addAll(AppRepo.billing.platform.getAllPurchases())
            // activeSubscription is only non-null when active, so Robo purchases are listed only
            // when neither provider has an active subscription.
            if (activeSubscription?.isActive != true) {
                list.addAll(AppRepo.billing.robo.getAllPurchases())
            }
            // Without a subscription, isAutoProlong is stored as false rather than left unset.
            _state.update {
                it.copy(
                    isLoading = false,
                    coinsTotal = stats.coinTotal,
                    coinsCollection = stats.coinsCollection,
                    costCollection = stats.costCollection,
                    subscription = activeSubscription,
                    purchases = list,
                    isAutoProlong = activeSubscription != null && activeSubscription.autoProlong
                )
            }
        }
    }

    fun changeAutoProlong() {
        val subscription = _state.value.subscription ?: return
        val isAutoProlong = _state.value.isAutoProlong ?: return
        // Only Robo subscriptions can be toggled here; platform ones return without any change.
        if (subscription.paymentMethod != PaymentMethod.ROBO) return

        viewModelScope.launch {
            // The flag is flipped before the call, so the UI shows the requested value while
            // isUpdating is true.
            _state.update { it.copy(isUpdating = true, isAutoProlong = !isAutoProlong) }
            val result = AppRepo.billing.robo.changeAutoProlong(
                subscriptionId = subscription.subId,
                autoProlong = !isAutoProlong
            )
            result
                .onSuccessSuspend {
                    _state.update { it.copy(isUpdating = false, isAutoProlong = !isAutoProlong) }
                }
                .onError { 
                    // On failure the value captured before the flip is restored, undoing the
                    // change made at the start.
                    _state.update { it.copy(isUpdating = false, isAutoProlong = isAutoProlong) }
                }
        }
    }

}
