/*
 * Loads the shop catalogue and the user's active purchases, marks each product as purchased or
 * not, and publishes the result through a StateFlow. refresh() first emits a loading state with
 * products cleared. It then calls BillingRobo for subscriptions, coin products and both purchase
 * lists inside safeCall. On success it emits subscriptions followed by coin products, and either
 * error callback emits the message with an empty list. Each emitted state gets a fresh timestamp,
 * so two otherwise equal states still count as distinct emissions.
 */
package ru.cydenix.kladoiskatel.ui.activity.roboshop

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import ru.cydenix.kladoiskatel.billing.robo.BillingRobo
import ru.cydenix.kladoiskatel.data.models.RoboProductItem
import ru.cydenix.kladoiskatel.utils.safeCall

class RoboShopViewModel : ViewModel() {

    /**
     * Only this class writes to it, and observers get the read-only view below.
     */
    private val _state = MutableStateFlow(RoboShopState())
    val state: StateFlow<RoboShopState> = _state.asStateFlow()

    fun refresh() {
        // Tied to viewModelScope, so the load is cancelled when the ViewModel is cleared.
        // Overlapping refresh calls each launch their own coroutine, and the last one to finish
        // sets the final state.
        viewModelScope.launch {

            _state.update {
                it.copy(
                    timestamp = System.currentTimeMillis(),
                    isLoading = true,
                    error = null,
                    products = emptyList()
                )
            }


            safeCall(
                onCall = {
                    val subscriptions = BillingRobo.getSubscriptions()
                    val coinsProducts = BillingRobo.getCoinsProducts()

                    val purchases = BillingRobo.getActivePurchases()
                    val coinsPurchases = BillingRobo.getActiveCoinsPurchases()

                    val subscriptionsListData = mutableListOf<RoboProductItem.Subscription>()
                    val productListData = mutableListOf<RoboProductItem.CoinsProduct>()

                    subscriptions.forEach { robo ->
                        val subsId = robo.id

                        // A subscription counts as purchased when some active purchase carries a
                        // subscription with the same id. Purchases with a null subscription never
                        // match.
                        val purchase = purchases.find { purchase ->
                            purchase.subscription?.id == subsId
                        }

                        subscriptionsListData.add(
                            RoboProductItem.Subscription(
                                isPurchased = !(purchase == null),
                                data = robo
                            )
                        )
                    }

                    coinsProducts.forEach { roboCoins ->
                        val purchase = coinsPurchases.find {
                            // Logs each coin purchase checked until a match is found.
                            Log.d("develop", "RoboShopViewModel: refresh: it = $it")
                            it.slug == roboCoins.slug
                        }

                        // Only slugs "tsar" and "ussr" are kept, and both branches add the same
                        // item. For example, slugs [tsar, other, ussr] give two products.
                        if (roboCoins.slug == "tsar") {
                            productListData.add(
                                RoboProductItem.CoinsProduct(
                                    isPurchased = purchase != null,
                                    data = roboCoins
                                )
                            )
                        } else if (roboCoins.slug == "ussr") {
                            productListData.add(
                                RoboProductItem.CoinsProduct(
                                    isPurchased = purchase != null,
                                    data = roboCoins
                                )
                            )
                        }
                    }

                    _state.update {
                        // Subscriptions come first, then coin products in the order they were
                        // received.
                        it.copy(
                            timestamp = System.currentTimeMillis(),
                            isLoading = false,
                            error = null,
                            products = subscriptionsListData + productListData
                        )
                    }
                },
                onHttpError = { _, errorMessage ->
                    _state.update {
                        // An HTTP failure clears the products and shows the message it received.
                        it.copy(
                            timestamp = System.currentTimeMillis(),
                            isLoading = false,
                            error = errorMessage,
                            products = emptyList()
                        )
                    }
                },
                onError = { errorMessage ->
                    _state.update {
                        // Same result as the HTTP case, using the message from the general error
                        // callback.
                        it.copy(
                            timestamp = System.currentTimeMillis(),
                            isLoading = false,
                            error = errorMessage,
                            products = emptyList()
                        )
                    }
                }
            )
        }
    }
}
