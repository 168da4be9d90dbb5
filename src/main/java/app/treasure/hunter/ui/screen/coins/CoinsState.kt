/*
 * Immutable state for the coins screen: the current user plus screen-lock, auto-loading and
 * Wikimapia settings, each with a default.
 */
package app.treasure.hunter.ui.screen.coins

import app.treasure.hunter.data.model.core.User

data class CoinsState(
    val user: User? = null,
    val isWakeLock: Boolean = true, // Предотвратить блокировку экрана
    val isAutoSub: Boolean = true, // Автоподгрузка
    val isWikimapia: Boolean = false, // Использовать WIKIMAPIA
    val wikimapiaKey: String = ""
)
