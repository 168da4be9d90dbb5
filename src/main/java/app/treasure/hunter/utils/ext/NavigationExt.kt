/*
 * Builds route patterns and navigates with matching path segments, optionally clearing or
 * restoring back stack state.
 */
package app.treasure.hunter.utils.ext

import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder

import com.russhwolf.settings.Settings

private val navData = mutableMapOf<String, Any?>()

/**
 * "detail" becomes "detail/{data}".
 */
fun String.withData(): String = "$this/{data}"

/**
 * withParams("a", "b") on "route" gives "route/{a}/{b}", matching navigateWithParams("route", "x",
 * "y") which builds "route/x/y".
 */
fun String.withParams(vararg params: String) = this + params.joinToString("") {
    "/{$it}"
}

/**
 * Popping to 0 with saveState false drops the existing back stack, so Back cannot return to
 * earlier screens.
 */
fun NavHostController.navigateNoBack(route: String) = navigate(route) {
    popUpTo(0) {
        saveState = false
    }
}

fun NavController.navigateWithData(
    route: String, vararg data: Pair<String, Any?>, options: (NavOptionsBuilder.() -> Unit)? = null
) {
    Settings().also {
        data.forEach {
            // A repeated key overwrites the earlier value in the module-wide map.
            navData[it.first] = it.second
        }
    }
    navigate(route) {
        options?.invoke(this)
    }
}

fun NavController.navigateWithParams(route: String, vararg values: String) = navigate(
    "${route}${values.joinToString("") {
        "/$it"
    }}"
)

/**
 * Pops up to routePopUp while saving its state, avoids a duplicate copy on top and restores any
 * saved state for the target.
 */
fun NavController.navigateWithData(
    route: String, routePopUp: String, data: String
) = navigate("${route}/$data") {
    popUpTo(routePopUp) {
        saveState = true
    }
    launchSingleTop = true
    restoreState = true
}
