/*
 * Closed set of navigation destinations in two groups, each object passing its fixed route string
 * up to the shared AppRoute base.
 */
package ru.cydenix.kladoiskatel.ui.compose.navigation

sealed class AppRoute(val route: String) {

    sealed class Finds(route: String) : AppRoute(route) {
        // Screens
        object Expeditions : Finds("expeditions")
        object FindsEditor : Finds("finds_editor")
        object FindsViewer : Finds("finds_viewer")
        object LocationSelection : Finds("location_selection")
    }

    sealed class Markers(route: String) : AppRoute(route) {
        // Screens
        object Catalog : Markers("catalog")
        object Details : Markers("details")
    }

    companion object {
        /**
         * Companion constant, shared by every route rather than one screen.
         */
        const val NAV_DATA = "data"
    }
}
