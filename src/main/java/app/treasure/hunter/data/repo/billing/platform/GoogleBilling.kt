/*
 * Implements the app's billing interface on the Google Play Billing client. It connects at
 * construction and retries a few times after a disconnect. On each successful setup it reloads
 * owned subscriptions and one-time purchases into two in-memory maps keyed by product id. The
 * query methods first call refreshIfNeeded, which reloads those maps under a mutex unless the
 * freshness cache says they are current, then answer from the maps. Purchase callbacks also add to
 * the purchase map and publish the current time on updateFlow, and getMapUrl forwards cached
 * tokens to Api to obtain a map URL.
 */
package app.treasure.hunter.data.repo.billing.platform

import app.treasure.hunter.AndroidApp
import app.treasure.hunter.MainActivity
import app.treasure.hunter.data.mapper.subscriptionToAppProduct
import app.treasure.hunter.data.model.GooglePurchase
import app.treasure.hunter.data.model.core.AppProduct
import app.treasure.hunter.data.model.core.AppPurchase
import app.treasure.hunter.data.model.core.AppSubscription
import app.treasure.hunter.data.model.core.DataResult
import app.treasure.hunter.data.model.core.PaymentData
import app.treasure.hunter.data.model.core.PaymentMethod
import app.treasure.hunter.data.repo.billing.IBilling
import app.treasure.hunter.data.src.api.Api
import app.treasure.hunter.utils.Cache
import app.treasure.hunter.utils.appScope
import app.treasure.hunter.utils.log
import app.treasure.hunter.utils.now

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.ProductType
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchaseHistory
import com.android.billingclient.api.queryPurchasesAsync

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive

/**
 * Product ids of the three subscription tiers; getProducts turns each into a month count through
 * its when, and isSubscribed and getMapUrl check all three.
 */
private const val SKU_12_MONTH = "com.example.kopatel.sub.period1"
private const val SKU_3_MONTH = "com.example.kopatel.sub.period3"
private const val SKU_6_MONTH = "com.example.kopatel.sub.period2"

/**
 * Product ids of the one-time coin catalogue purchases; getPaymentData accepts a SKU_COINS_ALL
 * purchase in place of the empire or modern one.
 */
private const val SKU_COINS_ALL = "com.example.kopatel.coincatalogue.all1"
private const val SKU_COINS_EMPIRE = "com.example.kopatel.coincatalogue.tsar"
private const val SKU_COINS_MODERN = "com.example.kopatel.coincatalogue.ussr"

/**
 * The class registers itself as both the purchase listener and the connection-state listener of
 * its own BillingClient, so purchase results and setup or disconnect events all come back into
 * this instance.
 */
class GoogleBilling : IBilling, PurchasesUpdatedListener, BillingClientStateListener {

    /**
     * Set only by the connection callbacks and read by isConnected(); reconnectAttempts counts
     * retries since the last successful setup.
     */
    private var isConnected: Boolean = false
    private var reconnectAttempts: Int = 0
    /**
     * onBillingServiceDisconnected schedules a new connection only while fewer than this many
     * retries have been made.
     */
    private val MAX_RECONNECT_ATTEMPTS: Int = 3

    /**
     * Holds the time of the last purchase callback; it starts at 0 so collectors have a value
     * before any purchase.
     */
    private val _updateFlow = MutableStateFlow(0L)
    override val updateFlow: StateFlow<Long> = _updateFlow.asStateFlow()

    /**
     * Freshness flag for the two maps: refreshPurchases stores true only when every query
     * succeeded, and refreshIfNeeded skips reloading while actual is true. 86_400_000 ms is 24
     * hours.
     */
    private val cacheRefreshed: Cache<Boolean?> = Cache(false, 86_400_000L)
    /**
     * Keyed by the first product id of each purchase; a later entry with the same id replaces the
     * earlier one, except history records, which are added only for ids not yet present.
     */
    private var cachePurchases = mutableMapOf<String, GooglePurchase>()
    /**
     * Filled only from the SUBS query in refreshPurchases; nothing in this class removes entries.
     */
    private var cacheSubscriptions = mutableMapOf<String, GooglePurchase>()

    /**
     * Guards the reload in refreshIfNeeded so callers waiting on it do not query the client again.
     */
    private val refreshMutex = Mutex()

    private lateinit var client: BillingClient

    override val paymentMethod: PaymentMethod

    /**
     * Pending purchases are enabled for one-time products only. startConnection runs last, after
     * the listener and paymentMethod are set, and its outcome arrives in onBillingSetupFinished or
     * onBillingServiceDisconnected.
     */
    init {
        client = BillingClient.newBuilder(AndroidApp.app)
            .setListener(this)
            .enablePendingPurchases(
                PendingPurchasesParams.newBuilder()
                    .enableOneTimeProducts().build()
            )
            .build()

        paymentMethod = PaymentMethod.GOOGLE

        client.startConnection(this)
    }

    /**
     * Looks up the details for id, then launches the purchase screen on the current activity; the
     * outcome is delivered later to onPurchasesUpdated, not returned here. Without an activity or
     * without returned details it does nothing.
     */
    override suspend fun buy(id: String, isSub: Boolean) {
        val activity = MainActivity.activity ?: return
        val productType = if (isSub) ProductType.SUBS else ProductType.INAPP

        val queryParams = QueryProductDetailsParams.newBuilder()
            .setProductList(
                listOf(
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(id)
                        .setProductType(productType)
                        .build()
                )
            )
            .build()

        val products = client.queryProductDetails(queryParams)
        val product = products.productDetailsList?.firstOrNull() ?: return
        // For a subscription the first offer's token is used; a product with no offers stops the
        // method here.
        val offerToken = if (isSub) {
            product.subscriptionOfferDetails?.get(0)?.offerToken
        } else {
            null
        } ?: return

        client.launchBillingFlow(
            activity, BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(
                    listOf(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(product)
                            .setOfferToken(offerToken)
                            .build()
                    )
                )
                .build()
        ).responseCode
    }

    override suspend fun isConnected(): Boolean {
        return isConnected
    }

    override suspend fun isEnabled(
        forceRefresh: Boolean,
        allowedCache: Boolean,
    ): Boolean {
        return true
    }

    override suspend fun getProducts(forceRefresh: Boolean): List<AppProduct> {
        val productsQuery = QueryProductDetailsParams.newBuilder()
            .setProductList(
                listOf(
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(SKU_3_MONTH)
                        .setProductType(ProductType.SUBS)
                        .build(),
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(SKU_6_MONTH)
                        .setProductType(ProductType.SUBS)
                        .build(),
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(SKU_12_MONTH)
                        .setProductType(ProductType.SUBS)
                        .build()
                )
            ).build()
        // count numbers the returned details 1, 2, 3 in the order the client lists them. For
        // example, a response of [12-month, 3-month] gives (1, 12) and (2, 3). An id outside the
        // three gets period 1.
        var count = 1
        return client.queryProductDetails(productsQuery).productDetailsList?.map {
            val period = when (it.productId) {
                SKU_3_MONTH -> 3
                SKU_6_MONTH -> 6
                SKU_12_MONTH -> 12
                else -> 1
            }
            it.subscriptionToAppProduct(count++, period)
        }.orEmpty()
    }

    /**
     * The INAPP query result is handed to onPurchasesUpdated, which fills cachePurchases and
     * publishes on updateFlow; the method itself returns an empty list.
     */
    override suspend fun getSubscriptions(forceRefresh: Boolean): List<AppSubscription> {
        val queryPurchaseHistoryParams = QueryPurchasesParams.newBuilder()
            .setProductType(ProductType.INAPP)
            .build()
        client.queryPurchasesAsync(queryPurchaseHistoryParams, ::onPurchasesUpdated)
        return emptyList()
    }

    override suspend fun refresh(forceRefresh: Boolean) {
        val productsQuery = QueryProductDetailsParams.newBuilder()
            .setProductList(
                listOf(
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(SKU_3_MONTH)
                        .setProductType(ProductType.SUBS)
                        .build(),
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(SKU_6_MONTH)
                        .setProductType(ProductType.SUBS)
                        .build(),
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(SKU_12_MONTH)
                        .setProductType(ProductType.SUBS)
                        .build()
                )
            ).build()
    }

    /**
     * A successful setup resets the retry counter and starts a full reload in appScope. Any other
     * response code leaves isConnected false and schedules nothing.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            isConnected = true
            reconnectAttempts = 0
            appScope.launch { refreshPurchases() }
        }
    }

    /**
     * The attempt count grows only after the 2 s delay inside the coroutine. After three retries
     * the counter goes back to 0 without reconnecting, so a later disconnect gets a fresh set of
     * three.
     */
    override fun onBillingServiceDisconnected() {
        isConnected = false

        if (reconnectAttempts < MAX_RECONNECT_ATTEMPTS) {
            appScope.launch {
                delay(2000)
                reconnectAttempts++
                client.startConnection(this@GoogleBilling)
            }
        } else {
            reconnectAttempts = 0
        }
    }

    /**
     * Every call publishes now() on updateFlow, even for an error result or a null list. Only
     * PURCHASED entries are stored, so pending ones are left out until a later callback reports
     * them as purchased.
     */
    override fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
        _updateFlow.update { now() }
        purchases?.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }?.forEach {
            it.products.firstOrNull()?.let { product ->
                cachePurchases.put(product, GooglePurchase(product, it.packageName, it.purchaseToken, it.purchaseTime))
            }
        }
    }

    /**
     * True when any of the three subscription ids has a cached entry.
     */
    override suspend fun isSubscribed(): Boolean {
        refreshIfNeeded()
        return (cacheSubscriptions[SKU_3_MONTH] ?: cacheSubscriptions[SKU_6_MONTH] ?: cacheSubscriptions[SKU_12_MONTH]) != null
    }

    override suspend fun isPurchasedCoinsAll(): Boolean {
        refreshIfNeeded()
        return cachePurchases[SKU_COINS_ALL] != null
    }

    override suspend fun isPurchasedCoinsEmpire(): Boolean {
        refreshIfNeeded()
        return cachePurchases[SKU_COINS_EMPIRE] != null
    }

    override suspend fun isPurchasedCoinsModern(): Boolean {
        refreshIfNeeded()
        return cachePurchases[SKU_COINS_MODERN] != null
    }

    /**
     * Gives a three-valued answer. When the last reload fully succeeded, presence in
     * cachePurchases decides true or false. Otherwise a cached purchase still gives true, but
     * absence gives null, meaning unknown. For example, a failed reload with sku not cached
     * returns null.
     */
    override suspend fun isPurchasedMap(sku: String?): Boolean? {
        refreshIfNeeded()
        return when {
            cacheRefreshed.actual == true -> {
                if (cachePurchases[sku] != null) {
                    true
                } else {
                    false
                }
            }

            cachePurchases[sku] != null -> {
                true
            }

            else -> {
                null
            }
        }
    }

    /**
     * Tries an owned subscription first through the subscription endpoint. If that yields no URL,
     * it falls back to a one-time purchase for sku through the purchase endpoint, reusing the same
     * params with token overwritten.
     */
    override suspend fun getMapUrl(id: Int, sku: String?, isSubsOnly: Boolean): String? {
        log("GoogleBilling: getMapUrl: id = $id, sku = $sku, isSubsOnly = $isSubsOnly")
        refreshIfNeeded()
        var url: String? = null
        // product_id is sent only for a non-empty sku, and map_id only when isSubsOnly is true.
        val params = mutableMapOf<String, JsonPrimitive>(
            "package_name" to JsonPrimitive("com.example.kladoiskatel"),
        )
        if (!sku.isNullOrEmpty()) {
            params["product_id"] = JsonPrimitive(sku)
        }
        if (isSubsOnly) {
            params["map_id"] = JsonPrimitive(id)
        }
        // The first tier found in the order 3, 6, 12 months is used.
        val subscription = cacheSubscriptions[SKU_3_MONTH] ?: cacheSubscriptions[SKU_6_MONTH] ?: cacheSubscriptions[SKU_12_MONTH]
        if (subscription != null) {
            params["token"] = JsonPrimitive(subscription.token)
            params["subscription_id"] = JsonPrimitive(subscription.sku)
            Api.getMapUrlByGoogleSubscription(params).onSuccess {
                url = it.url
            }
        }
        // A null sku stops here, since there is no one-time purchase to look up.
        if (url != null || sku == null) {
            return url
        }
        val purchase = cachePurchases[sku]
        log("GoogleBilling: getMapUrl: googlePurchase = $purchase")
        if (purchase == null) {
            return null
        }
        params["token"] = JsonPrimitive(purchase.token)
        Api.getMapUrlByGooglePurchase(params)
            .onSuccess {
                url = it.url
            }
            .onError {
                log("GoogleBilling: getMapUrl: error = ${it.message}")
                it.exception?.printStackTrace()
            }
        return url
    }

    /**
     * Double-checked: the flag is tested before and after taking the mutex, so a caller that
     * waited while another reloaded returns without querying again.
     */
    private suspend fun refreshIfNeeded() {
        if (cacheRefreshed.actual == true) return
        refreshMutex.withLock {
            if (cacheRefreshed.actual == true) return
            refreshPurchases()
        }
    }

    // Every query runs even if an earlier one failed; the cache counts as fresh only if all succeeded.
    private suspend fun refreshPurchases() {
        val queryPurchaseParams = QueryPurchasesParams.newBuilder()
            .setProductType(ProductType.SUBS)
            .build()
        // Owned subscriptions go to cacheSubscriptions; any exception marks this step as failed.
        var isSuccess = try {
            client.queryPurchasesAsync(queryPurchaseParams).purchasesList
                .filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
                .forEach {
                it.products.firstOrNull()?.let { product ->
                    cacheSubscriptions[product] = GooglePurchase(product, it.packageName, it.purchaseToken, it.purchaseTime)
                }
            }
            true
        } catch (e: Exception) {
            false
        }
        // run is the left operand of &&, so each query executes before the earlier result is
        // combined. Written the other way round, an earlier false would short-circuit and skip it.
        isSuccess = run {
            val queryPurchaseParams = QueryPurchasesParams.newBuilder()
                .setProductType(ProductType.INAPP)
                .build()
            try {
                client.queryPurchasesAsync(queryPurchaseParams).purchasesList
                    .filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
                    .forEach {
                    it.products.firstOrNull()?.let { product ->
                        cachePurchases[product] = GooglePurchase(product, it.packageName, it.purchaseToken, it.purchaseTime)
                    }
                }
                true
            } catch (e: Exception) {
                false
            }
        } && isSuccess
        // History records only fill gaps: ids already present from the owned-purchases query keep
        // their entry, and history entries get an empty package name. A non-OK response still
        // counts as success, because only an exception yields false.
        isSuccess = run {
            val queryPurchaseParams = QueryPurchaseHistoryParams.newBuilder()
                .setProductType(ProductType.INAPP)
                .build()
            try {
                client.queryPurchaseHistory(queryPurchaseParams).apply {
                    if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                        return@apply
                    }
                    purchaseHistoryRecordList?.forEach {
                        it.products.firstOrNull()?.let { product ->
                            if (!cachePurchases.contains(product)) {
                                cachePurchases[product] = GooglePurchase(product, "", it.purchaseToken, it.purchaseTime)
                            }
                        }
                    }
                }
                true
            } catch (e: Exception) {
                false
            }
        } && isSuccess
        // A single failed step leaves the flag false, so the next refreshIfNeeded call reloads
        // everything.
        cacheRefreshed.actual = isSuccess
    }

    /**
     * Any cached subscription wins regardless of sku: the loop returns on the first map entry, in
     * insertion order. Otherwise an exact purchase for sku is used, and for the empire or modern
     * catalogue a SKU_COINS_ALL purchase is accepted in its place.
     */
    override suspend fun getPaymentData(sku: String): PaymentData? {
        refreshIfNeeded()
        cacheSubscriptions.forEach {
            return PaymentData(
                it.value.pack,
                token = it.value.token,
                subscriptionId = it.value.sku
            )
        }
        cachePurchases[sku]?.let {
            return PaymentData(
                packageName = it.pack,
                token = it.token,
                productId = it.sku
            )
        }
        if (sku == SKU_COINS_EMPIRE || sku == SKU_COINS_MODERN) {
            cachePurchases[SKU_COINS_ALL]?.let {
                return PaymentData(
                    packageName = it.pack,
                    token = it.token,
                    productId = it.sku
                )
            }
        }
        return null
    }

    override suspend fun getSkuCoinsEmpire(): String = SKU_COINS_EMPIRE
    override suspend fun getSkuCoinsModern(): String = SKU_COINS_MODERN

    override suspend fun getAllPurchases(): List<AppPurchase> {
        refreshIfNeeded()
        val allSkus = cachePurchases.map { it.key }.toMutableList()
        val details = mutableListOf<ProductDetails>()

        // Details are requested in groups of at most 15 ids; for example, 32 ids make requests of
        // 15, 15 and 2. A request with a non-OK response contributes nothing.
        allSkus.chunked(15).forEach { chunk ->

            val params = QueryProductDetailsParams.newBuilder()
                .setProductList(chunk.map { sku ->
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(sku)
                        .setProductType(ProductType.INAPP)
                        .build()
                })
                .build()

            val result = client.queryProductDetails(params)
            if (result.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                result.productDetailsList?.let { details.addAll(it) }
            }

        }

        // Ids still in allSkus after this have no details; they are listed after the detailed
        // ones, with the id as their name.
        details.forEach { allSkus.remove(it.productId) }

        val domainList = mutableListOf<AppPurchase>()
        details.mapTo(domainList) {
            // The title is cut before its last '(' and trimmed, so "Gold (Treasure)" becomes
            // "Gold"; a title without '(' stays whole.
            AppPurchase(
                sku = it.productId,
                name = it.title.substringBeforeLast('(').trim(),
                src = PaymentMethod.GOOGLE
            )
        }

        allSkus.forEach {
            domainList.add(
                AppPurchase(
                    sku = it,
                    name = it,
                    src = PaymentMethod.GOOGLE
                )
            )
        }

        return domainList
    }

    /**
     * Uses the same grouped lookup as getAllPurchases, but adds whatever details list comes back
     * without checking the response code.
     */
    suspend fun fetchAllDetails(allSkus: List<String>): List<ProductDetails> {
        val details = mutableListOf<ProductDetails>()

        allSkus.chunked(15).forEach { chunk ->

            val params = QueryProductDetailsParams.newBuilder()
                .setProductList(chunk.map { sku ->
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(sku)
                        .setProductType(ProductType.INAPP)
                        .build()
                })
                .build()

            val result = client.queryProductDetails(params)
            result.productDetailsList?.let { details.addAll(it) }

        }

        return details
    }

    override suspend fun logout() {
    }

    /**
     * Reports success without contacting the client.
     */
    override suspend fun restorePurchases(): DataResult<Unit> {
        return DataResult.Success(Unit)
    }
}
