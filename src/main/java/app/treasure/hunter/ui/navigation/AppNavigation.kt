/*
 * Builds three nested Compose navigation hosts, one global, one for auth and one for coins, and
 * each reads its NavHostController from its own static composition local. The matching
 * *NavigationScope wrapper supplies that local, so a graph composed outside its wrapper hits the
 * local's default and throws. Destinations written inline here publish their route into one of
 * three StateFlows from a LaunchedEffect, which lets other code observe them. The remaining
 * destinations hand the animated content scope and back stack entry to route functions defined
 * elsewhere. The global and auth hosts share a 400 ms slide, while the coins host shifts the
 * outgoing screen by a smaller amount.
 */
package app.treasure.hunter.ui.navigation

import androidx.compose.animation.slideIn
import androidx.compose.animation.slideOut
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.IntOffset
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable

import app.treasure.hunter.ui.screen.auth.AuthViewModel
import app.treasure.hunter.ui.screen.coins.fragment.catalog.FragmentCoinsCatalog
import app.treasure.hunter.ui.screen.expeditionviewer.ScreenExpeditionViewer
import app.treasure.hunter.ui.screen.auth.fragment.activation.FragmentActivation
import app.treasure.hunter.ui.screen.auth.fragment.resetpassword.FragmentResetPassword
import app.treasure.hunter.ui.screen.auth.fragment.restoreaccess.FragmentRestoreAccess
import app.treasure.hunter.ui.screen.auth.fragment.signup.FragmentSignUp

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.navigation.compose.rememberNavController

/**
 * Global holder of the three graphs and their current-route flows; as a Kotlin object it keeps one
 * set of flows per process, shared by every composition.
 */
object AppNavigation {

    // --- Реактивное хранилище адреса текущего глобального экрана ---
    internal val _currentGlobalDestination = MutableStateFlow<AppRoute.Global?>(null)
    /**
     * Read-only view of the global route; it stays null until an inline global destination such as
     * ExpeditionViewer composes. After that it keeps the last published value until another inline
     * destination replaces it.
     */
    val currentGlobalDestination = _currentGlobalDestination.asStateFlow()

    // --- Реактивное хранилище адреса текущего авторизационного экрана ---
    internal val _currentAuthDestination = MutableStateFlow<AppRoute.Auth?>(null)
    /**
     * Null until SignUp, Activation, RestoreAccess or ResetPassword composes; SignIn is delegated
     * and sets nothing here.
     */
    val currentAuthDestination = _currentAuthDestination.asStateFlow()

    // --- Реактивное хранилище адреса текущего экрана монет ---
    internal val _currentCoinsDestination = MutableStateFlow<AppRoute.Coins?>(null)
    /**
     * Only Catalog writes this flow in the shown code.
     */
    val currentCoinsDestination = _currentCoinsDestination.asStateFlow()

    val global: NavHostController
        @Composable get() = LocalGlobalNavController.current

    val auth: NavHostController
        @Composable get() = LocalAuthNavController.current

    val coins: NavHostController
        @Composable get() = LocalCoinsNavController.current

    // --- ГЛОБАЛЬНЫЙ РОУТЕР ---
    @Composable
    fun RootNavGraph() {
        // With a 1080 px wide screen, a new screen enters from x = 1080 and the old one leaves to
        // x = -540. Popping reverses this: the revealed screen returns from -540 and the popped
        // one exits to 1080.
        NavHost(
            navController = global,
            startDestination = AppRoute.Global.Splash.route,
            modifier = Modifier.fillMaxSize(),
            enterTransition = {
                slideIn(animationSpec = tween(400)) { fullSize ->
                    IntOffset(fullSize.width, 0)
                }
            },
            exitTransition = {
                slideOut(animationSpec = tween(400)) { fullSize ->
                    IntOffset(-fullSize.width / 2, 0)
                }
            },
            popEnterTransition = {
                slideIn(animationSpec = tween(400)) { fullSize ->
                    IntOffset(-fullSize.width / 2, 0)
                }
            },
            popExitTransition = {
                slideOut(animationSpec = tween(400)) { fullSize ->
                    IntOffset(fullSize.width, 0)
                }
            },
        ) {

            // Start destination of the root graph. It resolves invoke with AppNavigationSplash as
            // receiver and passes the back stack entry.
            composable(AppRoute.Global.Splash.route) {
                with(AppNavigationSplash) { invoke(it) }
            }

            composable(route = AppRoute.Global.Main.route) {
                // `this` is the animated content scope of the entry and `it` is its
                // NavBackStackEntry; every delegated route below receives the same pair.
                AppNavigationMainRoute(this, it)
            }

            composable(AppRoute.Global.Settings.route) {
                AppNavigationSettingsRoute(this, it)
            }

            composable(route = AppRoute.Global.Auth.route) {
                AuthRoute(this, it)
            }

            composable(AppRoute.Global.Coins.route) {
                with(AppNavigationCoins) { invoke(it) }
            }

            composable(AppRoute.Global.CoinDetails.route) {
                with(AppNavigationCoinDetails) { invoke(it) }
            }

            composable(AppRoute.Global.UserCoins.route) {
                with(AppNavigationUserCoins) { invoke(it) }
            }

            composable(AppRoute.Global.Subs.route) {
                SubsDestination(this, it)
            }

            composable(AppRoute.Global.RoboPayment.route) {
                RoboPaymentDestination(this, it)
            }

            composable(AppRoute.Global.Maps.route) {
                MapsDestination(this, it)
            }

            composable(AppRoute.Global.Map.route) {
                MapDestination(this, it)
            }

            composable(AppRoute.Global.Markers.route) {
                MarkersRoute(this, it)
            }

            composable(AppRoute.Global.Marker.route) {
                MarkerDestination(this, it)
            }

            composable(AppRoute.Global.Profile.route) {
                AppNavigationProfileRoute(this, it)
            }

            composable(AppRoute.Global.Expeditions.route) {
                AppNavigationExpeditionsRoute(this, it)
            }

            composable(AppRoute.Global.ExpeditionViewer.route) {
                // LaunchedEffect(Unit) runs once each time this entry enters composition, not on
                // recomposition. The flow therefore updates in a coroutine after the first frame
                // of the screen.
                LaunchedEffect(Unit) { _currentGlobalDestination.update { AppRoute.Global.ExpeditionViewer } }
                ScreenExpeditionViewer()
            }

            composable(AppRoute.Global.ExpeditionEditor.route) {
                ExpeditionEditorRoute(this, it)
            }

            composable(AppRoute.Global.LocationPicker.route) {
                LocationPickerRoute(this, it)
            }
        }
    }

    // --- NavGraph Авторизационного экрана ---
    @Composable
    fun AuthNavGraph(scrViewModel: AuthViewModel) {

        // Берем контроллер авторизации
        val currentNavController = auth

        // Кэшируем билдер, чтобы он не пересоздавался
        val authNavGraphBuilder: NavGraphBuilder.() -> Unit = remember(scrViewModel) {
            {
                // The surrounding builder is remembered with scrViewModel as key, so every auth
                // fragment receives the same AuthViewModel instance that was passed into
                // AuthNavGraph.
                composable(AppRoute.Auth.SignIn.route) {
                    AppNavigationSignInRoute(this, it)
                }
                composable(AppRoute.Auth.SignUp.route) {
                    // Each of the four inline auth screens sets the auth flow to its own route
                    // when it enters composition, using the same pattern as the global graph.
                    LaunchedEffect(Unit) { _currentAuthDestination.update { AppRoute.Auth.SignUp } }
                    FragmentSignUp(scrViewModel = scrViewModel)
                }
                composable(AppRoute.Auth.Activation.route) {
                    LaunchedEffect(Unit) { _currentAuthDestination.update { AppRoute.Auth.Activation } }
                    FragmentActivation(scrViewModel = scrViewModel)
                }
                composable(AppRoute.Auth.RestoreAccess.route) {
                    LaunchedEffect(Unit) { _currentAuthDestination.update { AppRoute.Auth.RestoreAccess } }
                    FragmentRestoreAccess(scrViewModel = scrViewModel)
                }
                composable(AppRoute.Auth.ResetPassword.route) {
                    LaunchedEffect(Unit) { _currentAuthDestination.update { AppRoute.Auth.ResetPassword } }
                    FragmentResetPassword(scrViewModel = scrViewModel)
                }
            }
        }

        // Passing the remembered builder keeps the lambda identity stable across recompositions,
        // so NavHost is not handed a new graph definition unless scrViewModel changes. The start
        // destination is SignIn, and the transitions match the root graph.
        NavHost(
            navController = currentNavController,
            startDestination = AppRoute.Auth.SignIn.route,
            modifier = Modifier.fillMaxSize(),
            enterTransition = {
                slideIn(animationSpec = tween(400)) { fullSize ->
                    IntOffset(fullSize.width, 0)
                }
            },
            exitTransition = {
                slideOut(animationSpec = tween(400)) { fullSize ->
                    IntOffset(-fullSize.width / 2, 0)
                }
            },
            popEnterTransition = {
                slideIn(animationSpec = tween(400)) { fullSize ->
                    IntOffset(-fullSize.width / 2, 0)
                }
            },
            popExitTransition = {
                slideOut(animationSpec = tween(400)) { fullSize ->
                    IntOffset(fullSize.width, 0)
                }
            },
            builder = authNavGraphBuilder
        )
    }

    // --- Підрозділ монет ---
    @Composable
    fun CoinsNavGraph() {
        // Exit and pop-enter use a fifth of the width. On a 1000 px screen the covered screen
        // shifts only to x = -200 while the new one slides in from 1000.
        NavHost(
            navController = coins,
            startDestination = AppRoute.Coins.Catalog.route,
            modifier = Modifier.fillMaxSize(),
            enterTransition = {
                slideIn(animationSpec = tween(400)) { fullSize ->
                    IntOffset(fullSize.width, 0)
                }
            },
            exitTransition = {
                slideOut(animationSpec = tween(400)) { fullSize ->
                    IntOffset(-fullSize.width / 5, 0)
                }
            },
            popEnterTransition = {
                slideIn(animationSpec = tween(400)) { fullSize ->
                    IntOffset(-fullSize.width / 5, 0)
                }
            },
            popExitTransition = {
                slideOut(animationSpec = tween(400)) { fullSize ->
                    IntOffset(fullSize.width, 0)
                }
            },
        ) {

            // Start destination of the coins graph; it is the only coins screen here that updates
            // _currentCoinsDestination.
            composable(AppRoute.Coins.Catalog.route) {
                LaunchedEffect(Unit) { _currentCoinsDestination.update { AppRoute.Coins.Catalog } }
                FragmentCoinsCatalog()
            }

            composable(AppRoute.Coins.Leaders.route) {
                // Delegates with the same scope and entry pair that the global routes use.
                CoinsLeadersRoute(this, it)
            }

            composable(AppRoute.Coins.Leader.route) {
                // Resolves invoke with AppNavigationCoinsLeader as receiver and passes the back
                // stack entry, like the Splash destination.
                with(AppNavigationCoinsLeader) { invoke(it) }
            }

            composable(AppRoute.Coins.Set.route) {
                with(AppNavigationCoinsSet) { invoke(it) }
            }
        }
    }
}

/**
 * Reading this local without a GlobalNavigationScope above it runs the default lambda, and error()
 * throws IllegalStateException. Because the local is static, providing a different controller
 * recomposes the whole provided content instead of only the readers.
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

    // Remembered for as long as this scope stays in composition, so recompositions keep the same
    // global back stack.
    val navController = rememberNavController()

    CompositionLocalProvider(
        LocalGlobalNavController provides navController
    ) {
        content()
    }
}

@Composable
fun AuthNavigationScope(content: @Composable () -> Unit) {

    // Remembered for this scope, so the auth back stack belongs to this composition of
    // AuthNavigationScope and is not shared with the stored coins controller.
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
    val context = LocalContext.current
    // NavStorage holds the coins controller outside composition, so its value can outlive this
    // composable.
    var navController = NavStorage.coinsController
    // Created while storage is empty or holds a controller from another context; later entries
    // reuse the stored one.
    if (navController == null || navController.context != context) {
        // After the activity is recreated, LocalContext supplies a different context, so the
        // stored controller fails the check and this newly remembered one replaces it in storage.
        navController = rememberNavController()
        NavStorage.coinsController = navController
    }
    CompositionLocalProvider(
        LocalCoinsNavController provides navController
    ) {
        // Content always receives whichever controller the check selected, stored or newly
        // created.
        content()
    }
}
