/*
 * Merges two billing back ends, BillingGp and BillingRobo, behind one Billing singleton for
 * subscriptions, map purchases and coin catalogs. init attaches observers to each source's
 * timestamp and refreshes both LiveData and StateFlow here on any change, so callers watch one
 * signal and then read the merged getters. When BillingRobo changes, its purchases are first
 * copied into the local database, which checkMapAvailabilityForUse later reads as a fallback. The
 * state getters combine both sources in a fixed priority: an active purchase from either source
 * wins, then a settled not-purchased result, then refreshing states, then loading. init registers
 * the observers and then starts the first refresh; until a source reports, the timestamps stay at
 * 0.
 */
package ru.cydenix.kladoiskatel.billing

import android.app.Activity
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.cydenix.kladoiskatel.App
import ru.cydenix.kladoiskatel.billing.google.BillingGp
import ru.cydenix.kladoiskatel.billing.robo.BillingRobo
import ru.cydenix.kladoiskatel.data.models.CoinsCatalog
import ru.cydenix.kladoiskatel.data.models.CoinsGovernor
import ru.cydenix.kladoiskatel.data.models.CoinsPaymentData
import ru.cydenix.kladoiskatel.data.models.RoboProductItem
import ru.cydenix.kladoiskatel.data.models.StoredMap
import ru.cydenix.kladoiskatel.data.models.StoredPurchase
import ru.cydenix.kladoiskatel.data.models.StoredSubscription
import ru.cydenix.kladoiskatel.data.provider.AuthProvider
import ru.cydenix.kladoiskatel.settings.Settings
import ru.cydenix.kladoiskatel.ui.activity.auth.ActivityAuth
import ru.cydenix.kladoiskatel.ui.activity.purchase.PurchaseActivityNew
import ru.cydenix.kladoiskatel.ui.activity.roboshop.ActivityRoboShop
import ru.cydenix.kladoiskatel.ui.activity.robopayment.ActivityRoboPayment
import ru.cydenix.kladoiskatel.ui.dialog.DialogPaymentSystem
import ru.cydenix.kladoiskatel.utils.getSku
import ru.cydenix.kladoiskatel.utils.postNew

object BillingImpl : Billing {

    /**
     * Both start at 0 and are updated together through postNew on every source change, one for
     * LiveData observers and one for Flow collectors.
     */
    private val _timestamp = MutableLiveData(0L)
    private val _timestampFlow = MutableStateFlow(0L)

    override val timestamp: LiveData<Long> = _timestamp
    override val timestampFlow: StateFlow<Long> = _timestampFlow.asStateFlow()

    override fun init() {
        BillingGp.init()

        // observeForever observers are never removed, so calling init a second time would register
        // duplicates and every change would be posted twice.
        BillingGp.subs.timestamp.observeForever {
            _timestamp.postNew()
            _timestampFlow.postNew()
        }

        BillingGp.maps.timestamp.observeForever {
            _timestamp.postNew()
            _timestampFlow.postNew()
        }

        BillingGp.coins.timestamp.observeForever {
            _timestamp.postNew()
            _timestampFlow.postNew()
        }

        // A Robo change updates the local tables before notifying observers, so anyone reacting to
        // the timestamp already sees the new database rows.
        BillingRobo.timestamp.observeForever {

            App.dbMain.mapsPurchasesDao().apply {
                // Each purchased Robo map is inserted by sku, and this table is not cleared here,
                // so a map stays stored after Robo stops listing it until logout clears the table.
                BillingRobo.purchasedMaps.forEach {
                    insert(StoredPurchase(it.value.sku))
                }
            }

            App.dbMain.subscriptionsDao().apply {
                // Cleared first so the table holds only the latest Robo snapshot; an inactive or
                // missing subscription leaves it empty.
                clear()
                BillingRobo.purchasedSubscription?.let {
                    if (it.isActive) {
                        insert(StoredSubscription(it.id.toString(), "robo", Long.MAX_VALUE))
                        // Records the Robo update in Settings; checkMapAvailabilityForUse compares
                        // roboLastUpdateSubs against a one-week window.
                        Settings.updateRoboLastUpdateSubs()
                    }
                }
            }

            _timestamp.postNew()
            _timestampFlow.postNew()

            log("Robo")
        }

        // Runs after the observers are attached so that the first results from every source reach
        // them.
        refresh(true)
    }


    override val productStateSubscriptions: BillingProductState.Null
        get() = BillingProductState.Null


    /**
     * Being active in either source outranks loading; for example, BillingGp still loading while
     * Robo is active gives PurchasedActive. If neither source is active or loading, the result is
     * NotPurchased.
     */
    override val purchaseStateSubscriptions: BillingPurchaseState get() {
        val gp = BillingGp.subs
        val roboSubs = BillingRobo.purchaseStateSubscriptions
        return when {
            (gp.isSubActive() || roboSubs.isPurchasedActive) -> BillingPurchaseState.PurchasedActive
            (gp.purchasesState.isLoadingOrRefreshing || roboSubs.isLoadingOrRefreshing) -> BillingPurchaseState.Loading
            else -> BillingPurchaseState.NotPurchased
        }
    }

    /**
     * Because this is derived from the merged state, it is false while the sources are still
     * loading.
     */
    override val isSubscription: Boolean get() {
        return purchaseStateSubscriptions.isPurchasedActive
    }


    override val productStateCoinsAll: BillingProductState.Null
        get() = BillingProductState.Null

    override val productStateCoinsTsar: BillingProductState.Null
        get() = BillingProductState.Null

    override val productStateCoinsUssr: BillingProductState.Null
        get() = BillingProductState.Null


    /**
     * Only BillingGp is consulted for the all-catalog purchase.
     */
    override val purchaseStateCoinsAll: BillingPurchaseState
        get() = BillingGp.coins.purchaseStateAll


    /**
     * The branches are checked in order, so an active purchase in either source comes first. After
     * that, a settled not-purchased result from either source wins even if the other source is
     * still refreshing. Loading is returned only when no source has a settled or refreshing
     * answer.
     */
    override val purchaseStateCoinsTsar: BillingPurchaseState
        get() {
            val purchaseStateCoinsTsar_gp = BillingGp.coins.purchaseStateTsar
            val purchaseStateCoinsTsar_robo = BillingRobo.purchaseStateCoinsTsar
            return when {
                purchaseStateCoinsTsar_gp.isPurchasedActive -> BillingPurchaseState.PurchasedActive
                purchaseStateCoinsTsar_robo.isPurchasedActive -> BillingPurchaseState.PurchasedActive
                purchaseStateCoinsTsar_gp.isNotPurchased -> BillingPurchaseState.NotPurchased
                purchaseStateCoinsTsar_robo.isNotPurchased -> BillingPurchaseState.NotPurchased
                purchaseStateCoinsTsar_gp.isRefreshingPurchasedActive -> BillingPurchaseState.Refreshing(BillingPurchaseState.PurchasedActive)
                purchaseStateCoinsTsar_robo.isRefreshingPurchasedActive -> BillingPurchaseState.Refreshing(BillingPurchaseState.PurchasedActive)
                purchaseStateCoinsTsar_gp.isRefreshingNotPurchased -> BillingPurchaseState.Refreshing(BillingPurchaseState.NotPurchased)
                purchaseStateCoinsTsar_robo.isRefreshingNotPurchased -> BillingPurchaseState.Refreshing(BillingPurchaseState.NotPurchased)
                (purchaseStateCoinsTsar_gp.isLoadingOrRefreshing || purchaseStateCoinsTsar_robo.isLoadingOrRefreshing) -> BillingPurchaseState.Loading
                else -> BillingPurchaseState.Null
            }
        }

    /**
     * Follows the same priority order as purchaseStateCoinsTsar, applied to the Ussr section.
     */
    override val purchaseStateCoinsUssr: BillingPurchaseState
        get() {
            val purchaseStateCoinsUssr_gp = BillingGp.coins.purchaseStateUssr
            val purchaseStateCoinsUssr_robo = BillingRobo.purchaseStateCoinsUssr
            return when {
                purchaseStateCoinsUssr_gp.isPurchasedActive -> BillingPurchaseState.PurchasedActive
                purchaseStateCoinsUssr_robo.isPurchasedActive -> BillingPurchaseState.PurchasedActive
                purchaseStateCoinsUssr_gp.isNotPurchased -> BillingPurchaseState.NotPurchased
                purchaseStateCoinsUssr_robo.isNotPurchased -> BillingPurchaseState.NotPurchased
                purchaseStateCoinsUssr_gp.isRefreshingPurchasedActive -> BillingPurchaseState.Refreshing(BillingPurchaseState.PurchasedActive)
                purchaseStateCoinsUssr_robo.isRefreshingPurchasedActive -> BillingPurchaseState.Refreshing(BillingPurchaseState.PurchasedActive)
                purchaseStateCoinsUssr_gp.isRefreshingNotPurchased -> BillingPurchaseState.Refreshing(BillingPurchaseState.NotPurchased)
                purchaseStateCoinsUssr_robo.isRefreshingNotPurchased -> BillingPurchaseState.Refreshing(BillingPurchaseState.NotPurchased)
                (purchaseStateCoinsUssr_gp.isLoadingOrRefreshing || purchaseStateCoinsUssr_robo.isLoadingOrRefreshing) -> BillingPurchaseState.Loading
                else -> BillingPurchaseState.Null
            }
        }


    override fun getProductStateMap(id: Int?, sku: String?): BillingProductState {
        return BillingProductState.Null
    }

    /**
     * When sku is given, the result comes from BillingGp.maps alone once its purchase state is
     * ready. The Robo list, matched by id, is consulted only while BillingGp is not ready, and a
     * null id matches no Robo map.
     */
    override fun getPurchaseStateMap(id: Int?, sku: String?): BillingPurchaseState {
        val productState = if (sku != null) BillingGp.maps.purchasesState else BillingProductState.Ready()
        val mapsPurchaseState_robo = BillingRobo.purchaseStateMaps
        val robomap = BillingRobo.purchasedMaps.values.find { id != null && it.id == id }
        val isPurchased = if (sku != null) BillingGp.maps.isPurchased(sku) else false
        return when {
            productState.isReady && !isPurchased -> BillingPurchaseState.NotPurchased
            productState.isReady && isPurchased -> BillingPurchaseState.PurchasedActive
            mapsPurchaseState_robo.isReady && robomap == null -> BillingPurchaseState.NotPurchased
            mapsPurchaseState_robo.isReady && robomap != null -> BillingPurchaseState.PurchasedActive
            (productState.isLoadingOrRefreshing || mapsPurchaseState_robo.isLoadingOrRefreshing) -> BillingPurchaseState.Loading
            else -> BillingPurchaseState.NotPurchased
        }
    }

    override fun isMapPurchased(sku: String): Boolean {

        // These log lines evaluate both checks, so each call queries each source twice.
        Log.d("develop", "BillingImpl: isMapPurchased: BillingGp.maps.isPurchased(sku) = ${BillingGp.maps.isPurchased(sku)}")
        Log.d("develop", "BillingImpl: isMapPurchased: BillingRobo.isMapPurchased(sku) = ${BillingRobo.isMapPurchased(sku)}")

        // A purchase in either source is enough.
        return BillingGp.maps.isPurchased(sku) || BillingRobo.isMapPurchased(sku)
    }

    /**
     * A null filename or sku is stored as an empty string.
     */
    override suspend fun saveMapData(sku: String?, mapId: Long, filename: String?, isFree: Boolean, isSubs: Boolean) {
        App.dbMain
            .mapsDataDao()
            .insertAll(StoredMap(filename ?: "", sku ?: "", mapId, isFree, isSubs))
    }

    override suspend fun getSavedMapDataByFile(file: String): StoredMap? {
        // Returns the first row for the file, or null when none matches.
        return App.dbMain.mapsDataDao().findByMapFile(file).firstOrNull()
    }


    override fun checkMapProduct(id: Int, sku: String): Boolean {
        // True only once BillingGp has loaded a product for this sku.
        return BillingGp.maps.getProduct(sku) != null
    }

    /**
     * Returns "?" when BillingGp has no product for the sku, for example before its catalog loads.
     * Returns null when the product exists but has no one-time offer price.
     */
    override fun getMapPrice(id: Int, sku: String): String? {
        val product = BillingGp.maps.getProduct(sku)
        return if (product != null) {
            val price = product.oneTimePurchaseOfferDetails?.formattedPrice
            price
        } else {
            "?"
        }
    }


    /**
     * The Robo allowed flag also decides whether startShopping and startShoppingMap offer the
     * payment choice dialog.
     */
    override val isAllowedSubs: Boolean get() {
        return BillingRobo.allowed
    }

    override fun getMapUrl(id: Int, sku: String): String? {
        // Gives the url of the Robo available map with this id, or null when there is none.
        return BillingRobo.availableMaps.values.find { it.id == id }?.url
    }

    override suspend fun checkMapAvailabilityForUse(mapSku: String, mapFile: String): Boolean {
        Log.d("develop", "BillingImpl: checkMapAvailabilityForUse: state = ${BillingRobo.purchaseStateSubscriptions}")

        // The order of the checks below matters: each earlier check returns true without touching
        // the database that later checks read.
        BillingRobo.log()

        // 1. активная подписка Робокассы - карта доступна
        if (BillingRobo.purchaseStateSubscriptions.isPurchasedActive) return true

        // 2. карта среди доступных в Робокассе или куплена в Google Play
        if (BillingRobo.availableMaps.values.find {
                // Robo available maps are matched by sku, while getMapUrl matches them by id.
                it.sku == mapSku
            } != null || BillingGp.maps.isPurchased(mapSku)
        ) return true

        // 3. сохранённые данные карты (бесплатная) или сохранённая покупка карты
        val isMapDataExist = if (mapSku.isEmpty()) null else App.dbMain.mapsDataDao().findByMapSku(mapSku)

        // An empty sku skips both sku lookups, so only the file lookup in step 4 can approve a map
        // without an sku.
        if ((isMapDataExist?.isFree == true || (mapSku.isNotEmpty() && App.dbMain.mapsPurchasesDao().findByMapSku(mapSku) != null)))
            return true

        // 4. без sku - поиск бесплатной карты по файлу
        if (mapSku.isEmpty() && App.dbMain.mapsDataDao().findByMapFile(mapFile).any { it.isFree }) return true
        // 5. нет сохранённых подписок Робокассы и данные уже не загружаются
        if (!App.dbMain.subscriptionsDao().getAllBySrc("robo").any()) {
            // False is returned only when no stored Robo subscription exists and nothing is still
            // loading. While any source is loading, the method falls through to true, so a map is
            // not locked during startup.
            if (!BillingRobo.purchaseStateSubscriptions.isLoadingOrRefreshing &&
                !BillingGp.maps.purchasesState.isLoading &&
                !BillingGp.subs.purchasesState.isLoading
            ) {
                // если последний апдейт для Робо был не раньше недели назад, значит временная ошибка, карты доступны - вернуть true
                if (BillingRobo.purchaseStateSubscriptions.isError && Settings.roboLastUpdateSubs > System.currentTimeMillis() - 1000 * 60 * 60 * 24 * 7) return true

                // данных по покупке нет - карта недоступна
                return false
            }
        }
        // Reached when a Robo subscription row is stored, or when a source is still loading, or
        // when the grace window applies. 1000*60*60*24*7 is 604,800,000 ms, one week, which fits
        // in Int, so an update three days ago passes while one ten days ago does not.
        return true
    }

    /**
     * Only starts the loads. Results arrive later through the timestamp observers that init
     * attached, not through this call.
     */
    override fun refresh(reset: Boolean) {
        BillingGp.subs.refreshProducts()
        BillingGp.subs.refreshPurchases()
        BillingGp.maps.refreshProducts()
        BillingGp.maps.refreshPurchases()
        BillingGp.coins.refreshProducts()
        BillingGp.coins.refreshPurchases()
        BillingRobo.refreshInBackground()
    }

    /**
     * When Robo is allowed, the second callback opens the Robo shop, or the auth screen if the
     * user is not signed in, and the third callback opens the BillingGp purchase screen. After
     * signing in, the user has to start shopping again.
     */
    override fun startShopping(activity: Activity) {
        if (BillingRobo.allowed) {
            DialogPaymentSystem.show(activity, {}, {
                if (AuthProvider.isAuth) {
                    ActivityRoboShop.start(activity)
                } else {
                    ActivityAuth.start(activity)
                }
            }, {
                PurchaseActivityNew.start(activity)
            })
        } else {
            PurchaseActivityNew.start(activity)
        }
    }

    /**
     * On the Robo path a null mapId becomes 0 and is converted to Int. On the BillingGp path a
     * null sku becomes "", and nothing happens if no product matches that sku.
     */
    override fun startShoppingMap(activity: Activity, mapId: Long?, mapSku: String?) {
        if (BillingRobo.allowed) {
            DialogPaymentSystem.show(activity, {}, {
                if (AuthProvider.isAuth) {
                    ActivityRoboPayment.start(activity, RoboProductItem.Map(false, mapId?.toInt() ?: 0))
                } else {
                    ActivityAuth.start(activity)
                }
            }, {
                BillingGp.maps.getProduct(mapSku ?: "")?.let {
                    BillingGp.maps.buy(activity, it)
                }
            })
        } else {
            BillingGp.maps.getProduct(mapSku ?: "")?.let {
                BillingGp.maps.buy(activity, it)
            }
        }
    }

    /**
     * Uses only BillingGp data. Without an active subscription, the all-catalog purchase outranks
     * the section purchase, so a TSAR request with both all1 and tsar bought returns the all1 sku
     * and token. With a subscription, the sku is the section productId and planId comes from
     * getSku on the active purchase.
     */
    override fun getCoinsPaymentData(section: CoinsCatalog.Section, governor: CoinsGovernor): CoinsPaymentData {
        var token: String? = null
        var sku: String? = null
        var planId: String? = null
        var packageName: String? = null

        // For example, SSSR yields "ru.examplevendor.kopatel.coincatalogue.ussr". This id is used
        // only in the subscription branch.
        val productId = "ru.examplevendor.kopatel.coincatalogue." + when (section) {
            CoinsCatalog.Section.TSAR -> "tsar"
            CoinsCatalog.Section.SSSR -> "ussr"
        }

        if (!BillingGp.subs.isSubActive()) {

            // подписки нет - проверяются покупки каталогов монет
            when {
                BillingGp.coins.purchaseCoinsAll != null -> {
                    sku = "ru.examplevendor.kopatel.coincatalogue.all1"
                    packageName = "ru.cydenix.kladoiskatel"
                    token = BillingGp.coins.purchaseCoinsAll?.purchaseToken
                }

                section == CoinsCatalog.Section.TSAR && BillingGp.coins.purchaseCoinsTsar != null -> {
                    sku = "ru.examplevendor.kopatel.coincatalogue.tsar"
                    packageName = "ru.cydenix.kladoiskatel"
                    token = BillingGp.coins.purchaseCoinsTsar?.purchaseToken
                }

                section == CoinsCatalog.Section.SSSR && BillingGp.coins.purchaseCoinsUssr != null -> {
                    sku = "ru.examplevendor.kopatel.coincatalogue.ussr"
                    packageName = "ru.cydenix.kladoiskatel"
                    token = BillingGp.coins.purchaseCoinsUssr?.purchaseToken
                }
            }
        } else {
            val activeSub = BillingGp.subs.getActiveSub()
            sku = productId
            packageName = "ru.cydenix.kladoiskatel"
            if (activeSub != null) {
                planId = getSku(activeSub)
                token = activeSub.purchaseToken
            }
        }
        // When there is no token, all four fields are null and no partial data is returned. For
        // example, an active subscription with getActiveSub returning null gives an empty result.
        return if (token.isNullOrEmpty()) CoinsPaymentData(null, null, null, null) else CoinsPaymentData(packageName, token, sku, planId)
    }

    /**
     * Wipes the local copies of purchases and subscriptions, then refreshes so that the tables and
     * state are rebuilt only from what the sources report afterwards.
     */
    override fun logout() {
        App.dbMain.apply {
            mapsPurchasesDao().clear()
            subscriptionsDao().clear()
        }

        refresh(true)
    }

    override fun log(label: String?) {}
}
