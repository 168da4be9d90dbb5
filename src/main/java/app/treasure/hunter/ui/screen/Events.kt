/*
 * Holds a queue of one-shot UI events for a composable screen. A producer builds each new queue
 * with add, which returns a fresh instance, and publishes it through a StateFlow. Track collects
 * it, runs the matching callback per pending event, then calls complete.
 */
package app.treasure.hunter.ui.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import app.treasure.hunter.data.model.core.AppLocation
import kotlinx.coroutines.flow.StateFlow

class Events {
    private val events = mutableListOf<BasicEvent>()

    /**
     * Copies instead of mutating, so each call yields a new instance that restarts Track's effect.
     * Completed events and pending ones whose label equals the new label are dropped: pending
     * [label "a", no label] plus new "a" gives [no label, new].
     */
    fun add(event: BasicEvent): Events = Events().also { clone ->
        events.forEach { e ->
            if (!e.isCompleted && (e.label == null || e.label != event.label)) {
                clone.events.add(e)
            }
        }
        clone.events.add(event)
    }

    fun forEach(handler: (BasicEvent) -> Unit) {
        events.forEach { if (!it.isCompleted) handler(it) }
    }

    companion object {
        @Composable
        fun Track(
            flow: StateFlow<Events>,
            onEvent: () -> Unit = {},
            onCompleteEvent: () -> Unit = {},
            onNavigateBackEvent: () -> Unit = {},
            onNavigateEvent: (route: String, data: String?) -> Unit = { _, _ -> },
            onSimpleEvent: (id: String) -> Unit = {},
            onLocationEvent: (key: String, value: AppLocation) -> Unit = { _, _ -> },
        ) {
            val events = flow.collectAsState()

            // Keyed on the current Events instance, so it reruns whenever the flow emits a new
            // one.
            LaunchedEffect(events.value) {
                events.value.forEach { event ->
                    when (event) {
                        // Message events are not dispatched here, only marked as completed.
                        is BasicEvent.MessageEvent -> {}
                        is BasicEvent.CompleteEvent -> onCompleteEvent()
                        is BasicEvent.NavigateBackEvent -> onNavigateBackEvent()
                        is BasicEvent.NavigateEvent -> onNavigateEvent(event.route, event.data)
                        is BasicEvent.SimpleEvent -> onSimpleEvent(event.id)
                        is BasicEvent.LocationEvent -> onLocationEvent(event.key, event.value)
                    }
                    // Called after every callback, message events included.
                    event.complete()
                }
            }
        }
    }
}
