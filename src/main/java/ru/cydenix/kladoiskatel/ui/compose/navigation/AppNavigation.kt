package ru.cydenix.kladoiskatel.ui.compose.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController

object AppNavigation {

    /**
     * Readable only during composition; returns the controller provided by the nearest
     * LocalFindsNavController.
     */
    val finds: NavHostController
        @Composable get() = LocalFindsNavController.current

    val markers: NavHostController
        @Composable get() = LocalMarkersNavController.current
}
