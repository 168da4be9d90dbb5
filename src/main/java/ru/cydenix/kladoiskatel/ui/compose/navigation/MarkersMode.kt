/*
 * Picks a start route for each markers mode; showing and creating a single marker share the
 * details route.
 */
package ru.cydenix.kladoiskatel.ui.compose.navigation

enum class MarkersMode(
    val startDestination: String
) {
    SHOW_MARKERS(AppRoute.Markers.Catalog.route),
    SHOW_MARKER(AppRoute.Markers.Details.route),
    CREATE_MARKER(AppRoute.Markers.Details.route)
}
