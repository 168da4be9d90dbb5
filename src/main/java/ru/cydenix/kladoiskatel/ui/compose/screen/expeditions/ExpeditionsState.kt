/*
 * Immutable snapshot of the expeditions screen, holding the loading, error, auth and subscription
 * flags and the short expedition list; timestamp stays 0 until set.
 */
package ru.cydenix.kladoiskatel.ui.compose.screen.expeditions

import ru.cydenix.kladoiskatel.data.models.ExpeditionShort

data class  ExpeditionsState(
    val timestamp: Long = 0,
    val isError: Boolean = false,
    val isLoading: Boolean = false,
    val isNeedAuth: Boolean = false,
    val isAvailableNew: Boolean  = true,
    val isNeedSubscribe: Boolean = false,
    val shorts: List<ExpeditionShort> = listOf(),
    )
