package app.treasure.hunter.ui.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController

/**
 * Static local with no default: reading it where no matching scope provides a controller throws,
 * so screens must sit inside their scope.
 */
val LocalGlobalNavController = staticCompositionLocalOf<NavHostController> {
    error("Outside GLOBAL navigation scope")
}

val LocalAuthNavController = staticCompositionLocalOf<NavHostController> {
    error("Outside AUTH navigation scope")
}

val LocalCoinsNavController = staticCompositionLocalOf<NavHostController> {
    error("Outside COINS navigation scope")
}


@Composable
fun GlobalNavigationScope(content: @Composable () -> Unit) {

    // Remembered per scope instance, so recompositions keep one controller; leaving the scope
    // drops it with its back stack.
    val navController = rememberNavController()

    CompositionLocalProvider(
        LocalGlobalNavController provides navController
    ) {
        content()
    }
}

@Composable
fun AuthNavigationScope(content: @Composable () -> Unit) {

    val navController = rememberNavController()

    CompositionLocalProvider(
        LocalAuthNavController provides navController
    ) {
        content()
    }
}

@Composable
fun CoinsNavigationScope(content: @Composable () -> Unit) {

    // Reuse the stored controller so the coins back stack survives leaving this scope
    var navController = NavStorage.coinsController
    // Created only while storage is empty; later entries reuse the stored one.
    if (navController == null) {
        navController = rememberNavController()
        NavStorage.coinsController = navController
    }
    CompositionLocalProvider(
        LocalCoinsNavController provides navController
    ) {
        content()
    }
}
