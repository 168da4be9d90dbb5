package app.treasure.hunter.ui.screen

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

abstract class BasicViewModel<S>(
    val initState: S
) : ViewModel() {
    val _state = MutableStateFlow(initState)
    val state = _state.asStateFlow()

    val _events = MutableStateFlow(Events())
    val events = _events.asStateFlow()

    // Returns the state flow typed as T when the current state is a T, otherwise null.
    @Suppress("UNCHECKED_CAST")
    protected inline fun <reified T : S> state(): MutableStateFlow<T>? {
        return if (_state.value is T) {
            _state as MutableStateFlow<T>
        } else {
            null
        }
    }

    /**
     * The block gets the current state both as receiver and as argument, so callers may write
     * `updateState { copy(..) }` or `updateState { it.copy(..) }`.
     */
    fun updateState(block: S.(S) -> S) {
        _state.update { it.block(it) }
    }

    open fun clearState() {
        // Restores the same initState object; StateFlow skips equal values, so collectors see
        // nothing if unchanged.
        _state.update { initState }
    }

    fun clearEvents() {
        _events.update { Events() }
    }

    fun navEvent(route: String, data: String? = null) {
        _events.emit(BasicEvent.NavigateEvent(route, data))
    }

    fun navBackEvent() {
        // The label here is "", whereas navEvent leaves it null.
        _events.emit(BasicEvent.NavigateBackEvent(""))
    }

    fun simpleEvent(event: String) {
        _events.emit(BasicEvent.SimpleEvent(id = event))
    }
}
