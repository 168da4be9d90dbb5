/*
 * Loads the user's coin collection from UserCoinsProvider on an IO coroutine and exposes it as a
 * read-only StateFlow of CollectionState. A load starts once when the model is built and again on
 * each refresh call, and clearState puts every field back to its default.
 */
package ru.cydenix.kladoiskatel.ui.activity.collection

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.cydenix.kladoiskatel.data.provider.coins.UserCoinsProvider

class CollectionViewModel : ViewModel() {
    private val _state = MutableStateFlow(CollectionState())
    val state: StateFlow<CollectionState> = _state.asStateFlow()

    init {
        refresh()
    }

    fun refresh() {
        viewModelScope.launch(Dispatchers.IO) {

            // The fetch stays on IO while state writes are posted to Main, and isLoading is raised
            // before the provider call.
            launch(Dispatchers.Main) {
                _state.update {
                    it.copy(
                        isLoading = true,
                    )
                }
            }

            val collection = UserCoinsProvider.getCollection()

            Log.d("develop", "CollectionViewModel: collection  = $collection")

            // Stores the result and lowers isLoading in one update, so observers never see the new
            // data with loading still shown.
            launch(Dispatchers.Main) {
                _state.update {
                    it.copy(
                        collection = collection,
                        isLoading = false
                    )
                }
            }
        }
    }

    fun clearState() {
        viewModelScope.launch {
            _state.update {
                CollectionState()
            }
        }
    }
}
