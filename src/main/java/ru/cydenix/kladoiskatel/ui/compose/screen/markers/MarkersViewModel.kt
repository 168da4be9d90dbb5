/*
 * Mirrors the shared MarkersProvider state into this screen's state for as long as the view model
 * lives; sync() only forwards to the provider, and clearState() resets to defaults.
 */
package ru.cydenix.kladoiskatel.ui.compose.screen.markers

import android.util.Log
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.cydenix.kladoiskatel.data.provider.MarkersProvider
import ru.cydenix.kladoiskatel.ui.compose.screen.BasicViewModel

class MarkersViewModel @Inject constructor() : BasicViewModel<MarkersState>(MarkersState()) {

    fun sync() {
        MarkersProvider.sync()
    }

    override fun clearState() {
        _state.update { MarkersState() }
    }

    init {
        // Shows syncing before the provider's first emission arrives, which then overwrites this
        // flag.
        _state.update { it.copy(isSync = true) }
        viewModelScope.launch(Dispatchers.IO) {
            MarkersProvider.state.collect { providerState ->
                Log.d("develop", "MarkersViewModel: providerState = $providerState")
                // Each emission copies the provider's sync flag and markers and stamps the time it
                // was received.
                _state.update {
                    it.copy(
                        timestamp = System.currentTimeMillis(),
                        isSync = providerState.isSync,
                        markers = providerState.markers
                    )
                }
            }
        }
    }

}
