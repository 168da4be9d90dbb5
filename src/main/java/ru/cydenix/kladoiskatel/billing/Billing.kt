/*
 * Declares the billing contract. Callers read product and purchase states for maps, coin sections
 * and subscriptions, look up map prices and URLs, store map records through suspend calls, and
 * start purchase flows from an Activity. Billing.get() hands every caller one shared
 * implementation.
 */
package ru.cydenix.kladoiskatel.billing

import android.app.Activity
import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.StateFlow
import ru.cydenix.kladoiskatel.data.models.CoinsCatalog
import ru.cydenix.kladoiskatel.data.models.CoinsGovernor
import ru.cydenix.kladoiskatel.data.models.CoinsPaymentData
import ru.cydenix.kladoiskatel.data.models.StoredMap

interface Billing {

    val productStateSubscriptions: BillingProductState
    val purchaseStateSubscriptions: BillingPurchaseState
    fun getCoinsPaymentData(section: CoinsCatalog.Section, governor: CoinsGovernor): CoinsPaymentData

    /**
     * Both id and sku default to null, so a caller can pass either key alone.
     */
    fun getProductStateMap(id: Int? = null, sku: String? = null): BillingProductState
    fun getPurchaseStateMap(id: Int? = null, sku: String? = null): BillingPurchaseState

    fun isMapPurchased(sku: String): Boolean

    fun getMapPrice(id: Int, sku: String): String?

    fun checkMapProduct(id: Int, sku: String): Boolean

    fun getMapUrl(id: Int, sku: String): String?

    suspend fun checkMapAvailabilityForUse(mapSku: String, mapFile: String): Boolean

    suspend fun getSavedMapDataByFile(file: String): StoredMap?
    suspend fun saveMapData(sku: String?, mapId: Long, filename: String?, isFree: Boolean, isSubs: Boolean)

    val isSubscription: Boolean

    val isAllowedSubs: Boolean

    fun refresh(reset: Boolean)
    fun startShopping(activity: Activity)
    fun startShoppingMap(activity: Activity, mapId: Long?, mapSku: String?)

    fun log(label: String? = null)
    fun init()
    fun logout()

    val timestamp: LiveData<Long>

    /**
     * The same kind of Long timestamp is offered as LiveData for lifecycle-aware observers and as
     * a StateFlow, which always holds a current value for coroutine collectors.
     */
    val timestampFlow: StateFlow<Long>

    val productStateCoinsUssr: BillingProductState
    val productStateCoinsAll: BillingProductState
    val productStateCoinsTsar: BillingProductState

    val purchaseStateCoinsUssr: BillingPurchaseState
    val purchaseStateCoinsAll: BillingPurchaseState
    val purchaseStateCoinsTsar: BillingPurchaseState

    companion object {
        /**
         * BillingImpl is referenced without construction, so it is a Kotlin object and each call
         * returns that same instance.
         */
        fun get(): Billing = BillingImpl
    }
}
