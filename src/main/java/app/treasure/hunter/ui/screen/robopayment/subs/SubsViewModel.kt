/*
 * Drives a subscription screen: on creation it fetches subscriptions from both the robo and
 * platform billing sources, shows a subscribed view if either has an active one, and otherwise
 * loads products from the billing chosen by the navigation input and preselects the first. The
 * user picks a product and starts payment, which either asks robo billing for a payment URL and
 * opens it, or passes the product's productID to the platform billing's buy. The isLoading flag in
 * state makes refresh return early, including while a robo payment is in progress.
 */
package app.treasure.hunter.ui.screen.robopayment.subs

import androidx.lifecycle.viewModelScope

import app.treasure.hunter.data.model.core.AppProduct
import app.treasure.hunter.data.model.core.AppSubscription
import app.treasure.hunter.data.model.core.PaymentMethod
import app.treasure.hunter.data.repo.AppRepo
import app.treasure.hunter.data.repo.billing.IBilling
import app.treasure.hunter.ui.component.Toast
import app.treasure.hunter.ui.navigation.navdata.NavData
import app.treasure.hunter.ui.navigation.navdata.NavDataPaymentMethod
import app.treasure.hunter.ui.screen.BasicViewModel
import app.treasure.hunter.utils.log
import app.treasure.hunter.utils.openUrl

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.jetbrains.compose.resources.getString

import fentadex.composeapp.generated.resources.Res
import fentadex.composeapp.generated.resources.error

class SubsViewModel : BasicViewModel<SubsState>(SubsState()) {
    /**
     * Falls back to a default NavDataPaymentMethod when NavData.get yields null, so the billing
     * choice below always has an input.
     */
    private val input: NavDataPaymentMethod = NavData.get<NavDataPaymentMethod>() ?: NavDataPaymentMethod()
    private var billing: IBilling = if (input.paymentMethod == PaymentMethod.ROBO) {
        AppRepo.billing.robo
    } else {
        AppRepo.billing.platform
    }

    var isRobo: Boolean = billing.paymentMethod == PaymentMethod.ROBO
        private set

    init {
        refresh()
    }

    fun refresh() {
        log("SubsViewModel: refresh")

        // Skips the call while a load is flagged, so a repeated refresh or one during a robo
        // payment launches nothing.
        if (_state.value.isLoading) return

        viewModelScope.launch {
            // Replaces the whole state with a fresh SubsState, dropping earlier products,
            // subscriptions and selection before the fetch.
            updateState { SubsState(mode = SubsState.Mode.PRELOADING) }
            val subscriptionsRobo = AppRepo.billing.robo.getSubscriptions(forceRefresh = true)
            val subscriptionsGoogle = AppRepo.billing.platform.getSubscriptions(forceRefresh = true)
            val subscriptions = mutableListOf<AppSubscription>()
            subscriptions.addAll(subscriptionsRobo)
            subscriptions.addAll(subscriptionsGoogle)

            log("SubsViewModel: subscriptions = ${subscriptions}")
            val isSubscribedRobo = subscriptionsRobo.find { it.isActive } != null
            val isSubscribedGoogle = subscriptionsGoogle.find { it.isActive } != null
            val isSubscribed = isSubscribedRobo || isSubscribedGoogle
            val mode = if (isSubscribed) SubsState.Mode.SUBSCRIBED else SubsState.Mode.PRODUCTS
            log("SubsViewModel: mode = ${mode}")

            // Example: platform input with an active robo subscription gives isRobo = true, so
            // startPayment takes the robo branch.
            isRobo = isSubscribedRobo || billing.paymentMethod == PaymentMethod.ROBO

            // Products come only from the selected billing; when subscribed the list is empty,
            // selectedProduct becomes null and startPayment returns at once.
            val products = if (isSubscribed) emptyList<AppProduct>() else billing.getProducts()
            updateState {
                copy(
                    mode = mode,
                    isLoading = false,
                    products = products,
                    subscriptions = subscriptions,
                    selectedProduct = products.firstOrNull()
                )
            }
        }
    }

    fun selectProduct(product: AppProduct) {
        updateState { copy(selectedProduct = product) }
    }

    fun startPayment() {
        log("SubsViewModel: startPayment")

        val product = _state.value.selectedProduct ?: return
        if (isRobo) {
            updateState { copy(isLoading = true) }
            viewModelScope.launch {
                delay(1000)
                AppRepo.billing.robo.createPayment(product.id)
                    .onSuccessSuspend {
                        openUrl(it)
                        updateState { copy(isLoading = false) }
                    }
                    .onErrorSuspend {
                        updateState { copy(isLoading = false) }
                        Toast.show(getString(Res.string.error))
                    }
            }
        } else {
            viewModelScope.launch {
                // The platform path buys by productID, passing an empty string when it is null,
                // while the robo path uses id; isLoading is not set here.
                billing.buy(id = product.productID ?: "", true)
            }
        }
    }
}
