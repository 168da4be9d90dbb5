/*
 * Sealed root that splits purchases into three sealed kinds: map, coins and subscription.
 */
package ru.cydenix.kladoiskatel.billing

sealed class BillingPurchase {

    sealed class BillingPurchaseMap : BillingPurchase()

    sealed class BillingPurchaseCoins : BillingPurchase()

    sealed class BillingPurchaseSubscription : BillingPurchase()
}
