/*
 * Immutable snapshot of what the main map screen shows: search, base map choice, two overlays,
 * markers, joystick placement, starting camera and whether a subscription is needed. The left and
 * right overlay groups mirror each other field for field, so each is toggled, faded and backed by
 * its own map and tile database on its own. As a data class, it compares by value.
 */
package app.treasure.hunter.ui.screen.main

import app.treasure.hunter.data.model.core.AccessState
import app.treasure.hunter.data.model.core.AppCameraPosition
import app.treasure.hunter.data.model.core.AppMapType
import app.treasure.hunter.data.model.core.AppMarker
import app.treasure.hunter.data.model.core.AppPlace
import app.treasure.hunter.data.model.core.OverlayPosition
import app.treasure.hunter.data.model.core.StorableMap
import app.treasure.hunter.data.src.database.IMapTilesDatabase

/**
 * Defaults show the terrain map, both overlays disabled at 0.8 opacity with access still Loading,
 * and markers off.
 */
data class MainState(
    val searchQuery: String = "",
    val searchPlaces: List<AppPlace> = emptyList(),

    val mapTypeSelected: AppMapType = AppMapType.TERRAIN,
    val mapTypes: List<AppMapType> = listOf(AppMapType.SATELLITE, AppMapType.HYBRID, AppMapType.TERRAIN, AppMapType.NO_MAP),
    
    val overlayLeftOpacity: Float = 0.8f,
    val overlayLeftEnabled: Boolean = false,
    val overlayLeftCurrentMap: StorableMap? = null,
    val overlayLeftTileDatabase: IMapTilesDatabase? = null,
    val overlayLeftAccessState: AccessState = AccessState.Loading,

    val overlayRightOpacity: Float = 0.8f,
    val overlayRightEnabled: Boolean = false,
    val overlayRightCurrentMap: StorableMap? = null,
    val overlayRightTileDatabase: IMapTilesDatabase? = null,
    val overlayRightAccessState: AccessState = AccessState.Loading,

    val markersEnabled: Boolean = false,
    val markers: List<AppMarker> = emptyList(),

    val joystickAnchor: OverlayPosition? = null,

    val startCameraPosition: AppCameraPosition = AppCameraPosition(lat = 59.9375, lon = 30.308611),

    val needBuySubscription: Boolean = false,
)
