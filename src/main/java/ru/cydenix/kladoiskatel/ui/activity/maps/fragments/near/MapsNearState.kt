/*
 * Immutable snapshot of the nearby-maps screen: categories, loading flag, optional error text.
 */
package ru.cydenix.kladoiskatel.ui.activity.maps.fragments.near

import ru.cydenix.kladoiskatel.data.models.MapsCategory

data class MapsNearState(

    val categories: List<MapsCategory> = emptyList(),

    val isLoading: Boolean = false,
    val error: String? = null,

    )
