/*
 * Updates the flow atomically with the Events returned by add.
 */
package app.treasure.hunter.ui.screen

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

fun MutableStateFlow<Events>.emit(event: BasicEvent) {
    update { it.add(event) }
}
