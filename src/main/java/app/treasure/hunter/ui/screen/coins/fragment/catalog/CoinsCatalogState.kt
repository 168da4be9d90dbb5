/*
 * Immutable snapshot of the account and setting flags the catalog screen displays, with startup
 * defaults.
 */
package app.treasure.hunter.ui.screen.coins.fragment.catalog

import app.treasure.hunter.data.model.core.User

data class CoinsCatalogState(
    val user: User? = null,
    val isWakeLock: Boolean = true,
    val isAutoSub: Boolean = true,
    val isWikimapia: Boolean = false,
    val wikimapiaKey: String = ""
)
