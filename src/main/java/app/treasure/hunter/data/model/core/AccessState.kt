/*
 * Access is one of three singleton states; each is-flag is a type check, so exactly one is true.
 */
package app.treasure.hunter.data.model.core

sealed class AccessState {

    data object Loading : AccessState()

    data object Granted : AccessState()

    data object Denied : AccessState()

    val isLoading: Boolean get() = this is Loading

    val isGranted: Boolean get() = this is Granted

    val isDenied: Boolean get() = this is Denied
}
