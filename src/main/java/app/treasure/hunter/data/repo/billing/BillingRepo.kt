/*
 * Answers access questions by asking two billing sources, robo and the one from
 * getPlatformBilling, and granting access once either says yes. Nullable platform answers count
 * only when exactly true. A subscription from either source unlocks every coins pack and every
 * map, while a single purchase unlocks only its own item.
 */
package app.treasure.hunter.data.repo.billing

import app.treasure.hunter.data.repo.billing.platform.getPlatformBilling
import app.treasure.hunter.data.repo.billing.robo.RoboBilling
import app.treasure.hunter.utils.log

class BillingRepo {

    val robo = RoboBilling()
    val platform = getPlatformBilling()

    suspend fun init() {
    }

    suspend fun logout() {
        robo.logout()
        platform.logout()
    }

    suspend fun isSubscribed(forceRefresh: Boolean = false): Boolean {
        // A null platform answer falls through to robo, which counts as subscribed when any of its
        // subscriptions is active.
        if (platform.isSubscribed() == true) return true
        if (robo.getSubscriptions().any { it.isActive }) return true
        return false
    }

    suspend fun isAvailableCoinsEmpire(): Boolean {

        log("BillingRepo: isAvailableCoinsEmpire: robo.isSubscribed() = ${robo.isSubscribed()}")
        log("BillingRepo: isAvailableCoinsEmpire: platform.isSubscribed() = ${platform.isSubscribed()}")
        log("BillingRepo: isAvailableCoinsEmpire: platform.isPurchasedCoinsAll() = ${platform.isPurchasedCoinsAll()}")
        log("BillingRepo: isAvailableCoinsEmpire: platform.isPurchasedCoinsEmpire() = ${platform.isPurchasedCoinsEmpire()}")

        // Checks run from widest to narrowest grant (subscription, all coins, then this pack), and
        // the first true skips the calls after it.
        if (robo.isSubscribed()) return true
        if (platform.isSubscribed() == true) return true
        if (platform.isPurchasedCoinsAll() == true) return true
        return platform.isPurchasedCoinsEmpire() == true
    }

    suspend fun isAvailableCoinsModern(): Boolean {
        if (robo.isSubscribed()) return true
        if (platform.isSubscribed() == true) return true
        if (platform.isPurchasedCoinsAll() == true) return true
        return platform.isPurchasedCoinsModern() == true
    }

    // true if either source reports the purchase, false only if both deny it, otherwise unknown
    suspend fun isPurchasedMap(sku: String?): Boolean? {
        val p1 = robo.isPurchasedMap(sku)
        // Both sources are asked before deciding, so robo null with platform true still gives
        // true.
        val p2 = platform.isPurchasedMap(sku)

        if (p1 == true) return true
        if (p2 == true) return true

        if (p1 == false && p2 == false) return false

        return null
    }

    suspend fun isAvailableMap(sku: String?): Boolean {

        log("sku = " + sku)
        log("isSubscribed " + isSubscribed())
        log("isPurchasedMap " + (sku != null && isPurchasedMap(sku) == true))

        // A subscription unlocks any map, even with a null sku; otherwise a null sku or an unknown
        // purchase gives false.
        if (isSubscribed()) return true
        if (sku == null) return false
        return isPurchasedMap(sku) == true
    }

    suspend fun getMapUrl(id: Int, sku: String?, isSubsOnly: Boolean): String? {
        // A null URL from the platform passes the request on to robo.
        return platform.getMapUrl(id, sku, isSubsOnly) ?: robo.getMapUrl(id, sku, isSubsOnly)
    }
}
