/*
 * Immutable holder for a leader set, with optional price bounds kept as strings.
 */
package app.treasure.hunter.data.model.core

import androidx.compose.runtime.Immutable

@Immutable
data class CoinsLeaderSet(
    val id: Int,
    val name: String,
    val image: String,
    val priceMin: String?,
    val priceMax: String?,
    val isFree: Boolean,

    )
