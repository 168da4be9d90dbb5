/*
 * Hilt view model that reads the navigation request once, when it is constructed, and can reset
 * its state.
 */
package ru.cydenix.kladoiskatel.ui.compose.screen.locationselection

import androidx.lifecycle.SavedStateHandle

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.update

import ru.cydenix.kladoiskatel.ui.compose.screen.BasicViewModel
import ru.cydenix.kladoiskatel.utils.ext.getNavRequest

/**
 * ViewModel для выбора точки на карте.
 * @param savedStateHandle источник навигационного запроса (request).
 */
@HiltViewModel
class LocationSelectionViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
) : BasicViewModel<LocationSelectionState>(LocationSelectionState()) {
    /**
     * Falls back to an empty string when no request was passed.
     */
    var request = savedStateHandle.getNavRequest() ?: ""
        private set
    /**
     * Resets only the state, not request.
     */
    override fun clearState() = _state.update { LocationSelectionState() }
}
