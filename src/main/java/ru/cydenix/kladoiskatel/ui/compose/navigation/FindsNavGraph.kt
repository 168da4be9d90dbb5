/*
 * Builds the finds navigation host on the shared finds controller, starting at the expeditions
 * list and registering four destinations. The editor and viewer routes are extended by withData,
 * and location selection by withRequest. Each screen is called with no arguments, so nothing from
 * the back stack entry is passed in here.
 */
package ru.cydenix.kladoiskatel.ui.compose.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import ru.cydenix.kladoiskatel.ui.compose.screen.expeditions.ScreenExpeditions
import ru.cydenix.kladoiskatel.ui.compose.screen.findseditor.ScreenFindsEditor
import ru.cydenix.kladoiskatel.ui.compose.screen.findsviewer.ScreenFindsViewer
import ru.cydenix.kladoiskatel.ui.compose.screen.locationselection.ScreenLocationSelection
import ru.cydenix.kladoiskatel.utils.ext.withData
import ru.cydenix.kladoiskatel.utils.ext.withRequest

@Composable
fun FindsNavGraph() {
    // The start destination must exactly match a registered route, here the plain expeditions
    // route with no suffix.
    NavHost(
        navController = AppNavigation.finds,
        startDestination = AppRoute.Finds.Expeditions.route
    ) {
        // страница со списком экспедиций
        composable(
            route = AppRoute.Finds.Expeditions.route
        ) {
            ScreenExpeditions()
        }

        // страница с элементами найденного
        composable(
            route = AppRoute.Finds.FindsEditor.route.withData()
        ) {
            ScreenFindsEditor()
        }

        // The viewer gets the same withData suffix as the editor, so both accept routes of the
        // same shape.
        composable(
            route = AppRoute.Finds.FindsViewer.route.withData()
        ) {
            ScreenFindsViewer()
        }

        // страница выбора локации
        composable(
            route = AppRoute.Finds.LocationSelection.route.withRequest()
        ) {
            ScreenLocationSelection()
        }
    }
}
