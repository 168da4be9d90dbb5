/*
 * Holds the profile screen's immutable UI state as one value, including loading and updating
 * flags, user details, coin figures kept as strings, an optional subscription, purchases and the
 * auto-prolong setting.
 */
package app.treasure.hunter.ui.screen.profile

import app.treasure.hunter.data.model.core.AppPurchase
import app.treasure.hunter.data.model.core.AppSubscription

/**
 * The defaults describe an empty screen that is not loading; a null subscription or isAutoProlong
 * is a separate state from false or empty.
 */
data class ProfileState(
    val isLoading: Boolean = false,
    val isUpdating: Boolean = false,
    val firstname: String = "",
    val lastname: String = "",
    val email: String = "",
    val coinsTotal: String = "",
    val coinsCollection: String = "",
    val costCollection: String = "",
    val subscription: AppSubscription? = null,
    val purchases: List<AppPurchase> = emptyList(),
    val isAutoProlong: Boolean? = null,
)
