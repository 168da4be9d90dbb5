/*
 * Contract for each billing source that BillingRepo combines. Every is-query except isConnected
 * returns Boolean?, so a source can report unknown apart from a definite no. BillingRepo grants
 * access only on true, except in isPurchasedMap, which passes null on to its caller.
 */
package app.treasure.hunter.data.repo.billing

import app.treasure.hunter.data.model.core.AppProduct
import app.treasure.hunter.data.model.core.AppPurchase
import app.treasure.hunter.data.model.core.AppSubscription
import app.treasure.hunter.data.model.core.DataResult
import app.treasure.hunter.data.model.core.PaymentData
import app.treasure.hunter.data.model.core.PaymentMethod
import kotlinx.coroutines.flow.StateFlow

interface IBilling {

    /**
     * A StateFlow skips a value equal to its current one, so each update needs a new Long to reach
     * collectors.
     */
    val updateFlow: StateFlow<Long>

    suspend fun isConnected(): Boolean

    suspend fun refresh(forceRefresh: Boolean = false)

    suspend fun getSubscriptions(forceRefresh: Boolean = false): List<AppSubscription>

    suspend fun isSubscribed(): Boolean?

    suspend fun restorePurchases(): DataResult<Unit>

    suspend fun getAllPurchases(): List<AppPurchase>

    suspend fun isPurchasedCoinsAll(): Boolean?

    suspend fun isPurchasedCoinsEmpire(): Boolean?

    suspend fun isPurchasedCoinsModern(): Boolean?

    suspend fun isPurchasedMap(sku: String?): Boolean?

    suspend fun getSkuCoinsEmpire(): String?

    suspend fun getSkuCoinsModern(): String?

    val paymentMethod: PaymentMethod

    suspend fun isEnabled(forceRefresh: Boolean = false, allowedCache: Boolean = true): Boolean?

    suspend fun getProducts(forceRefresh: Boolean = false): List<AppProduct>

    suspend fun buy(id: String, isSub: Boolean)

    suspend fun getPaymentData(sku: String): PaymentData?

    suspend fun logout()

    /**
     * Returning null lets BillingRepo try the next source.
     */
    suspend fun getMapUrl(id: Int, sku: String?, isSubsOnly: Boolean): String?

}
