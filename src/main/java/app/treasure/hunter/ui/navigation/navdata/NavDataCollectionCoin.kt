/*
 * Serializable navigation payload describing one collection coin; it passes "CollectionCoin" to
 * NavData.
 */
package app.treasure.hunter.ui.navigation.navdata

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so the class can be built with no arguments.
 */
@Serializable
data class NavDataCollectionCoin(
    val id: Long = 0L,
    val image: String = "",
    val name: String = "",
    val mint: String? = null,
    val year: String? = null,
) : NavData("CollectionCoin")
