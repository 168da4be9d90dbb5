/*
 * Extension helpers that build parameterised route patterns, fill them with values, switch between
 * top-level sections and read the "data" and "request" arguments back from a SavedStateHandle. A
 * pattern from withData or withRequest is matched by navigateWithData or navigateForResult, which
 * append one segment after the route. popUpWithResult and getAndClearBackStackResult pass a
 * BackStackResult between screens through its companion calls.
 */
package ru.cydenix.kladoiskatel.utils.ext

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import ru.cydenix.kladoiskatel.data.models.BackStackResult

fun String.withData() = "$this/{data}"

fun String.withRequest() = "$this/{request}"

/**
 * Appends one "/{name}" placeholder per parameter in order, e.g. "map".withParams("id", "type")
 * gives "map/{id}/{type}".
 */
fun String.withParams(vararg params: String): String {
    var result = this
    params.forEach { result += "/{$it}" }
    return result
}

/**
 * Pops back to the graph's start destination and saves the popped screens' state, so switching
 * sections keeps a single stack; launchSingleTop avoids stacking a second copy and restoreState
 * brings back the target's saved state.
 */
fun NavHostController.navigateToSection(
    route: String
) {
    navigate(route) {
        popUpTo(graph.findStartDestination().id) { saveState = true }
        launchSingleTop = true
        restoreState = true
    }
}

fun NavController.navigateWithData(
    route: String,
    data: String
) = navigate("$route/$data")

/**
 * Values fill the withParams placeholders in order, e.g. ("map", "5", "x") navigates to "map/5/x".
 */
fun NavController.navigateWithParams(
    route: String,
    vararg values: String,
) {
    var result = route
    values.forEach { result += "/$it" }
    navigate(result)
}

fun NavController.navigateWithData(
    route: String,
    data: String,
    options: (NavOptionsBuilder.() -> Unit)? = null
) = navigate("$route/$data") { options?.invoke(this) }

fun NavController.navigateForResult(
    route: String,
    request: String,
    options: (NavOptionsBuilder.() -> Unit)? = null
) = navigate("$route/$request") { options?.invoke(this) }

/**
 * Saves the result before popping, so it is already stored when the previous screen resumes.
 */
fun NavController.popUpWithResult(event: BackStackResult) {
    BackStackResult.save(event)
    popBackStack()
}

/**
 * Any exception from the lookup is reported as no result.
 */
fun NavController.getAndClearBackStackResult(request: String): BackStackResult? =
    try {
        BackStackResult.getAndClear(request)
    } catch (e: Exception) {
        null
    }

/**
 * The key "data" matches the placeholder added by withData.
 */
fun SavedStateHandle.getNavData(): String? = get<String>("data")

fun SavedStateHandle.getNavRequest(): String? = get<String>("request")
