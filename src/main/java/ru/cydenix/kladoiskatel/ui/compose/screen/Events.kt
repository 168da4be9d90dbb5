/*
 * Queues one-shot UI events and dispatches them from a Compose screen. A caller builds a new
 * Events with add and pushes it into a StateFlow. Because add always returns a fresh object and
 * Events defines no equals, the flow emits each one. track collects the flow, runs handlers for
 * the pending events and marks message and navigation events completed, so later instances skip or
 * drop them.
 */
package ru.cydenix.kladoiskatel.ui.compose.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import kotlinx.coroutines.flow.StateFlow
import ru.cydenix.kladoiskatel.ui.compose.alerts.LocalAlerts
import ru.cydenix.kladoiskatel.ui.compose.alerts.ToastChannel

class Events {

    private val events: MutableList<BasicEvent> = mutableListOf()

    // Returns a new instance without completed events and without pending events sharing the new event's label.
    fun add(event: BasicEvent): Events {
        val events = Events()
        this.events.forEach {
            // An unlabeled pending event is always kept, while a pending event labeled "x" is
            // dropped when the new event is also labeled "x".
            if (!it.isCompleted && (it.label == null || it.label != event.label)) {
                events.events.add(it)
            }
        }
        events.events.add(event)
        return events
    }

    fun forEach(handler: (BasicEvent) -> Unit) {
        events.forEach {
            if (!it.isCompleted) {
                handler.invoke(it)
            }
        }
    }

    companion object {
        @Composable
        fun track(
            flow: StateFlow<Events>,
            onMessageEvent: (channel: ToastChannel, message: String) -> Unit = { channel, message ->
                channel.show(message)
            },
            onNavigateBackEvent: () -> Unit = {},
            onNavigateEvent: (route: String, data: String?) -> Unit = { _, _ -> },
            onOtherEvent: (BasicEvent) -> Unit = {}
        ) {
            val events by flow.collectAsState()
            val toastChannel = LocalAlerts.toastChannel
            // Keyed on the instance, so the effect reruns only when the flow holds a new Events.
            // Events passed to onOtherEvent are not completed here, so they are dispatched again
            // on each rerun.
            LaunchedEffect(key1 = events, block = {
                events.forEach { event ->
                    when (event) {
                        is BasicEvent.MessageEvent -> {
                            onMessageEvent(toastChannel, event.message)
                            event.complete()
                        }

                        is BasicEvent.NavigateBackEvent -> {
                            onNavigateBackEvent.invoke()
                            event.complete()
                        }

                        is BasicEvent.NavigateEvent -> {
                            onNavigateEvent.invoke(event.route, event.data)
                            event.complete()
                        }

                        else -> onOtherEvent.invoke(event)
                    }
                }
            })
        }
    }
}
