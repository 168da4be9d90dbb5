/*
 * Tracks which paid content the user owns on the Robokassa server and exposes it as four purchase
 * states plus two map tables keyed by map id. Creating the object marks every state Loading and
 * launches refresh. Refresh checks the server config, the bearer token and auth, then rebuilds
 * states and maps through getActivePurchases and getActiveCoinsPurchases. After each state change
 * it calls postNew on timestamp, so observers should re-read the state fields when it fires. The
 * pay methods only return a payment URL, and ownership appears after a later refresh.
 */
package ru.cydenix.kladoiskatel.billing.robo

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import ru.cydenix.kladoiskatel.App
import ru.cydenix.kladoiskatel.billing.BillingPurchaseState
import ru.cydenix.kladoiskatel.data.models.RoboProductItem
import ru.cydenix.kladoiskatel.data.provider.AuthProvider
import ru.cydenix.kladoiskatel.data.source.robokassa.RobokassaServer
import ru.cydenix.kladoiskatel.data.source.robokassa.request.RequestChangeAutoprolog
import ru.cydenix.kladoiskatel.data.source.robokassa.request.RequestPayCoinsProduct
import ru.cydenix.kladoiskatel.data.source.robokassa.request.RequestPayMap
import ru.cydenix.kladoiskatel.data.source.robokassa.request.RequestPaySubscription
import ru.cydenix.kladoiskatel.utils.Preferences
import ru.cydenix.kladoiskatel.utils.postNew
import ru.cydenix.kladoiskatel.utils.safeCall

/**
 * Singleton whose Preferences base, stored under "ROBO_2", is where set("allowed", ...) persists
 * the flag.
 */
object BillingRobo : Preferences(App.app, "ROBO_2") {

    /**
     * Compared with product.slug in getActiveCoinsPurchases to pick which coin state becomes
     * PurchasedActive.
     */
    const val SLUG_TSARS = "tsar"
    const val SLUG_USSR = "ussr"

    // The flag is written to preferences but always starts as false in memory
    var allowed: Boolean = false
        private set(value) {
            set("allowed", value)
            field = value
        }

    /**
     * Kept so that a newer changeAutoprolog call cancels a request still in flight before starting
     * its own.
     */
    private var jobChangeAutoprolog: Job? = null

    /**
     * Assigned by getActivePurchases from the last item that carries a subscription.
     */
    var purchasedSubscription: RoboPurchase? = null
        private set

    /**
     * Carries no purchase data itself; it serves as a change signal, starting at 0L.
     */
    private val _timestamp: MutableLiveData<Long> = MutableLiveData(0L)
    val timestamp: LiveData<Long> = _timestamp

    /**
     * These start as Null and are switched to Loading by reinit during object creation.
     */
    var purchaseStateMaps: BillingPurchaseState = BillingPurchaseState.Null
        private set
    var purchaseStateCoinsTsar: BillingPurchaseState = BillingPurchaseState.Null
        private set
    var purchaseStateCoinsUssr: BillingPurchaseState = BillingPurchaseState.Null
        private set
    var purchaseStateSubscriptions: BillingPurchaseState = BillingPurchaseState.Null
        private set

    val purchaseStateCoinsAll get() = BillingPurchaseState.NotPurchased

    init {
        reinit()
    }

    /**
     * availableMaps gets maps from every purchase, subscriptions included, while purchasedMaps
     * gets only maps bought outside a subscription.
     */
    private val _availableMaps: MutableMap<Int, RoboMap> = mutableMapOf()
    private val _purchasedMaps: MutableMap<Int, RoboMap> = mutableMapOf()

    val availableMaps: Map<Int, RoboMap> get() = _availableMaps
    val purchasedMaps: Map<Int, RoboMap> get() = _purchasedMaps

    /**
     * Both overloads read availableMaps, so a map that comes with a subscription counts as
     * purchased here.
     */
    fun isMapPurchased(sku: String) = availableMaps.values.find { it.sku == sku } != null
    fun isMapPurchased(id: Int) = availableMaps[id] != null
    fun getMapPurchased(id: Int) = availableMaps[id]

    /**
     * Fire-and-forget form for callers that are not in a coroutine; errors are absorbed by
     * refresh's safeCall.
     */
    fun refreshInBackground() {
        App.scope.launch { refresh() }
    }

    private fun reinit() {
        App.scope.launch {
            purchaseStateMaps = BillingPurchaseState.Loading
            purchaseStateCoinsTsar = BillingPurchaseState.Loading
            purchaseStateCoinsUssr = BillingPurchaseState.Loading
            purchaseStateSubscriptions = BillingPurchaseState.Loading
            refresh()
        }
    }

    suspend fun refresh() {
        Log.d("develop", "BillingRobo: refresh")
        // Every state passes through toReload, and observers are notified before any network call
        // is made.
        purchaseStateMaps = purchaseStateMaps.toReload()
        purchaseStateCoinsTsar = purchaseStateCoinsTsar.toReload()
        purchaseStateCoinsUssr = purchaseStateCoinsUssr.toReload()
        purchaseStateSubscriptions = purchaseStateSubscriptions.toReload()
        postNew(_timestamp)
        // The onHttpError branch sets all four states to Error code 0 and onError sets them to
        // code 1. onExit logs the resulting state in every case.
        safeCall(
            onCall = {
                Log.d("develop", "BillingRobo: refresh: onCall: 0")
                allowed = RobokassaServer.get().getConfig().use
                Log.d("develop", "BillingRobo: refresh: onCall: allowed = $allowed")
                if (!allowed) {
                    // The early returns only leave this lambda, so when the config disallows use
                    // the states keep whatever toReload gave them.
                    postNew(_timestamp)
                    return@safeCall
                }

                val bearer = AuthProvider.bearer()

                if (bearer.isEmpty()) {
                    // An empty token also leaves the states as toReload set them, unlike the
                    // not-authorized case below.
                    postNew(_timestamp)
                    return@safeCall
                }

                if (!AuthProvider.isAuth) {
                    Log.d("develop", "BillingRobo: refresh: not authorized")

                    // There is a token but no authorization, so all four states are settled as
                    // NotPurchased without asking the server.
                    purchaseStateMaps = BillingPurchaseState.NotPurchased
                    purchaseStateCoinsTsar = BillingPurchaseState.NotPurchased
                    purchaseStateCoinsUssr = BillingPurchaseState.NotPurchased
                    purchaseStateSubscriptions = BillingPurchaseState.NotPurchased
                    postNew(_timestamp)
                    return@safeCall
                }

                Log.d("develop", "BillingRobo: refresh: authorized: 0")

                getActivePurchases()
                getActiveCoinsPurchases()
                postNew(_timestamp)

                Log.d("develop", "BillingRobo: refresh: authorized: 1")
            },
            onHttpError = { code, m ->
                Log.d("develop", "BillingRobo: refresh: onHttpError")

                purchaseStateMaps = BillingPurchaseState.Error(0, "Error [0]")
                purchaseStateCoinsTsar = BillingPurchaseState.Error(0, "Error [0]")
                purchaseStateCoinsUssr = BillingPurchaseState.Error(0, "Error [0]")
                purchaseStateSubscriptions = BillingPurchaseState.Error(0, "Error [0]")
                postNew(_timestamp)
            },
            onError = { m ->
                Log.d("develop", "BillingRobo: refresh: onError")

                purchaseStateMaps = BillingPurchaseState.Error(1, "Error [1]")
                purchaseStateCoinsTsar = BillingPurchaseState.Error(1, "Error [1]")
                purchaseStateCoinsUssr = BillingPurchaseState.Error(1, "Error [1]")
                purchaseStateSubscriptions = BillingPurchaseState.Error(1, "Error [1]")
                postNew(_timestamp)
            },
            onExit = {
                log()
            }
        )
    }

    /**
     * Plain pass-through with no safeCall, so network exceptions reach the caller and no state
     * changes.
     */
    suspend fun getSubscriptions(): List<RoboSubscription> {
        return RobokassaServer.get().getSubscriptions().items
    }

    suspend fun getCoinsProducts(): List<RoboCoinsProduct> {
        return RobokassaServer.get().getCoinsProducts().items
    }

    /**
     * Rebuilds both map tables from scratch. For example, a subscription purchase with maps 1 and
     * 2 and a map purchase with map 3 give availableMaps {1,2,3} and purchasedMaps {3}. Its
     * exceptions propagate to refresh's safeCall.
     */
    suspend fun getActivePurchases(): List<RoboPurchase> {
        Log.d("develop", "BillingRobo: getActivePurchases: 0 ")

        val response = RobokassaServer.get().getActivePurchases(AuthProvider.deviceID, AuthProvider.bearer())
        val items = response.subscriptions

        Log.d("develop", "BillingRobo: getActivePurchases: items = $items")

        _availableMaps.clear()
        _purchasedMaps.clear()
        // This reset means an empty purchase list ends as NotPurchased with both tables empty.
        purchaseStateSubscriptions = BillingPurchaseState.NotPurchased

        items.forEach { purchase ->
            if (purchase.subscription != null) {
                purchasedSubscription = purchase
                // With several subscription purchases the last one in the list decides the state
                // and purchasedSubscription.
                purchaseStateSubscriptions = if (purchase.isActive) BillingPurchaseState.PurchasedActive else BillingPurchaseState.PurchasedNotActive
            } else {
                purchase.maps?.forEach { m ->
                    _purchasedMaps[m.id] = m
                }
            }

            purchase.maps?.forEach { m ->
                _availableMaps[m.id] = m
            }
        }

        return items
    }

    /**
     * Both coin states are reset first, then raised per matching slug. Slugs other than tsar and
     * ussr are ignored, so an empty list leaves both NotPurchased.
     */
    suspend fun getActiveCoinsPurchases(): List<RoboCoinsProduct> {
        val response = RobokassaServer.get().getActiveCoinsPurchases(AuthProvider.deviceID, AuthProvider.bearer())
        val items = response.items

        purchaseStateCoinsTsar = BillingPurchaseState.NotPurchased
        purchaseStateCoinsUssr = BillingPurchaseState.NotPurchased

        items.forEach { product ->
            if (product.slug == SLUG_TSARS) {
                purchaseStateCoinsTsar = BillingPurchaseState.PurchasedActive
            }
            if (product.slug == SLUG_USSR) {
                purchaseStateCoinsUssr = BillingPurchaseState.PurchasedActive
            }
        }

        return items
    }

    /**
     * Only asks the server for a payment page URL; no local state changes until a later refresh.
     */
    suspend fun paySubscription(sub: RoboProductItem.Subscription): String {
        val response = RobokassaServer.get().paySubscription(
            RequestPaySubscription(
                subscriptionID = sub.data.id
            ),
            AuthProvider.deviceID,
            AuthProvider.bearer()
        )

        return response.url
    }

    /**
     * Sends the product slug rather than an id; the returned URL is for the caller to open.
     */
    suspend fun payCoinsProduct(product: RoboProductItem.CoinsProduct): String {
        val response = RobokassaServer.get().payCoinsProduct(
            RequestPayCoinsProduct(
                slug = product.data.slug
            ),
            AuthProvider.deviceID,
            AuthProvider.bearer()
        )

        return response.url
    }

    /**
     * Sends the map's id, as with subscriptions, and returns the payment URL.
     */
    suspend fun payMap(product: RoboProductItem.Map): String {
        val response = RobokassaServer.get().payMap(
            RequestPayMap(
                id = product.id
            ),
            AuthProvider.deviceID,
            AuthProvider.bearer()
        )

        return response.url
    }

    /**
     * Cancels any previous toggle first, so rapid toggles end with only the last request running.
     * On success it re-runs refresh so the subscription state reflects the change.
     */
    fun changeAutoprolog(subID: Int, enabled: Boolean) {
        jobChangeAutoprolog?.cancel()
        jobChangeAutoprolog = App.scope.launch {
            // Only onCall is given, so failures are left to safeCall's defaults and refresh is
            // skipped.
            safeCall(onCall = {
                RobokassaServer.get().changeAutoprolog(
                    RequestChangeAutoprolog(
                        subscriptionID = subID,
                        autoProlong = enabled
                    ),
                    AuthProvider.deviceID,
                    AuthProvider.bearer()
                )

                refresh()
            })
        }
    }

    /**
     * Called from refresh's onExit, so it records the states after each refresh attempt.
     */
    fun log() = Log.d(
        "develop",
        "RoboBilling: allowed = $allowed, purchaseStateMaps = $purchaseStateMaps, " +
                "purchaseStateCoinsTsar = $purchaseStateCoinsTsar, purchaseStateCoinsUssr = $purchaseStateCoinsUssr, " +
                "purchaseStateSubscriptions = $purchaseStateSubscriptions"
    )
}
