/*
 * Tracks the three Google Play subscription products and the user's subscription purchases on top
 * of a BillingClient passed in by its owner. The owner forwards setup, disconnect and
 * purchase-update callbacks here. A successful setup starts one product-details query and one
 * purchases query, and their async results fill the products and purchases lists and set
 * productsState and purchasesState. Each state change is followed by _timestamp.postNew(), so
 * observers of timestamp can re-read state through the getters. Purchase checks return false or
 * null until purchasesState is ready.
 */
package ru.cydenix.kladoiskatel.billing.google

import android.app.Activity
import android.text.TextUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams

import kotlinx.coroutines.launch

import ru.cydenix.kladoiskatel.App
import ru.cydenix.kladoiskatel.billing.BillingProductState
import ru.cydenix.kladoiskatel.utils.isSku
import ru.cydenix.kladoiskatel.utils.postNew

class BillingGpSubs (
    private val billing: BillingGp,
    private val client: BillingClient
) : ProductDetailsResponseListener{

    companion object {
        const val MONTHS_3 = "ru.vadimelizarov.kopatel.sub.period3"
        const val MONTHS_6 = "ru.vadimelizarov.kopatel.sub.period2"
        const val YEAR = "ru.vadimelizarov.kopatel.sub.period1"

        /**
         * True only for an exact match with one of the three ids; null gives false.
         */
        fun isSubsProduct(sku: String?): Boolean {
            return (sku != null) && ((sku == YEAR) || (sku == MONTHS_6) || (sku == MONTHS_3))
        }
    }

    /**
     * Set on the first setup callback whatever its result, and on disconnect, so it means a
     * callback has arrived, not that the connection works.
     */
    private var isInitialized = false

    private val _timestamp = MutableLiveData(0L)
    val timestamp = _timestamp as LiveData<Long>

    /**
     * Cleared by each refreshProducts call and refilled by onProductDetailsResponse.
     */
    private val products = arrayListOf<ProductDetails>()
    private val purchases = arrayListOf<Purchase>()

    var productsState: BillingProductState = BillingProductState.Null
        private set

    var purchasesState: BillingProductState = BillingProductState.Null
        private set

    fun isInitialized(): Boolean = isInitialized


    /**
     * Error codes used here: 0 for setup failure, 1 for disconnect, and 2 for a failed query or
     * purchase update.
     */
    fun onBillingSetupFinished(billingResult: BillingResult) {
        isInitialized = true

        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            refreshProducts()
            refreshPurchases()
        } else {
            productsState = BillingProductState.Error(code = 0,
                message = "BillingGpSubs: initialization error")
            purchasesState = BillingProductState.Error(code = 0,
                message = "BillingGpSubs: initialization error")
            _timestamp.postNew()
        }
    }


    fun onBillingServiceDisconnected() {
        isInitialized = true
        productsState = BillingProductState.Error(code = 1,
            message = "BillingGpSubs: service disconnected")
        purchasesState = BillingProductState.Error(code = 1,
            message = "BillingGpSubs: service disconnected")
        _timestamp.postNew()
    }


    /**
     * Also the callback for queryPurchasesAsync in refreshPurchases, so refresh results and live
     * purchase updates both pass through here. Only an OK response adds purchases and marks the
     * state ready.
     */
    fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                purchases?.forEach { purchase -> onHandlePurchase(purchase) }
                purchasesState = BillingProductState.Ready("")
            }

            // A cancelled purchase leaves the current state untouched
            BillingClient.BillingResponseCode.USER_CANCELED -> {}

            else -> purchasesState = BillingProductState.Error(code = 2,
                message = "BillingGpSubs: purchases updated")
        }
        _timestamp.postNew()
    }


    /**
     * Drops null purchases, purchases of products outside the three ids, and any purchase not in
     * the PURCHASED state, such as a pending one.
     */
    private fun onHandlePurchase(purchase: Purchase?) {
        if ((purchase == null) || (
                !purchase.isSku(YEAR) && !purchase.isSku(MONTHS_6) && !purchase.isSku(MONTHS_3)
            ) || (purchase.purchaseState != Purchase.PurchaseState.PURCHASED)
        ) {
            return
        }

        // An unacknowledged purchase gets an acknowledge request whose result is ignored, and it
        // is stored at once without waiting for that result.
        if (!purchase.isAcknowledged) {
            val params = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken).build()
            client.acknowledgePurchase(params) { }
            purchases.add(purchase)
        } else {
            purchases.add(purchase)
        }
    }


    /**
     * Appends to the list that refreshProducts emptied just before the query.
     */
    override fun onProductDetailsResponse(
        billingResult: BillingResult,
        data: MutableList<ProductDetails>
    ) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            products.addAll(data)
            productsState = BillingProductState.Ready("")
        } else {
            productsState = BillingProductState.Error(code = 2,
                message = "BillingGpSubs: service disconnected")
        }
        _timestamp.postNew()
    }


    fun refreshProducts() {
        products.clear()
        productsState = BillingProductState.Loading
        _timestamp.postNew()

        // A single query covers all three ids as SUBS products, and its answer comes back to this
        // object as the listener.
        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(listOf(
                    detailsPrams(YEAR),
                    detailsPrams(MONTHS_6),
                    detailsPrams(MONTHS_3)
                ))
            .build()

        client.queryProductDetailsAsync(params, this)
    }


    private fun detailsPrams(id: String): QueryProductDetailsParams.Product{
        return QueryProductDetailsParams.Product.newBuilder()
            .setProductId(id)
            .setProductType(BillingClient.ProductType.SUBS)
            .build()
    }


    fun refreshPurchases() {
        purchasesState = BillingProductState.Loading
        _timestamp.postNew()

        // Runs in App.scope, and the result is delivered to onPurchasesUpdated.
        App.scope.launch {
            client.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder()
                    .setProductType(BillingClient.ProductType.SUBS).build(),
                this@BillingGpSubs::onPurchasesUpdated
            )
        }
    }


    /**
     * Returns a new list, so callers cannot change the stored one.
     */
    fun getProducts(): List<ProductDetails> {
        return products.toMutableList()
    }


    fun getPurchases(): List<Purchase> {
        return purchases.toMutableList()
    }


    /**
     * True if any one of the three periods has a stored purchase.
     */
    fun isSubActive(): Boolean {
        return isSubActive(YEAR) || isSubActive(MONTHS_6) || isSubActive(MONTHS_3)
    }


    /**
     * False while purchases are loading or in error, even if a matching purchase is already
     * stored.
     */
    fun isSubActive(period: String): Boolean {
        return purchasesState.isReady && (getPurchase(period) != null)
    }


    /**
     * Returns whichever purchase was stored first, with no check of its period.
     */
    fun getActiveSub(): Purchase? {
        if (purchasesState.isReady && (purchases.size > 0)) {
            return purchases[0]
        }
        return null
    }


    fun getProduct(period: String): ProductDetails? {
        // The match is exact; TextUtils.equals also treats two nulls as equal.
        return products.find { details -> TextUtils.equals(details.productId, period) }
    }


    fun getPurchase(period: String): Purchase? {
        return purchases.find { purchase -> purchase.isSku(period) }
    }


    /**
     * Does nothing if details for the period have not loaded yet. Otherwise it opens the purchase
     * flow with the offer token of the product's first subscription offer, and the response code
     * is not used.
     */
    fun buy(activity: Activity, period: String) {
        val product = getProduct(period)

        if (product != null) {
            val params = BillingFlowParams.newBuilder().setProductDetailsParamsList(
                listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setOfferToken(product.subscriptionOfferDetails?.get(0)!!.offerToken)
                        .setProductDetails(product)
                        .build()
                )
            ).build()

            client.launchBillingFlow(activity, params).responseCode

        }
    }

}
