/*
 * Models the load lifecycle of a billing product as a sealed hierarchy, with flags that test the
 * state without a when.
 */
package ru.cydenix.kladoiskatel.billing

sealed class BillingProductState {
    val isNull get() = this is Null
    val isReady get() = this is Ready
    val isError get() = this is Error
    val isLoading get() = this is Loading
    val isRefreshing get() = this is Refreshing
    val isLoadingOrRefreshing get() = isLoading || isRefreshing
    /**
     * True once loading has settled, either with a price or with an error.
     */
    val isResult get() = isReady || isError

    object Null : BillingProductState()
    object Loading : BillingProductState()

    /**
     * Wraps the previous state so it stays readable during a reload.
     */
    data class Refreshing(val oldState: BillingProductState) : BillingProductState()

    data class Ready(
        val price: String = "",
    ) : BillingProductState()

    data class Error(
        val code: Int,
        val message: String
    ) : BillingProductState()
}
