/*
 * Implements IBilling as a billing backend that does nothing: buying, refreshing and logout are
 * no-ops, every status check returns false, product and purchase lists are empty, and map URLs and
 * payment data are null. No state ever changes, so updateFlow keeps its initial value for the
 * object's whole life.
 */
package app.treasure.hunter.data.repo.billing.platform

import app.treasure.hunter.data.model.core.AppProduct
import app.treasure.hunter.data.model.core.AppPurchase
import app.treasure.hunter.data.model.core.AppSubscription
import app.treasure.hunter.data.model.core.DataResult
import app.treasure.hunter.data.model.core.PaymentData
import app.treasure.hunter.data.model.core.PaymentMethod
import app.treasure.hunter.data.repo.billing.IBilling
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class EmptyBilling : IBilling {

    /**
     * Starts at 0 and is never updated here, so collectors get the initial value and no later
     * change signals.
     */
    private val _updateFlow = MutableStateFlow<Long>(0)
    override val updateFlow: StateFlow<Long> = _updateFlow.asStateFlow()

    override val paymentMethod: PaymentMethod = PaymentMethod.NONE

    /**
     * Returns at once without starting any purchase, so isSubscribed and the isPurchased checks
     * stay false afterwards.
     */
    override suspend fun buy(id: String, isSub: Boolean) {}

    override suspend fun isConnected(): Boolean {
        return false
    }

    override suspend fun isEnabled(forceRefresh: Boolean, allowedCache: Boolean): Boolean {
        return false
    }

    override suspend fun getProducts(forceRefresh: Boolean): List<AppProduct> {
        return emptyList()
    }

    override suspend fun getSubscriptions(forceRefresh: Boolean): List<AppSubscription> {
        return emptyList()
    }

    override suspend fun refresh(forceRefresh: Boolean) {}

    override suspend fun isSubscribed(): Boolean {
        return false
    }

    override suspend fun isPurchasedCoinsAll(): Boolean {
        return false
    }

    override suspend fun isPurchasedCoinsEmpire(): Boolean {
        return false
    }

    override suspend fun isPurchasedCoinsModern(): Boolean {
        return false
    }

    override suspend fun isPurchasedMap(sku: String?): Boolean {
        return false
    }

    override suspend fun getSkuCoinsEmpire(): String {
        return ""
    }

    override suspend fun getSkuCoinsModern(): String {
        return ""
    }

    override suspend fun getAllPurchases(): List<AppPurchase> {
        return emptyList()
    }

    override suspend fun logout() {}

    /**
     * Returns Success even though nothing was restored, so a restore attempt reports no error.
     */
    override suspend fun restorePurchases(): DataResult<Unit> {
        return DataResult.Success(Unit)
    }

    /**
     * Always null; TilesDownloader turns a null URL from getMapUrl into an Invalid URL error
     * status.
     */
    override suspend fun getMapUrl(id: Int, sku: String?, isSubsOnly: Boolean): String? {
        return null
    }

    override suspend fun getPaymentData(sku: String): PaymentData? = null
}
