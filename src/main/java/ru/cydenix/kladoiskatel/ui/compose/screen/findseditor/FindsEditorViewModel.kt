/*
 * Backs a screen that creates a new expedition record or edits an existing one, chosen by whether
 * the navigation data carried an id. Date, location, images and finds are kept in private fields
 * that save() reads, while place and note live only in the FindsEditorState that the UI observes
 * through _state. Each edit method changes its field, then pushes a new state copy. refresh()
 * loads an existing expedition through ExpeditionsProvider, save() validates and creates or
 * updates it, and deleteExpedition() removes it. Each of these reports through _events with a
 * message and, on success, a back navigation.
 */
package ru.cydenix.kladoiskatel.ui.compose.screen.findseditor

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.cydenix.kladoiskatel.App
import ru.cydenix.kladoiskatel.R
import ru.cydenix.kladoiskatel.data.models.AppImage
import ru.cydenix.kladoiskatel.data.models.BackStackResult
import ru.cydenix.kladoiskatel.data.models.Expedition
import ru.cydenix.kladoiskatel.data.models.MyFind
import ru.cydenix.kladoiskatel.data.provider.finds.ExpeditionsProvider
import ru.cydenix.kladoiskatel.ui.compose.screen.BasicEvent
import ru.cydenix.kladoiskatel.ui.compose.screen.BasicViewModel
import ru.cydenix.kladoiskatel.ui.compose.screen.emit
import ru.cydenix.kladoiskatel.utils.Utils
import ru.cydenix.kladoiskatel.utils.ext.getNavData
import ru.cydenix.kladoiskatel.utils.ext.toAppDate
import ru.cydenix.kladoiskatel.utils.ext.toAppDateMMMM

/**
 * Starts from a default FindsEditorState. init fills in the date, location and lists, then calls
 * refresh() to pick the mode.
 */
class FindsEditorViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : BasicViewModel<FindsEditorState>(FindsEditorState()) {

    /**
     * Set to -1 when the navigation data is absent. refresh() treats any negative id as create
     * mode and any other id as the expedition to load and later update.
     */
    var expeditionId: Long = savedStateHandle.getNavData()?.toLong() ?: -1L
        private set
    /**
     * Millisecond date of the expedition, defaulting to now and written into the saved Expedition.
     * It is not the state's datetime, which only stamps each update.
     */
    var datetime: Long = System.currentTimeMillis()
    private var expedition: Expedition? = null
    private var locationLat: Double? = null
    private var locationLon: Double? = null
    /**
     * Deleted images stay in this list, marked isDeleted. Edits show the filtered list, while
     * save() passes the whole list on.
     */
    private val images = mutableListOf<AppImage>()
    private val finds = mutableListOf<MyFind>()
    var expeditionIsChanged = false
        private set

    init {
        // The state gets the same list instances as the fields, so later in-place changes to
        // images and finds are reachable through it.
        _state.update {
            it.copy(
                date = datetime.toAppDate(),
                location = App.app.getString(R.string.not_specified),
                images = images,
                finds = finds
            )
        }
        refresh()
    }

    fun refresh() {
        val mode =
            if (expeditionId < 0L) FindsEditorState.Mode.CREATE else FindsEditorState.Mode.EDIT
        if (mode == FindsEditorState.Mode.EDIT) {
            // Edit mode
            viewModelScope.launch(Dispatchers.IO) {
                // Loading mode
                _state.update {
                    it.copy(
                        mode = mode,
                        title = App.app.getString(R.string.scr_finds_editor_title_edit),
                        isLoading = true,
                        isError = false
                    )
                }
                // Load expedition
                ExpeditionsProvider.getExpedition(expeditionId)
                    .onSuccess { result ->
                        // Keep loaded data
                        expedition = result
                        // Overwriting the fields means save() writes the loaded values back
                        // unchanged unless the user edits them.
                        datetime = result.date
                        locationLat = result.lat
                        locationLon = result.lon
                        images.clear()
                        images.addAll(result.images)
                        finds.clear()
                        // Loaded finds use their list index as id, so finds with the same name
                        // keep distinct ids.
                        finds.addAll(result.finds.mapIndexed { index, name -> MyFind(index.toString(), name) })
                        // Send result
                        _state.update {
                            // Every update stamps datetime with the current time, so each copy
                            // differs from the previous one. A StateFlow drops a value equal to
                            // the current one, and the lists are often the same instances changed
                            // in place.
                            it.copy(
                                datetime = System.currentTimeMillis(),
                                isLoading = false,
                                isError = false,
                                place = result.place,
                                date = datetime.toAppDateMMMM(),
                                location = Utils.locationToText(
                                    locationLat,
                                    locationLon
                                ).ifEmpty { App.app.getString(R.string.not_specified) },
                                images = images,
                                finds = finds,
                                note = result.note
                            )
                        }
                    }
                    .onError {
                        // Show error
                        _state.update {
                            // Fields keep their previous values on error. Calling refresh() again
                            // retries the load.
                            it.copy(
                                isLoading = false,
                                isError = true
                            )
                        }
                    }
            }
        } else {
            // Create mode
            _state.update {
                // Create mode makes no provider call. Date, location and lists keep the values set
                // in init.
                it.copy(
                    mode = mode,
                    title = App.app.getString(R.string.scr_finds_editor_title_create),
                    isLoading = false,
                    isError = false
                )
            }
        }
    }

    fun onBackstackEvent(event: BackStackResult?) {
        // Only a Location result is handled. A null event or any other result is ignored.
        when (event) {
            is BackStackResult.Location -> {
                // The flag is set even if the returned coordinates equal the current ones.
                expeditionIsChanged = true
                locationLat = event.lat
                locationLon = event.lon
                _state.update {
                    it.copy(
                        datetime = System.currentTimeMillis(),
                        location = Utils.locationToText(locationLat, locationLon)
                            .ifEmpty { App.app.getString(R.string.not_specified) }
                    )
                }
            }
            else -> {}
        }
    }

    fun save() {
        // Validation
        val place = _state.value.place.trim()
        val note = _state.value.note.trim()
        if (place.length < 3) {
            _events.emit(
                BasicEvent.MessageEvent(App.app.getString(R.string.scr_finds_editor_error_empty_place))
            )
            return
        }
        // At least one find must have a non-blank name: ["", "  "] is rejected, while ["Coin", ""]
        // passes.
        if (finds.none { it.name.trim().isNotEmpty() }
        ) {
            _events.emit(
                BasicEvent.MessageEvent(App.app.getString(R.string.scr_finds_editor_error_empty_finds))
            )
            return
        }

        // Save
        viewModelScope.launch {
            // Show saving
            _state.update {
                it.copy(
                    datetime = System.currentTimeMillis(),
                    isProcessing = true
                )
            }

            // Async save
            val id =
                if (_state.value.mode == FindsEditorState.Mode.CREATE) System.currentTimeMillis() else expeditionId
            val expedition = Expedition(
                id = id,
                place = place,
                date = datetime,
                lat = locationLat,
                lon = locationLon,
                note = note,
                images = images,
                finds = finds.filter { it.name.trim().isNotEmpty() }.map { it.name },
                sync = false
            )
            var result: Boolean
            // The mode does not change during save, so at most one of the two branches runs. A
            // false result from either falls through to the error message below.
            if (_state.value.mode == FindsEditorState.Mode.CREATE) {
                result = ExpeditionsProvider.createExpedition(expedition)
                if (result) {
                    _events.emit(
                        BasicEvent.MessageEvent(App.app.getString(R.string.scr_finds_editor_save_success))
                    )
                    _events.emit(BasicEvent.NavigateBackEvent())
                    return@launch
                }
            }
            if (_state.value.mode == FindsEditorState.Mode.EDIT) {
                result = ExpeditionsProvider.updateExpedition(expedition)
                if (result) {
                    _events.emit(
                        BasicEvent.MessageEvent(App.app.getString(R.string.scr_finds_editor_save_success))
                    )
                    _events.emit(BasicEvent.NavigateBackEvent())
                    return@launch
                }
            }

            // Save failed
            _events.emit(
                BasicEvent.MessageEvent(App.app.getString(R.string.scr_finds_editor_save_error))
            )
            // isProcessing is cleared only on failure. On success it stays true while the screen
            // navigates back.
            _state.update {
                it.copy(
                    datetime = System.currentTimeMillis(),
                    isProcessing = false
                )
            }
        }
    }

    fun addImage(uri: Uri) {
        // Every edit sets this flag, which stays true even if the edit is undone. Loading data does
        // not set it.
        expeditionIsChanged = true
        // The id comes from the clock, and the image is stored by its local URI string with an
        // idUpload of 0.
        images.add(
            AppImage(
                id = System.currentTimeMillis().toString(),
                idUpload = 0L,
                local = uri.toString()
            )
        )
        _state.update {
            it.copy(
                datetime = System.currentTimeMillis(),
                images = images.filter { !it.isDeleted }
            )
        }
    }

    fun deleteImage(image: AppImage) {
        expeditionIsChanged = true

        // An id not in the list changes nothing, but the flag is still set and a new state is
        // still pushed.
        images.find { it.id == image.id }?.isDeleted = true
        _state.update {
            it.copy(
                datetime = System.currentTimeMillis(),
                images = images.filter { !it.isDeleted }
            )
        }
    }

    /**
     * Only opens the picker. The change flag is set later, in selectDate(), and not when the
     * picker is cancelled.
     */
    fun changeDate() {
        _state.update {
            it.copy(
                datetime = System.currentTimeMillis(),
                showDatePicker = true
            )
        }
    }

    fun selectDate(datetime: Long) {
        expeditionIsChanged = true

        // The parameter shadows the field, so this. is needed to store the picked date.
        this.datetime = datetime
        _state.update {
            it.copy(
                datetime = System.currentTimeMillis(),
                date = datetime.toAppDate(),
                showDatePicker = false
            )
        }
    }

    fun cancelDateSelection() {
        _state.update {
            it.copy(
                datetime = System.currentTimeMillis(),
                showDatePicker = false
            )
        }
    }

    fun changePlace(place: String) {
        expeditionIsChanged = true

        // Line breaks become spaces, e.g. "Old\nmill" becomes "Old mill". Trimming waits until
        // save().
        _state.update {
            it.copy(
                datetime = System.currentTimeMillis(),
                place = place.replace("\n", " ")
            )
        }
    }

    fun addFind() {
        expeditionIsChanged = true

        // A new find starts with an empty name. save() drops it if the name is still blank.
        finds.add(MyFind(System.currentTimeMillis().toString(), ""))
        _state.update {
            it.copy(
                datetime = System.currentTimeMillis(),
                finds = finds
            )
        }
    }

    fun deleteFind(find: MyFind) {
        expeditionIsChanged = true
        // Every entry with a matching id is removed. An unknown id leaves the list unchanged.
        finds.removeAll { it.id == find.id }
        _state.update {
            it.copy(
                datetime = System.currentTimeMillis(),
                finds = finds
            )
        }
    }

    fun changeFind(id: String, name: String) {
        expeditionIsChanged = true

        // The name is changed inside the shared list, so the state copy only needs a new stamp to
        // be emitted.
        finds.find { it.id == id }?.name = name
        _state.update {
            it.copy(
                datetime = System.currentTimeMillis()
            )
        }
    }

    fun changeNote(note: String) {
        expeditionIsChanged = true

        // The note is stored as typed and is trimmed only in save().
        _state.update {
            it.copy(
                datetime = System.currentTimeMillis(),
                note = note
            )
        }
    }

    /**
     * Only raises the dialog flag. It does not check expeditionIsChanged itself.
     */
    fun showAlertUnsaved() {
        _state.update {
            it.copy(
                datetime = System.currentTimeMillis(),
                showAlertUnsaved = true
            )
        }
    }

    fun hideAlertUnsaved() {
        _state.update {
            it.copy(
                datetime = System.currentTimeMillis(),
                showAlertUnsaved = false
            )
        }
    }

    fun deleteExpedition() {
        viewModelScope.launch {
            // Hide dialog
            _state.update {
                it.copy(
                    datetime = System.currentTimeMillis(),
                    showAlertDelete = false
                )
            }
            // Call delete
            val id = expeditionId
            _state.update {
                it.copy(
                    datetime = System.currentTimeMillis(),
                    isProcessing = true
                )
            }
            // Both outcomes clear isProcessing. Only success also navigates back.
            ExpeditionsProvider.deleteExpedition(id)
                .onSuccess {
                    _state.update {
                        it.copy(
                            datetime = System.currentTimeMillis(),
                            isProcessing = false
                        )
                    }
                    _events.emit(BasicEvent.MessageEvent(App.app.getString(R.string.scr_finds_editor_delete_success)))
                    _events.emit(BasicEvent.NavigateBackEvent())
                }
                .onError {
                    _state.update {
                        it.copy(
                            datetime = System.currentTimeMillis(),
                            isProcessing = false
                        )
                    }
                    _events.emit(BasicEvent.MessageEvent(App.app.getString(R.string.scr_finds_editor_delete_error)))
                }
        }
    }

    fun showAlertDelete() {
        _state.update {
            it.copy(
                datetime = System.currentTimeMillis(),
                showAlertDelete = true
            )
        }
    }

    fun hideAlertDelete() {
        _state.update {
            it.copy(
                datetime = System.currentTimeMillis(),
                showAlertDelete = false
            )
        }
    }

    /**
     * Resets only the state. expeditionId, the date, the location and both lists keep their
     * values, and the new state no longer refers to the lists.
     */
    override fun clearState() {
        _state.update { FindsEditorState() }
    }
}
