/*
 * Enumerates map display types, each carrying a Compose string resource for its display name.
 */
package app.treasure.hunter.data.model.core

import org.jetbrains.compose.resources.StringResource
import fentadex.composeapp.generated.resources.Res
import fentadex.composeapp.generated.resources.map_type_hybrid
import fentadex.composeapp.generated.resources.map_type_no_map
import fentadex.composeapp.generated.resources.map_type_satellite
import fentadex.composeapp.generated.resources.map_type_terrain

/**
 * Constant order sets each ordinal, so reordering changes ordinals and entries positions.
 */
enum class AppMapType(val nameRes: StringResource) {
    SATELLITE(Res.string.map_type_satellite),
    HYBRID(Res.string.map_type_hybrid),
    TERRAIN(Res.string.map_type_terrain),
    NO_MAP(Res.string.map_type_no_map),
}
