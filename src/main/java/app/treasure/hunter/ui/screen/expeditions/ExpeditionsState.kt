/*
 * Holds one immutable snapshot of the expeditions screen. By default it has no error, no loading,
 * no items, and new expeditions are allowed.
 */
package app.treasure.hunter.ui.screen.expeditions

import app.treasure.hunter.data.model.core.ExpeditionShort

data class ExpeditionsState(
    val timestamp: Long = 0,
    val isError: Boolean = false,
    val isLoading: Boolean = false,
    val isNeedAuth: Boolean = false,
    val isAvailableNew: Boolean = true,
    val isNeedSubscribe: Boolean = false,
    val expeditions: List<ExpeditionShort> = emptyList(),
)
