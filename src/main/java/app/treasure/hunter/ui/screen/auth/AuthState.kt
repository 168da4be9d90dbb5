/*
 * Immutable UI state for the auth screen: a status message, the selected map type (terrain by
 * default), and the four map types offered for selection.
 */
package app.treasure.hunter.ui.screen.auth

import app.treasure.hunter.data.model.core.AppMapType

data class AuthState(
    val message: String = "init",
    val mapTypeSelected: AppMapType = AppMapType.TERRAIN,
    val mapTypes: List<AppMapType> = listOf(
        AppMapType.SATELLITE,
        AppMapType.HYBRID,
        AppMapType.TERRAIN,
        AppMapType.NO_MAP
    )
)
