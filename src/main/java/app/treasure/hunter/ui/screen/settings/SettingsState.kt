package app.treasure.hunter.ui.screen.settings

import app.treasure.hunter.data.model.core.User

/**
 * Состояние экрана настроек
 *
 */
data class SettingsState(
    val isUpdating: Boolean = false,
    val user: User? = null,
    val isWakeLock: Boolean = true,
    val isAutoSub: Boolean? = null,
    val isWikimapia: Boolean = false,
    val isRestorePurchases: Boolean = false,
    val wikimapiaKey: String = ""
)
