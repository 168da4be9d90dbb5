/*
 * Immutable state for a subscription screen, holding a mode, a loading flag, product and
 * subscription lists, and an optional selected product.
 */
package app.treasure.hunter.ui.screen.robopayment.subs

import app.treasure.hunter.data.model.core.AppProduct
import app.treasure.hunter.data.model.core.AppSubscription

/**
 * With all defaults, the state is PRELOADING, not loading, with empty lists and no selection.
 */
data class SubsState(
    val mode: Mode = Mode.PRELOADING,
    val isLoading: Boolean = false,
    val products: List<AppProduct> = emptyList(),
    val subscriptions: List<AppSubscription> = emptyList(),
    val selectedProduct: AppProduct? = null
) {
    enum class Mode {
        PRELOADING,
        PRODUCTS,
        SUBSCRIBED
    }
}
