/*
 * Fixed set of menu sections for the maps screen, each pairing a vector icon with a generated
 * string resource that supplies its label.
 */
package app.treasure.hunter.data.model.core

import androidx.compose.ui.graphics.vector.ImageVector

import app.treasure.hunter.icons.AppIcons
import app.treasure.hunter.icons.Downloads
import app.treasure.hunter.icons.List
import app.treasure.hunter.icons.Near
import app.treasure.hunter.icons.Verified

import org.jetbrains.compose.resources.StringResource

import fentadex.composeapp.generated.resources.Res
import fentadex.composeapp.generated.resources.scr_maps_menu_all
import fentadex.composeapp.generated.resources.scr_maps_menu_downloads
import fentadex.composeapp.generated.resources.scr_maps_menu_free
import fentadex.composeapp.generated.resources.scr_maps_menu_nearby

enum class MapsSection(val icon: ImageVector, val nameRes: StringResource) {
    /**
     * Declaration order sets each constant's ordinal and the order of entries, so reordering
     * changes any code that relies on either.
     */
    ALL(AppIcons.List, Res.string.scr_maps_menu_all),
    FREE(AppIcons.Verified, Res.string.scr_maps_menu_free),
    NEARBY(AppIcons.Near, Res.string.scr_maps_menu_nearby),
    DOWNLOADS(AppIcons.Downloads, Res.string.scr_maps_menu_downloads),
}
