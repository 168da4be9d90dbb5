/*
 * Resolves the payment screen's navigation data once at construction, then launches a coroutine in
 * init that requests a payment for the chosen product and publishes the loading, URL or error
 * outcome through the shared state. The navData initialiser runs before init because Kotlin runs
 * initialisers in declaration order.
 */
package app.treasure.hunter.ui.screen.robopayment

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.nullable
import org.jetbrains.compose.resources.getString
import fentadex.composeapp.generated.resources.Res
import fentadex.composeapp.generated.resources.error
import app.treasure.hunter.data.repo.AppRepo
import app.treasure.hunter.ui.navigation.navdata.NavData
import app.treasure.hunter.ui.navigation.navdata.NavDataRoboPayment
import app.treasure.hunter.ui.screen.BasicViewModel
import app.treasure.hunter.utils.appJson

class RoboPaymentViewModel : BasicViewModel<RoboPaymentState>(RoboPaymentState()) {

    // Navigation data comes from the in-memory cache, then from storage, else the default instance
    private val navData: NavDataRoboPayment = run {
        val default: NavData = NavDataRoboPayment()
        val data = NavData.cache[default.route] ?: run {
            val stored = NavData.storage.getString(default.route, "")
            val decoded: NavData? = try {
                // A missing or empty stored entry skips decoding and yields null.
                if (!stored.isNullOrEmpty()) {
                    appJson.decodeFromString(NavDataRoboPayment.serializer().nullable, stored)
                } else {
                    null
                }
            } catch (e: Exception) {
                null
            }
            decoded ?: default
        }
        // The cast requires the cached entry for this route to be a NavDataRoboPayment, or it
        // throws.
        data as NavDataRoboPayment
    }

    init {
        viewModelScope.launch {
            // Clears any earlier URL or error before the request.
            _state.update { it.copy(isLoading = true, url = null, error = null) }
            // Without a product no payment is requested, and the screen shows the error.
            val product = navData.product
                ?: return@launch _state.update { it.copy(isLoading = false, error = getString(Res.string.error)) }
            // The product id is sent, and a successful result carries the URL.
            val result = AppRepo.billing.robo.createPayment(product.id)
            result
                .onSuccessSuspend { url ->
                    _state.update { it.copy(isLoading = false, url = url, error = null) }
                }
                .onErrorSuspend {
                    // Clearing the URL leaves only the error to show.
                    _state.update { it.copy(isLoading = false, url = null, error = getString(Res.string.error)) }
                }
        }
    }
}
