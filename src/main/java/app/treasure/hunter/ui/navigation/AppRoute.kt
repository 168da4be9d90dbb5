/*
 * Defines the app's navigation destinations as a closed set of serializable singleton objects,
 * each carrying a fixed route string. Each object passes its string up through its group's
 * constructor to AppRoute.route, so every destination has a stable text key. All strings shown
 * here are distinct.
 */
package app.treasure.hunter.ui.navigation

import kotlinx.serialization.Serializable

@Serializable
sealed class AppRoute(
    val route: String = "",
) {

    /**
     * Groups the destinations whose strings start with "coins-". The constructor parameter only
     * forwards the string to AppRoute.route.
     */
    @Serializable
    sealed class Coins(private val coinsRoute: String) : AppRoute(coinsRoute) {

        @Serializable
        data object Catalog : AppRoute.Coins("coins-catalog")

        @Serializable
        data object Leader : AppRoute.Coins("coins-leader")

        @Serializable
        data object Leaders : AppRoute.Coins("coins-leaders")

        @Serializable
        data object Set : AppRoute.Coins("coins-set")
    }

    /**
     * The supertype is written as AppRoute.Auth to tell it apart from the Global.Auth object,
     * which has the same simple name but the route "auth".
     */
    @Serializable
    sealed class Auth(private val authRoute: String) : AppRoute(authRoute) {

        @Serializable
        data object Activation : AppRoute.Auth("auth-activation")

        @Serializable
        data object ResetPassword : AppRoute.Auth("auth-reset")

        @Serializable
        data object RestoreAccess : AppRoute.Auth("auth-restore")

        @Serializable
        data object SignIn : AppRoute.Auth("auth-sign_in")

        @Serializable
        data object SignUp : AppRoute.Auth("auth-sign_up")
    }

    @Serializable
    sealed class Global(private val globalRoute: String) : AppRoute(globalRoute) {

        /**
         * This is a separate type from the AppRoute.Auth group, so code that matches on routes
         * must name the full path to pick the right one.
         */
        @Serializable
        data object Auth : Global("auth")

        @Serializable
        data object Profile : Global("profile")

        @Serializable
        data object Coins : Global("coins")

        @Serializable
        data object CoinDetails : Global("coin-details")

        @Serializable
        data object UserCoins : Global("user-coins")

        @Serializable
        data object Subs : Global("subs")

        @Serializable
        data object Splash : Global("splash")

        @Serializable
        data object Main : Global("main")

        @Serializable
        data object Settings : Global("settings")

        @Serializable
        data object Map : Global("map")

        @Serializable
        data object Maps : Global("maps")

        @Serializable
        data object Marker : Global("marker")

        @Serializable
        data object Markers : Global("markers")

        /**
         * These are plain objects rather than data objects, so they get no generated toString.
         * Printing one shows the class name with a hash code instead of the bare name.
         */
        @Serializable
        object Expeditions : Global("expeditions")

        @Serializable
        object ExpeditionEditor : Global("expedition_editor")

        @Serializable
        object ExpeditionViewer : Global("expedition_viewer")

        @Serializable
        object LocationPicker : Global("location_picker")

        @Serializable
        data object RoboPayment : Global("robo-payment")
    }
}
