/*
 * Sets up one Google Play Billing connection and fans its callbacks out to three product handlers:
 * subscriptions, maps and coins. `init` builds the client with this object as the purchase
 * listener, creates the handlers and then starts the connection. Purchase updates, setup results
 * and disconnects are passed to `subs`, `maps` and `coins` in that order. After a disconnect, the
 * connection is started again straight away.
 */
package ru.cydenix.kladoiskatel.billing.google

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener

import ru.cydenix.kladoiskatel.App

// Менеджер покупок
object BillingGp :
    PurchasesUpdatedListener,
    BillingClientStateListener
{
    // Created in `init`; all three handlers share this single client.
    private lateinit var client: BillingClient
    lateinit var subs: BillingGpSubs
    lateinit var maps: BillingGpMaps
    lateinit var coins: BillingGpCoins
    private lateinit var settings: BillingGpSettings

    fun init() {
        settings = BillingGpSettings(App.app)

        // The handlers are built only after the client, because each one needs it; the connection
        // is started only after the handlers, because its callbacks dereference them and a
        // lateinit field read before assignment would throw.
        client = BillingClient.newBuilder(App.app)
            .setListener(this)
            .enablePendingPurchases()
            .build()

        subs = BillingGpSubs(this, client)
        maps = BillingGpMaps(this, client)
        coins = BillingGpCoins(this, client)

        // ----- init
        client.startConnection(this)
    }

    // PurchasesUpdatedListener
    // --------------------------------------------------------------------------------------------
    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?
    ) {
        // Every update goes to all three handlers; each one decides which purchases are its own.
        subs.onPurchasesUpdated(billingResult, purchases)
        maps.onPurchasesUpdated(billingResult, purchases)
        coins.onPurchasesUpdated(billingResult, purchases)
    }

    // BillingClientStateListener
    // --------------------------------------------------------------------------------------------
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        subs.onBillingSetupFinished(billingResult)
        maps.onBillingSetupFinished(billingResult)
        coins.onBillingSetupFinished(billingResult)
    }
    // Handlers get the disconnect first, so they can mark themselves as errored before the
    // reconnect attempt.
    override fun onBillingServiceDisconnected() {
        subs.onBillingServiceDisconnected()
        maps.onBillingServiceDisconnected()
        coins.onBillingServiceDisconnected()

        // переподключение после потери сервиса
        client.startConnection(this)
    }
}
