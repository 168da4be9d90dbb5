/*
 * Adds an event by retrying compare-and-set until no other update slipped in between.
 */
package ru.cydenix.kladoiskatel.ui.compose.screen

import kotlinx.coroutines.flow.MutableStateFlow

fun MutableStateFlow<Events>.emit(event: BasicEvent) {
    do {
        val oldState = this.value
        val newState = oldState.add(event)
    } while (!this.compareAndSet(oldState, newState))
}
