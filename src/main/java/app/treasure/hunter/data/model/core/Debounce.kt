/*
 * Runs an action only when more than pauseMs has passed since the last accepted run. Calls inside
 * that window are dropped, not delayed.
 */
package app.treasure.hunter.data.model.core

import kotlin.time.Clock
import kotlin.time.ExperimentalTime

class Debounce(private val pauseMs: Long = 1000L) {

    private var lastAction: Long = 0

    @OptIn(ExperimentalTime::class)
    fun action(action: () -> Unit) {
        val now = Clock.System.now().toEpochMilliseconds()
        if (now > lastAction + pauseMs) {
            lastAction = now
            action.invoke()
        }
    }
}
