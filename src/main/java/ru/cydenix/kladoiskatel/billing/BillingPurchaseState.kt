/*
 * Tracks whether a purchase is owned, active or still loading, as a sealed state; toReload picks
 * the next state when a new query starts.
 */
package ru.cydenix.kladoiskatel.billing

sealed class BillingPurchaseState {
    val isNull get() = this is Null
    val isLoading get() = this is Loading
    val isRefreshing get() = this is Refreshing
    val isNotPurchased get() = this is NotPurchased
    val isPurchasedActive get() = this is PurchasedActive
    val isPurchasedNotActive get() = this is PurchasedNotActive
    /**
     * Covers the three settled outcomes; Error is kept apart and does not count as ready.
     */
    val isReady get() = isNotPurchased || isPurchasedActive || isPurchasedNotActive
    val isLoadingOrRefreshing get() = this is Loading || this is Refreshing
    val isError get() = this is Error
    /**
     * Compares oldState by equality with the singleton, so only a direct wrap such as
     * Refreshing(NotPurchased) matches.
     */
    val isRefreshingNotPurchased get() = this is Refreshing && this.oldState == NotPurchased
    val isRefreshingPurchasedActive get() = this is Refreshing && this.oldState == PurchasedActive

    /**
     * Null becomes Loading; a settled state is wrapped, so NotPurchased gives
     * Refreshing(NotPurchased); a Refreshing is rebuilt around its own oldState, so wrappers never
     * nest.
     */
    fun toReload(): BillingPurchaseState = when (this) {
        is Null -> Loading
        is Refreshing -> Refreshing(oldState)
        else -> Refreshing(this)
    }

    object Null : BillingPurchaseState()

    object Loading : BillingPurchaseState()

    object NotPurchased : BillingPurchaseState()

    object PurchasedActive : BillingPurchaseState()

    object PurchasedNotActive : BillingPurchaseState()

    data class Refreshing(val oldState: BillingPurchaseState) : BillingPurchaseState()

    data class Error(
        val code: Int,
        val message: String
    ) : BillingPurchaseState()
}
