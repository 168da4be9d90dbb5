/*
 * Defines the closed set of row kinds in the maps list: a category header carrying its expanded
 * state, a map tied to a category id, and a fixed-height spacer.
 */
package app.treasure.hunter.ui.screen.maps.component

import androidx.compose.ui.unit.Dp

import app.treasure.hunter.data.model.core.Map

sealed interface MapsItem {
    data class CategoryItem(
        val id: Int,
        val name: String,
        val expanded: Boolean,
        val index: Int,
    ) : MapsItem

    data class MapItem(
        val categoryId: Int,
        val map: Map,
        val index: Int,
    ) : MapsItem

    data class SpacerItem(
        val height: Dp,
        val id: Int,
    ) : MapsItem
}
