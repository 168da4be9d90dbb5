/*
 * Models the events a screen can receive as a sealed hierarchy, each with an optional label. A
 * shared completion flag, settable only through complete(), lets a consumer mark an event as done.
 */
package app.treasure.hunter.ui.screen

import app.treasure.hunter.data.model.core.AppLocation

sealed class BasicEvent {

    /**
     * Declared outside the data-class constructors, so equals, hashCode and copy ignore it, and a
     * copy starts uncompleted.
     */
    var isCompleted: Boolean = false
        private set

    fun complete() {
        isCompleted = true
    }

    open val label: String? = null

    data class NavigateEvent(
        val route: String,
        val data: String? = null,
        override val label: String? = null
    ) : BasicEvent()

    data class NavigateBackEvent(
        override val label: String? = null
    ) : BasicEvent()

    data class SimpleEvent(
        val id: String,
        override val label: String? = null
    ) : BasicEvent()

    data class LocationEvent(
        val key: String,
        val value: AppLocation,
        override val label: String? = null
    ) : BasicEvent()

    data class MessageEvent(
        val message: String,
        val icon: Int? = null,
        override val label: String? = null
    ) : BasicEvent()

    data class CompleteEvent(override val label: String? = null) : BasicEvent()
}
