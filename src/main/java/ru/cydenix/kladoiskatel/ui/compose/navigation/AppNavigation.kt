/*
 * Gives the finds and markers sections separate NavHostControllers through composition locals.
 * Each scope composable remembers a controller and provides it to its content. AppNavigation's
 * getters read the nearest provided controller, so they must run inside the matching scope.
 */
package ru.cydenix.kladoiskatel.ui.compose.navigation

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController

@SuppressLint("ComposeCompositionLocalUsage")
internal val LocalFindsNavController =
    staticCompositionLocalOf<NavHostController> {
        // Reading this local with no provider above it throws with this message.
        error("Outside FINDS navigation scope")
    }

@SuppressLint("ComposeCompositionLocalUsage")
internal val LocalMarkersNavController =
    staticCompositionLocalOf<NavHostController> {
        error("Outside MARKERS navigation scope")
    }

@Composable
fun FindsNavigationScope(content: @Composable () -> Unit) {
    // Remembered per scope instance, so recomposition keeps the same controller and back stack.
    val navController: NavHostController = rememberNavController()
    CompositionLocalProvider(LocalFindsNavController provides navController) {
        content()
    }
}

@Composable
fun MarkersNavigationScope(content: @Composable () -> Unit) {
    val navController: NavHostController = rememberNavController()
    CompositionLocalProvider(LocalMarkersNavController provides navController) {
        content()
    }
}

object AppNavigation {

    val finds: NavHostController
        @Composable get() = LocalFindsNavController.current

    val markers: NavHostController
        @Composable get() = LocalMarkersNavController.current
}
