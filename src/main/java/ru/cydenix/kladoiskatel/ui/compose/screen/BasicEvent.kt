/*
 * Models one-shot UI events (navigation, back navigation and messages), each with a completion
 * flag that only complete() can set.
 */
package ru.cydenix.kladoiskatel.ui.compose.screen

sealed class BasicEvent{
    var isCompleted = false
        private set

    data class NavigateEvent(
        val route: String,
        val data: String? = null
    ): BasicEvent()

    class NavigateBackEvent: BasicEvent()

    data class MessageEvent(val message: String): BasicEvent()

    open val label: String? = null

    fun complete() {
        isCompleted = true
    }
}
