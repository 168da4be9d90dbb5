/*
 * Fetches the coin catalog, coin sets, coin details and leader sets from Api and maps each
 * response to a core model, attaching purchase proof to the leader-based requests. The catalog is
 * loaded once through getCatalogSection and kept in memory. The three leader-based calls then read
 * that cached catalog to find the section holding the leader, and take payment data and purchase
 * flags for that section's sku from the two billing sources in AppRepo. Those calls send payment
 * data, a true password flag or a bearer only after getCatalogSection has succeeded on the same
 * instance. Before that they go out with nulls, false and an empty bearer.
 */
package app.treasure.hunter.data.repo

import app.treasure.hunter.data.mapper.mapToCatalog
import app.treasure.hunter.data.mapper.mapToCoinDetails
import app.treasure.hunter.data.mapper.mapToCoinPreview
import app.treasure.hunter.data.mapper.mapToLeaderSet
import app.treasure.hunter.data.model.core.CoinDetails
import app.treasure.hunter.data.model.core.CoinPreview
import app.treasure.hunter.data.model.core.CoinsCatalog
import app.treasure.hunter.data.model.core.CoinsCatalogSection
import app.treasure.hunter.data.model.core.CoinsLeaderSet
import app.treasure.hunter.data.model.core.DataResult
import app.treasure.hunter.data.model.core.PaymentData
import app.treasure.hunter.data.src.api.Api
import app.treasure.hunter.utils.log

class CoinsRepo {

    /**
     * Null until the first successful catalog fetch and never reset afterwards, so an instance
     * keeps the first catalog it loads for its whole life.
     */
    private var catalog: CoinsCatalog? = null

    /**
     * Picks the first section in the cached or freshly fetched catalog whose tag matches. When
     * none matches, find yields null, and that null is what mapOrError receives.
     */
    suspend fun getCatalogSection(tag: CoinsCatalogSection.Tag): DataResult<CoinsCatalogSection> {
        return getCatalog().mapOrError { catalog ->
            catalog.sections.find { it.tag == tag }
        }
    }

    suspend fun getCoinSet(leaderId: Int, leaderSetId: Int): DataResult<List<CoinPreview>> {

        // All three stay at their defaults unless the leader id is found in the cached catalog.
        var paymentData: PaymentData? = null
        var hasPurchase = false
        var withBearer = false

        // Purchase state is taken from the section that contains the leader
        catalog?.sections?.forEach { section ->
            section.leaders.forEach {
                if (it.id == leaderId) {
                    paymentData = AppRepo.billing.platform.getPaymentData(section.sku)
                    // Platform flags are nullable, so "== true" treats null as not bought. A
                    // purchase counts when subscribed, when all coins are bought, or when the
                    // section sku equals the Empire sku and Empire is bought, or equals the Modern
                    // sku and Modern is bought. Any other sku gives false for the last term.
                    // Example: the sku equals the Modern sku, isSubscribed is null,
                    // isPurchasedCoinsAll is false and isPurchasedCoinsModern is true, so
                    // hasPurchase becomes true.
                    hasPurchase = AppRepo.billing.platform.isSubscribed() == true ||
                            AppRepo.billing.platform.isPurchasedCoinsAll() == true ||
                            if (section.sku == AppRepo.billing.platform.getSkuCoinsEmpire()) {
                                AppRepo.billing.platform.isPurchasedCoinsEmpire() == true
                            } else if (section.sku == AppRepo.billing.platform.getSkuCoinsModern()) {
                                AppRepo.billing.platform.isPurchasedCoinsModern() == true
                            } else {
                                false
                            }
                    // The robo flags are plain Booleans, but they are matched against the
                    // platform's sku values, using the same three-way rule to decide whether a
                    // bearer is sent.
                    withBearer = AppRepo.billing.robo.isSubscribed() ||
                            AppRepo.billing.robo.isPurchasedCoinsAll() ||
                            if (section.sku == AppRepo.billing.platform.getSkuCoinsEmpire()) {
                                AppRepo.billing.robo.isPurchasedCoinsEmpire()
                            } else if (section.sku == AppRepo.billing.platform.getSkuCoinsModern()) {
                                AppRepo.billing.robo.isPurchasedCoinsModern()
                            } else {
                                false
                            }
                }
            }
        }

        // Without a robo purchase, the request carries an empty bearer instead of the auth token.
        val bearer = if (withBearer) AppRepo.auth.bearer() else ""

        // password receives the Boolean platform purchase result, and each payment field is null
        // when the leader was not found.
        return Api.getCoinSet(
            leaderId = leaderId,
            leaderSetId = leaderSetId,
            packageName = paymentData?.packageName,
            token = paymentData?.token,
            productId = paymentData?.productId,
            subscriptionId = paymentData?.subscriptionId,
            bearer = bearer,
            password = hasPurchase
        ).map {
            // A response with null items maps to an empty list instead of a failure.
            it.items?.map { it.mapToCoinPreview() } ?: listOf()
        }.onSuccessSuspend {
            // Runs only on success, recording COINS_STABLE_VERSION after a coin set loads.
            Preferences.putCoinsVersion(COINS_STABLE_VERSION)
        }
    }

    suspend fun getCoinDetails(coinId: Int, leaderId: Int, leaderSetId: Int) :
            DataResult<CoinDetails> {

        var paymentData: PaymentData? = null
        var hasPurchase = false
        var withBearer = false

        // Same leader lookup and purchase rules as in getCoinSet. A change to these rules has to
        // be repeated in all three copies to keep the requests consistent.
        catalog?.sections?.forEach { section ->
            section.leaders.forEach {
                if (it.id == leaderId) {
                    paymentData = AppRepo.billing.platform.getPaymentData(section.sku)
                    hasPurchase = AppRepo.billing.platform.isSubscribed() == true ||
                            AppRepo.billing.platform.isPurchasedCoinsAll() == true ||
                            if (section.sku == AppRepo.billing.platform.getSkuCoinsEmpire()) {
                                AppRepo.billing.platform.isPurchasedCoinsEmpire() == true
                            } else if (section.sku == AppRepo.billing.platform.getSkuCoinsModern()) {
                                AppRepo.billing.platform.isPurchasedCoinsModern() == true
                            } else {
                                false
                            }
                    withBearer = AppRepo.billing.robo.isSubscribed() ||
                            AppRepo.billing.robo.isPurchasedCoinsAll() ||
                            if (section.sku == AppRepo.billing.platform.getSkuCoinsEmpire()) {
                                AppRepo.billing.robo.isPurchasedCoinsEmpire()
                            } else if (section.sku == AppRepo.billing.platform.getSkuCoinsModern()) {
                                AppRepo.billing.robo.isPurchasedCoinsModern()
                            } else {
                                false
                            }
                }
            }
        }

        val bearer = if (withBearer) AppRepo.auth.bearer() else ""

        return Api.getCoinDetails(
            coinId = coinId,
            leaderId = leaderId,
            leaderSetId = leaderSetId,
            packageName = paymentData?.packageName,
            token = paymentData?.token,
            productId = paymentData?.productId,
            subscriptionId = paymentData?.subscriptionId,
            bearer = bearer,
            password = hasPurchase
        ).map {
            // The whole response is mapped to one CoinDetails, with no empty fallback.
            it.mapToCoinDetails()
        }
    }

    suspend fun getLeaderSet(leaderId: Int) : DataResult<List<CoinsLeaderSet>> {

        var paymentData: PaymentData? = null
        var hasPurchase = false
        var withBearer = false

        // Same lookup again, deciding the proof sent with the leader set request.
        catalog?.sections?.forEach { section ->
            section.leaders.forEach {
                if (it.id == leaderId) {
                    paymentData = AppRepo.billing.platform.getPaymentData(section.sku)
                    hasPurchase = AppRepo.billing.platform.isSubscribed() == true ||
                            AppRepo.billing.platform.isPurchasedCoinsAll() == true ||
                            if (section.sku == AppRepo.billing.platform.getSkuCoinsEmpire()) {
                                AppRepo.billing.platform.isPurchasedCoinsEmpire() == true
                            } else if (section.sku == AppRepo.billing.platform.getSkuCoinsModern()) {
                                AppRepo.billing.platform.isPurchasedCoinsModern() == true
                            } else {
                                false
                            }
                    withBearer = AppRepo.billing.robo.isSubscribed() ||
                            AppRepo.billing.robo.isPurchasedCoinsAll() ||
                            if (section.sku == AppRepo.billing.platform.getSkuCoinsEmpire()) {
                                AppRepo.billing.robo.isPurchasedCoinsEmpire()
                            } else if (section.sku == AppRepo.billing.platform.getSkuCoinsModern()) {
                                AppRepo.billing.robo.isPurchasedCoinsModern()
                            } else {
                                false
                            }
                }
            }
        }

        // Logs only the product id, which is null when the catalog is not cached or the leader was
        // not found.
        log("CoinsRepo: getLeaderSet: paymentData = ${paymentData?.productId}")

        val bearer = if (withBearer) AppRepo.auth.bearer() else ""

        return Api.getLeaderSets(
            leaderId = leaderId,
            packageName = paymentData?.packageName,
            token = paymentData?.token,
            productId = paymentData?.productId,
            subscriptionId = paymentData?.subscriptionId,
            bearer = bearer,
            password = hasPurchase
        ).map {
            // Null items again become an empty list.
            it.items?.map { it.mapToLeaderSet() } ?: listOf()
        }
    }

    private suspend fun getCatalog(): DataResult<CoinsCatalog> {
        // A cache hit returns at once with no network request.
        catalog?.let { return DataResult.Success(it) }
        return Api.getCoinsCatalog().map {
            it.mapToCatalog()
        }.onSuccess {
            // Only successful results are stored, so a failed fetch is retried on the next call.
            catalog = it
        }
    }

}

/**
 * Keeps the version of the coin data last loaded. Nothing reads it yet.
 */
private object Preferences {
    /**
     * Starts at 0 and changes only through putCoinsVersion, which getCoinSet calls after a
     * successful load.
     */
    var coinsVersion = 0
        private set

    fun putCoinsVersion(version: Int) { coinsVersion = version }
}

/**
 * The value written to Preferences after each successful coin set load.
 */
private const val COINS_STABLE_VERSION = 1
