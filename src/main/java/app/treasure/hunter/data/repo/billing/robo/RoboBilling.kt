/*
 * Implements the billing interface for the ROBO payment method by calling the server API rather
 * than a store SDK. Config, products, subscriptions and purchased maps are held in time-limited
 * caches. AppSettings keeps the config and the last active subscription across restarts.
 * getSubscriptions is the main fetch: it fills both the subscription cache and the available-maps
 * cache and bumps updateFlow. isPurchasedMap and getAllPurchases read the maps cache, so they rely
 * on getSubscriptions or refreshMapsIfNeed having run first. The coin methods return an empty
 * string or false, and payment starts from the URL that createPayment returns.
 */
package app.treasure.hunter.data.repo.billing.robo

import app.treasure.hunter.data.mapper.mapToAppProduct
import app.treasure.hunter.data.mapper.mapToAppSubscription
import app.treasure.hunter.data.mapper.mapToRoboConfig
import app.treasure.hunter.data.model.core.AppProduct
import app.treasure.hunter.data.model.core.AppPurchase
import app.treasure.hunter.data.model.core.AppSubscription
import app.treasure.hunter.data.model.core.DataResult
import app.treasure.hunter.data.model.core.PaymentData
import app.treasure.hunter.data.model.core.PaymentMethod
import app.treasure.hunter.data.model.core.RoboConfig
import app.treasure.hunter.data.model.remote.RemoteRoboMap
import app.treasure.hunter.data.repo.AppRepo
import app.treasure.hunter.data.repo.billing.IBilling
import app.treasure.hunter.data.src.api.Api
import app.treasure.hunter.data.src.api.request.RequestChangeAutoProlong
import app.treasure.hunter.data.src.api.request.RequestCreatePaymentSubs
import app.treasure.hunter.getPlatform
import app.treasure.hunter.settings.AppSettings
import app.treasure.hunter.utils.Cache
import app.treasure.hunter.utils.now
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlin.time.Duration.Companion.minutes
import kotlin.time.DurationUnit

class RoboBilling : IBilling {
    /**
     * Holds the time of the last successful subscription fetch, so collectors get a new value each
     * time subscriptions are reloaded.
     */
    private val _updateFlow = MutableStateFlow(0L)
    override val updateFlow: StateFlow<Long> = _updateFlow.asStateFlow()
    override val paymentMethod: PaymentMethod = PaymentMethod.ROBO

    /**
     * Lifetimes are passed in milliseconds, so 5 minutes becomes 300000.
     */
    private val cacheConfig = Cache<RoboConfig>(null, 5.minutes.toLong(DurationUnit.MILLISECONDS))
    private val cacheProducts = Cache<List<AppProduct>>(null, 15.minutes.toLong(DurationUnit.MILLISECONDS))
    private val cacheSubscriptions = Cache<List<AppSubscription>>(null, 15.minutes.toLong(DurationUnit.MILLISECONDS))
    private val cacheAvailableMaps = Cache<List<RemoteRoboMap>>(null, 30.minutes.toLong(DurationUnit.MILLISECONDS))

    override suspend fun isConnected(): Boolean {
        return true
    }

    /**
     * Looks for a config in this order: the server (when forced or no cached config), then the
     * copy saved in AppSettings, then, if allowedCache is set, any cached value. It returns the
     * flag for the current platform, or null when no config was found.
     */
    override suspend fun isEnabled(forceRefresh: Boolean, allowedCache: Boolean): Boolean? {
        val platform = getPlatform()

        var config: RoboConfig? = null
        if (forceRefresh || cacheConfig.actual == null) {
            config = Api.getBillingConfig()
                .map {
                    it.mapToRoboConfig()
                }
                .onSuccess {
                    AppSettings.roboConfig = it
                    cacheConfig.actual = it
                }
                .dataOrNull()
        }
        // After a failed fetch this overwrites the cache with the saved copy, even when that copy
        // is null.
        if (config == null) {
            config = AppSettings.roboConfig
            cacheConfig.actual = config
        }
        // This step runs only when neither the server nor AppSettings gave a config.
        if (config == null && allowedCache) {
            config = cacheConfig.actual ?: cacheConfig.last
        }

        return if (platform.isApple) config?.ios else config?.android
    }

    override suspend fun getProducts(forceRefresh: Boolean): List<AppProduct> {
        var products = cacheProducts.actual
        // A successful response with null items becomes an empty list, so an empty catalogue is
        // cached just like a full one.
        if (products == null || forceRefresh) {
            products = Api.getSubsProducts()
                .map {
                    it.items?.map { it.mapToAppProduct() }
                }
                .map {
                    it ?: emptyList()
                }
                .onSuccess {
                    cacheProducts.actual = it
                }
                .dataOrNull()
        }
        // When the fetch fails, the older cached list is used, and after that an empty list.
        return products ?: cacheProducts.last ?: emptyList()
    }

    override suspend fun getSkuCoinsModern(): String {
        return ""
    }

    override suspend fun getSkuCoinsEmpire(): String {
        return ""
    }

    override suspend fun isPurchasedCoinsEmpire(): Boolean {
        return false
    }

    override suspend fun isPurchasedCoinsModern(): Boolean {
        return false
    }

    /**
     * Returns three states: null when the maps cache could not be made current, false when it is
     * current and the sku is missing, and true when the sku appears in the last known list. For
     * example, if the refresh fails but an older list contains the sku, the result is still true.
     */
    override suspend fun isPurchasedMap(sku: String?): Boolean? {
        var result: Boolean? = null

        if (!cacheAvailableMaps.isActual()) {
            // A forced subscription fetch rebuilds the available-maps cache as a side effect.
            getSubscriptions(true)
        }

        if (cacheAvailableMaps.isActual()) {
            result = false
        }

        cacheAvailableMaps.last?.forEach {
            if (it.sku == sku) {
                result = true
            }
        }

        return result
    }

    override suspend fun isPurchasedCoinsAll(): Boolean {
        return false
    }

    override suspend fun isSubscribed(): Boolean {
        // Without forcing, this uses the cached list while it is current, plus the saved fallback
        // subscription.
        val subscriptions = getSubscriptions()
        return subscriptions.any { it.isActive }
    }

    override suspend fun getSubscriptions(forceRefresh: Boolean): List<AppSubscription> {
        val result = ArrayList<AppSubscription>()

        // Signed-out users always get an empty list, and no request is made.
        if (!AppRepo.auth.isAuth()) {
            return result
        }

        // Falls back to 0 when no user object is present. The id is only used as the uid of the
        // mapped subscriptions.
        val profileId: Long = AppRepo.auth.user?.id ?: 0L

        val cachedSubscriptions = cacheSubscriptions.actual
        // This is read before the fetch, because a successful fetch below replaces the saved
        // value.
        val savedLastSubscription = AppSettings.roboSubscription
        if (cacheSubscriptions.isActual() && !forceRefresh) {
            if (cachedSubscriptions != null) {
                result.addAll(cachedSubscriptions)
            }
        } else {
            val bearerToken = AppRepo.auth.bearer()
            Api.getRoboPurchases(bearerToken)
                .map {
                    val availableMaps = ArrayList<RemoteRoboMap>()
                    it.subscriptions.forEach {
                        it.maps?.let {
                            availableMaps.addAll(it)
                        }
                    }
                    // Maps from every subscription are merged into one list, so a sku can appear
                    // more than once.
                    cacheAvailableMaps.actual = availableMaps

                    it.subscriptions.map {
                        it.mapToAppSubscription(uid = profileId.toString())
                    }
                }
                .onSuccess {
                    cacheSubscriptions.actual = it
                    // Saves null when no subscription is active, which turns off the fallback at
                    // the end of this method on later calls.
                    AppSettings.roboSubscription = it.firstOrNull { it.isActive }

                    result.addAll(it)
                    _updateFlow.update { now() }
                }
                .onError {
                    it.exception?.printStackTrace()
                    // On failure the older cached list is returned in place of fresh data.
                    result.addAll(cacheSubscriptions.last ?: emptyList())
                }
        }
        // Example: the server returns only expired subscriptions, but the saved copy from an
        // earlier call is active. That saved copy is then appended, so isSubscribed still reports
        // true.
        if (!result.any { it.isActive } && savedLastSubscription != null && savedLastSubscription.isActive) {
            result += listOf(savedLastSubscription)
        }
        return result
    }

    override suspend fun getAllPurchases(): List<AppPurchase> {
        val result = ArrayList<AppPurchase>()

        // Subscribers get no per-map purchases, because the subscription covers them.
        if (isSubscribed()) {
            return result
        }

        refreshMapsIfNeed()

        cacheAvailableMaps.last?.forEach {
            // A map without a sku is listed under "-".
            result += AppPurchase(it.sku ?: "-", it.name, PaymentMethod.ROBO)
        }
        return result
    }

    override suspend fun getPaymentData(sku: String): PaymentData? {
        return null
    }

    override suspend fun buy(id: String, isSub: Boolean) {}

    override suspend fun refresh(forceRefresh: Boolean) {
        isConnected()
        // Always forces the config to be fetched again from the server.
        isEnabled(true)
    }

    override suspend fun logout() {
        // The next user must not inherit this one's subscriptions and maps.
        cacheSubscriptions.actual = null
        cacheAvailableMaps.actual = null
        // Clearing the saved copy matters because getSubscriptions appends it whenever it is
        // active.
        AppSettings.roboSubscription = null
    }

    override suspend fun restorePurchases(): DataResult<Unit> {
        return DataResult.Success(Unit)
    }

    suspend fun createPayment(productId: Int): DataResult<String> {
        val body = RequestCreatePaymentSubs(
            productId = productId
        )
        val bearerToken = AppRepo.auth.bearer()
        // On success the result holds the payment page URL from the response.
        return Api.createPaymentSubs(body, bearerToken)
            .map {
                it.url
            }
    }

    suspend fun changeAutoProlong(subscriptionId: Int, autoProlong: Boolean): DataResult<Boolean> {
        val bearerToken = AppRepo.auth.bearer()
        val body = RequestChangeAutoProlong(
            subscriptionId = subscriptionId,
            autoProlong = autoProlong
        )
        val result = Api.changeAutoProlong(body, bearerToken)
        if (result is DataResult.Success) {
            // Subscriptions are reloaded only on success, so the cache and updateFlow show the new
            // renewal state.
            getSubscriptions(true)
        }
        return result
            .map {
                // The success value is the opposite of the requested flag: passing true yields
                // Success(false).
                !autoProlong
            }
    }

    private suspend fun refreshMapsIfNeed() {
        // Unlike getSubscriptions, this leaves the subscription cache and updateFlow untouched. A
        // failed request is ignored, so the previous maps list is kept.
        if (cacheAvailableMaps.isActual()) {
            return
        }
        val bearerToken = AppRepo.auth.bearer()
        Api.getRoboPurchases(bearerToken)
            .map {
                val availableMaps = ArrayList<RemoteRoboMap>()
                it.subscriptions.forEach {
                    it.maps?.let {
                        availableMaps.addAll(it)
                    }
                }
                cacheAvailableMaps.actual = availableMaps
            }
    }

    override suspend fun getMapUrl(id: Int, sku: String?, isSubsOnly: Boolean): String? {
        // Returns null when not signed in, when the request fails, or when no entry has a
        // non-empty URL.
        if (!AppRepo.auth.isAuth()) {
            return null
        }
        val bearerToken = AppRepo.auth.bearer()
        return Api.getMapById(id, bearerToken)
            .map {
                it.firstOrNull { !it.url.isNullOrEmpty() }?.url
            }
            .dataOrNull()
    }
}
