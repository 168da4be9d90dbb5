/*
 * Base view model holding a screen state flow and an Events flow; helpers queue navigation, back
 * and message events through the compare-and-set emit, and clearEvents swaps in a fresh Events().
 */
package ru.cydenix.kladoiskatel.ui.compose.screen

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import ru.cydenix.kladoiskatel.App

abstract class BasicViewModel<S>(
    val initState: S
): ViewModel() {
    val _state = MutableStateFlow(initState)
    val state = _state.asStateFlow()

    val _events = MutableStateFlow(Events())
    val events = _events.asStateFlow()

    // Returns the state flow typed as T when the current state is a T, otherwise null
    @Suppress("UNCHECKED_CAST")
    protected inline fun <reified T: S> state(): MutableStateFlow<T>? {
        // The cast returns the same flow object, so updates through it change the state every
        // collector sees.
        return if (_state.value is T) {
            _state as MutableStateFlow<T>
        } else {
            null
        }
    }

    abstract fun clearState()

    fun clearEvents() {
        _events.update { Events() }
    }

    fun str(id: Int): String {
        return App.app.getString(id)
    }

    fun navEvent(route: String, data: String? = null) {
        _events.emit(BasicEvent.NavigateEvent(route, data))
    }

    fun navBackEvent() {
        _events.emit(BasicEvent.NavigateBackEvent())
    }

    /**
     * Resolves the text from the resource id now, when the event is queued.
     */
    fun messageEvent(id: Int) {
        _events.emit(BasicEvent.MessageEvent(str(id)))
    }

}
