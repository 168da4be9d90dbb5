/*
 * Tracks product details and owned purchases for three one-time (INAPP) coin catalogue products.
 * BillingGp passes in connection and purchase events. After a successful setup, refreshProducts
 * and refreshPurchases send async queries. Their callbacks fill the private `products` and
 * `purchases` lists, which are then mapped onto per-product public fields and states. Every change
 * posts to `timestamp`, so observers re-read those fields. `buy` starts the purchase flow, and its
 * result comes back through BillingGp.onPurchasesUpdated into the same handling path.
 */
package ru.cydenix.kladoiskatel.billing.google

import android.app.Activity
import android.text.TextUtils
import android.util.Log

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

import net.grandcentrix.tray.AppPreferences

import ru.cydenix.kladoiskatel.App
import ru.cydenix.kladoiskatel.billing.BillingProductState
import ru.cydenix.kladoiskatel.billing.BillingPurchaseState
import ru.cydenix.kladoiskatel.utils.isId
import ru.cydenix.kladoiskatel.utils.isSku
import ru.cydenix.kladoiskatel.utils.postNew

/**
 * Owned by BillingGp, which supplies the shared client and forwards callbacks here; it also serves
 * as the listener for its own product details queries.
 */
class BillingGpCoins(
    private val billing: BillingGp,
    private val client: BillingClient,
) :
    ProductDetailsResponseListener
{
    val productsMaps: ProductDetails? = null
    var productCoinsAll: ProductDetails? = null; private set
    var productCoinsTsar: ProductDetails? = null; private set
    var productCoinsUssr: ProductDetails? = null; private set
    var purchaseCoinsAll: Purchase? = null; private set
    var purchaseCoinsTsar: Purchase? = null; private set
    var purchaseCoinsUssr: Purchase? = null; private set
    // Holds details from the latest query; refreshProducts clears it before each query, so entries
    // do not pile up across refreshes.
    private val products: MutableList<ProductDetails> = mutableListOf()
    var productsState: BillingProductState = BillingProductState.Null; private set
    // Holds acknowledged or just-acknowledged coin purchases; only refreshPurchases empties it. A
    // purchase reported both by a live update and by a query is held twice, which is harmless
    // because updatePurchasesStates only assigns fields.
    private val purchases: MutableList<Purchase> = mutableListOf()
    var purchaseStateAll: BillingPurchaseState = BillingPurchaseState.Null; private set
    var purchaseStateTsar: BillingPurchaseState = BillingPurchaseState.Null; private set
    var purchaseStateUssr: BillingPurchaseState = BillingPurchaseState.Null; private set

    // Serves as a change signal: observers react to a new value and then read the public fields;
    // the number itself carries no product data.
    private val _timestamp = MutableLiveData(0L)
    val timestamp: LiveData<Long> = _timestamp

    var isInitialized = false; private set
    var preferences: AppPreferences

    init {
        preferences = AppPreferences(App.app).also {
            it.put("allProducts", "") }
    }


    // Connection
    // --------------------------------------------------------------------------------------------
    fun onBillingSetupFinished(billingResult: BillingResult) {
        // This flag means the setup callback has arrived, not that it succeeded; it is also set on
        // the error branch and on disconnect.
        isInitialized = true
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            refreshProducts()
            refreshPurchases()
        }
        else {
            // Code 0 marks connection-level failures, while code 1 marks a failed product details
            // response.
            productsState   = BillingProductState.Error(0, "BillingGp: Initialization error")
            purchaseStateAll = BillingPurchaseState.Error(0, "BillingGp: Initialization error")
            purchaseStateTsar = BillingPurchaseState.Error(0, "BillingGp: Initialization error")
            purchaseStateUssr = BillingPurchaseState.Error(0, "BillingGp: Initialization error")
            _timestamp.postNew()
        }
    }
    fun onBillingServiceDisconnected() {
        isInitialized  = true
        productsState = BillingProductState.Error(0, "BillingGp: Service disconnected")
        purchaseStateAll = BillingPurchaseState.Error(0, "BillingGp: Service disconnected")
        purchaseStateTsar = BillingPurchaseState.Error(0, "BillingGp: Service disconnected")
        purchaseStateUssr = BillingPurchaseState.Error(0, "BillingGp: Service disconnected")
        _timestamp.postNew()
    }


    // PurchasesUpdatedListener
    // --------------------------------------------------------------------------------------------
    fun onPurchasesUpdated(billingResult: BillingResult, data: MutableList<Purchase>?) {

        // On a non-OK result, such as a cancelled flow, `data` is ignored and states are rebuilt
        // from the purchases already held. A purchase already known stays PurchasedActive.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                data?.forEach { purchase -> onHandlePurchase(purchase) }
                updatePurchasesStates()
        } else {
            updatePurchasesStates()
        }

    }
    // Only PURCHASED coin purchases are kept; a PENDING one is skipped and stays NotPurchased
    // until a later update reports it as PURCHASED.
    private fun onHandlePurchase(purchase: Purchase) {
        // неподтверждённые покупки монет подтверждаются на сервисе
        if (BillingGpCoins.isCoinsProduct(purchase) &&
            purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged) {
                val params = AcknowledgePurchaseParams
                    .newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()
                // The acknowledge result is ignored, and the purchase is counted as owned whether
                // or not acknowledgement succeeds. Play refunds purchases that stay unacknowledged
                // for three days.
                client.acknowledgePurchase(params) { }
                purchases += purchase
            } else {
                purchases += purchase
            }
        }
    }
    private fun updatePurchasesStates() {
        // Resets every slot before scanning, so a product missing from `purchases` ends up
        // NotPurchased. For example, with purchases = [tsar], Tsar becomes PurchasedActive while
        // All and Ussr become NotPurchased. If several entries match one product, the last one
        // wins.
        purchaseCoinsAll = null; purchaseCoinsTsar = null; purchaseCoinsUssr = null
        purchaseStateAll = BillingPurchaseState.NotPurchased
        purchaseStateTsar = BillingPurchaseState.NotPurchased
        purchaseStateUssr = BillingPurchaseState.NotPurchased
        purchases
            .forEach {
                        if (it.isSku("ru.samplevendor.kopatel.coincatalogue.tsar")) {
                            purchaseCoinsTsar = it
                            purchaseStateTsar = BillingPurchaseState.PurchasedActive
                        }
                        else if (it.isSku("ru.samplevendor.kopatel.coincatalogue.ussr")) {
                            purchaseCoinsUssr = it
                            purchaseStateUssr = BillingPurchaseState.PurchasedActive
                        }
                        else if (it.isSku("ru.samplevendor.kopatel.coincatalogue.all1")) {
                            purchaseCoinsAll = it
                            purchaseStateAll = BillingPurchaseState.PurchasedActive
                        }
                    }
        _timestamp.postNew()
    }


    // ProductDetailsResponseListener
    // --------------------------------------------------------------------------------------------

    override fun onProductDetailsResponse(billingResult: BillingResult, data: MutableList<ProductDetails>) {
        // An empty `data` still yields Ready, with all three product fields left null.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            products += data
            updateProductsDetails()
            productsState = BillingProductState.Ready("")
        }
        else {
            // On error, `products` is still empty from refreshProducts, so this call only nulls
            // the three product fields and posts a change.
            updateProductsDetails()

            productsState = BillingProductState.Error(1, "BillingGp: Product Details Response")
        }
    }


    // отсылает запрос на Products
    // BillingClientStateListener.onBillingSetupFinished --> refreshProducts

    fun refreshProducts() {
        // Clearing the list and posting Loading before sending the query lets observers show
        // Loading while the request runs.
        products.clear()
        productsState = BillingProductState.Loading
        _timestamp.postNew()

        val queryProductDetailsParams =
            QueryProductDetailsParams.newBuilder()
                .setProductList(
                    listOf(
                        detailsPrams("ru.samplevendor.kopatel.coincatalogue.all1"),
                        detailsPrams("ru.samplevendor.kopatel.coincatalogue.tsar"),
                        detailsPrams("ru.samplevendor.kopatel.coincatalogue.ussr"),
                        )
                    )
                .build()
        // The response arrives in onProductDetailsResponse, because this object is the listener.
        client.queryProductDetailsAsync(queryProductDetailsParams, this)
    }
    // All three products are queried as INAPP, meaning one-time items rather than subscriptions.
    private fun detailsPrams(id: String): QueryProductDetailsParams.Product  {
        return QueryProductDetailsParams.Product.newBuilder()
            .setProductId(id)
            .setProductType(BillingClient.ProductType.INAPP)
            .build()
    }

    fun refreshPurchases() {
        // The list is cleared first, because the query result is fed through onPurchasesUpdated,
        // which only appends.
        purchases.clear()

        purchaseStateAll.toReload()
        purchaseStateTsar.toReload()
        purchaseStateUssr.toReload()
        _timestamp.postNew()

        // The query callback uses the same path as live updates, so purchases still unacknowledged
        // from an earlier session get acknowledged here.
        App.scope.launch {
            val params = QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.INAPP)
                .build()
            client.queryPurchasesAsync(params) { billingResult, list ->
                onPurchasesUpdated(billingResult, list)
            }
        }
    }

    private fun updateProductsDetails() {
        productCoinsAll = null
        productCoinsUssr = null
        productCoinsTsar = null

        products.forEach {
            // Each product detail is checked against the three IDs in order; one that matches none
            // is ignored.
            when {
                it.isId("ru.samplevendor.kopatel.coincatalogue.tsar") -> productCoinsTsar = it
                it.isId("ru.samplevendor.kopatel.coincatalogue.ussr") -> productCoinsUssr = it
                it.isId("ru.samplevendor.kopatel.coincatalogue.all1") -> productCoinsAll = it
            }
        }

        _timestamp.postValue(System.currentTimeMillis())
    }


 // --------------------------------------------------------------------------------------------

    fun buy(activity: Activity, product: ProductDetails) {
        val pdp = listOf(
        BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(product)
            .build()
        )

        val params = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(pdp)
            .build()

        // The launch response code is not used; the purchase outcome reaches this class only
        // through onPurchasesUpdated.
        client.launchBillingFlow(activity, params).responseCode
    }

    companion object {
        /**
         * Returns false for a null purchase. Returns true if any of the purchase's product IDs
         * equals one of the three coin IDs, so a multi-product purchase counts as soon as one
         * product matches.
         */
        fun isCoinsProduct(purchase: Purchase?): Boolean {
            purchase?.products?.forEach { sku ->
                if (TextUtils.equals(sku, "ru.samplevendor.kopatel.coincatalogue.all1") ||
                    TextUtils.equals(sku, "ru.samplevendor.kopatel.coincatalogue.tsar") ||
                    TextUtils.equals(sku, "ru.samplevendor.kopatel.coincatalogue.ussr")) {
                    return true
                }
            }
            return false
        }
    }

    // Writes both cached lists to the debug log under the "develop" tag; `map` is used here only
    // for its side effect.
    fun log() {
        Log.d("develop", "Coins: log: purchases")
        purchases.map { purchase -> Log.d("develop", "Coins: log: purchase = $purchase") }
        Log.d("develop", "Coins: log: products")
        products.map { product -> Log.d("develop", "Coins: log: product = $product") }
    }
}
