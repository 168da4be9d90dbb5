/*
 * Holds an immutable snapshot of a coin's details plus loading, change and error flags; as a data
 * class it is updated with copy() and compared by value.
 */
package app.treasure.hunter.ui.component.coin.userprops

import app.treasure.hunter.data.model.core.CoinUserProps
import app.treasure.hunter.data.model.core.ErrorData
import app.treasure.hunter.data.model.core.UserCoin

/**
 * Every field has a default; isChanged starts true, while isLoading and inCollection start false.
 */
data class CoinUserPropsState(
    val timestamp: Long = 0,
    val image: String = "",
    val name: String = "",
    val mint: String? = null,
    val year: String? = null,
    val collection: List<UserCoin> = emptyList(),
    val color: CoinUserProps.UserColor = CoinUserProps.UserColor.NONE,
    val note: String = "",
    val isLoading: Boolean = false,
    val isChanged: Boolean = true,
    val error: ErrorData? = null,
    val inCollection: Boolean = false,
)
