/*
 * Immutable snapshot of the shop screen: loading flag, error text, products and last-update time.
 */
package ru.cydenix.kladoiskatel.ui.activity.roboshop

import ru.cydenix.kladoiskatel.data.models.RoboProductItem

data class RoboShopState(
    val timestamp: Long = 0L,
    val isLoading: Boolean = false,
    val error: String? = null,
    val products: List<RoboProductItem> = emptyList()
)
