/*
 * Backs the screen that creates or edits one expedition. The expedition id read from navigation
 * data picks the mode: a negative id means create, any other id is loaded from AppRepo. Edits
 * change private fields (date, coordinates, image and find lists) and copies of the screen state
 * together, and each edit sets expeditionIsChanged. save() checks the place and finds, then builds
 * an Expedition from those fields and sends it to AppRepo to create or update it. After a
 * successful save or delete, the screen is told to navigate back.
 */
package app.treasure.hunter.ui.screen.expeditioneditor

import androidx.lifecycle.viewModelScope
import app.treasure.hunter.data.model.core.AppImage
import app.treasure.hunter.data.model.core.Expedition
import app.treasure.hunter.data.model.core.MyFind
import app.treasure.hunter.data.repo.AppRepo
import app.treasure.hunter.ui.component.Toast
import app.treasure.hunter.ui.navigation.navdata.NavData
import app.treasure.hunter.ui.navigation.navdata.NavDataExpeditionEditor
import app.treasure.hunter.ui.navigation.navdata.NavDataLocationPickerResult
import app.treasure.hunter.ui.screen.BasicEvent
import app.treasure.hunter.ui.screen.BasicViewModel
import app.treasure.hunter.ui.screen.emit
import app.treasure.hunter.utils.log
import app.treasure.hunter.utils.now
import app.treasure.hunter.utils.ext.locationToText
import app.treasure.hunter.utils.ext.timeToAppFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jetbrains.compose.resources.getString
import fentadex.composeapp.generated.resources.Res
import fentadex.composeapp.generated.resources.not_specified
import fentadex.composeapp.generated.resources.scr_expeditions_editor_delete_error
import fentadex.composeapp.generated.resources.scr_expeditions_editor_delete_success
import fentadex.composeapp.generated.resources.scr_expeditions_editor_error_empty_expeditions
import fentadex.composeapp.generated.resources.scr_expeditions_editor_error_empty_place
import fentadex.composeapp.generated.resources.scr_expeditions_editor_save_error
import fentadex.composeapp.generated.resources.scr_expeditions_editor_save_success
import fentadex.composeapp.generated.resources.scr_expeditions_editor_title_create
import fentadex.composeapp.generated.resources.scr_expeditions_editor_title_edit

class ExpeditionEditorViewModel : BasicViewModel<ExpeditionEditorState>(
  initState = ExpeditionEditorState(),
) {
  /**
   * Without NavDataExpeditionEditor this is -1, and refresh() then picks CREATE mode.
   */
  private val expeditionId: Long = (NavData.get<NavDataExpeditionEditor>(reset = false)?.id ?: -1)

  /**
   * The setter writes the formatted date into the state, and "???" stands in when formatting
   * returns null, so loading an expedition in refresh() also refreshes the shown date.
   */
  var datetime: Long = now()
    set(value) {
      field = value
      updateState { it.copy(date = value.timeToAppFormat() ?: "???") }
    }
  private var expedition: Expedition? = null
  var expeditionIsChanged = false // при любом изменении состояния экрана выставляем этот флажок
    private set
  private var locationLat: Double? = null
  private var locationLon: Double? = null
  // updateState's block has the state as receiver, whose images and finds would hide these, so
  // the blocks name them with this@ExpeditionEditorViewModel.
  private val images = mutableListOf<AppImage>()
  private val finds = mutableListOf<MyFind>()

  /**
   * Both launches run from here: this one fills the initial date, location and lists, and
   * refresh() then sets the mode and title.
   */
  init {
    viewModelScope.launch {
      val notSpecified = getString(Res.string.not_specified)
      updateState {
        it.copy(
          date = datetime.timeToAppFormat() ?: "???",
          location = notSpecified,
          images = this@ExpeditionEditorViewModel.images.toList(),
          finds = this@ExpeditionEditorViewModel.finds,
        )
      }
    }

    refresh()
  }

  /**
   * Called by the screen each time it enters composition, that is when this editor is current
   * again: the location picker's result comes back with the point's coordinates.
   */
  fun readLocationResult() {
    viewModelScope.launch {
      val navResult: NavDataLocationPickerResult? = NavData.get(reset = false)
      log("ExpeditionEditorViewModel: readLocationResult: navResult = $navResult")
      // The location is applied only for an OK result that has both coordinates.
      if (navResult != null && navResult.result == NavDataLocationPickerResult.Result.OK && navResult.lat != null && navResult.lon != null) {
        expeditionIsChanged = true
        locationLat = navResult.lat
        locationLon = navResult.lon
        val location = locationToText(locationLat, locationLon).ifEmpty { getString(Res.string.not_specified) }
        updateState {
          it.copy(
            timestamp = now(),
            location = location,
          )
        }
        // The result is read again with reset = true once it has been applied, and the returned
        // value is discarded.
        NavData.get<NavDataLocationPickerResult>(reset = true)
      }
    }
  }

  fun getExpeditionId(): Long = expeditionId

  fun refresh() {
    val mode = if (expeditionId < 0) ExpeditionEditorState.Mode.CREATE else ExpeditionEditorState.Mode.EDIT
    // The work runs on IO. The success callback switches to Main before it touches the lists and
    // datetime, whose setter updates the state.
    viewModelScope.launch(Dispatchers.IO) {
      if (mode == ExpeditionEditorState.Mode.EDIT) {
        val title = getString(Res.string.scr_expeditions_editor_title_edit)
        updateState { it.copy(mode = mode, title = title, isPreloading = true, isPreloadingError = false) }
        AppRepo.expeditions.getExpedition(expeditionId)
          .onSuccessSuspend { expedition ->
            withContext(Dispatchers.Main) {
              this@ExpeditionEditorViewModel.expedition = expedition
              datetime = expedition.date
              locationLat = expedition.lat
              locationLon = expedition.lon
              images.clear()
              images.addAll(expedition.images)
              finds.clear()
              // Saved finds are plain names; each find gets its position as its id, so finds with
              // the same name still have distinct ids.
              finds.addAll(
                expedition.finds.mapIndexed { index, name -> MyFind(index.toString(), name) },
              )

              val location = locationToText(locationLat, locationLon).ifEmpty { getString(Res.string.not_specified) }
              updateState {
                it.copy(
                  timestamp = now(),
                  isPreloading = false,
                  isPreloadingError = false,
                  place = expedition.place,
                  date = datetime.timeToAppFormat() ?: "???",
                  location = location,
                  images = this@ExpeditionEditorViewModel.images.toList(),
                  finds = this@ExpeditionEditorViewModel.finds,
                  note = expedition.note,
                )
              }
            }
          }
          .onError {
            // On failure, preloading stops and isPreloadingError is set, and the fields keep their
            // previous values.
            updateState { it.copy(isPreloading = false, isPreloadingError = true) }
          }
      } else {
        // CREATE mode has nothing to load, so preloading is turned off right away.
        val title = getString(Res.string.scr_expeditions_editor_title_create)
        updateState { it.copy(mode = mode, title = title, isPreloading = false, isPreloadingError = false) }
      }
    }
  }

  fun save() {
    viewModelScope.launch {
      log("ExpeditionEditorViewModel: save: ")
      val place = _state.value.place.trim()
      val note = _state.value.note.trim()

      // The place is trimmed before the check, so "ab " becomes "ab" with length 2 and is
      // rejected.
      if (place.length < 3) {
        Toast.show(getString(Res.string.scr_expeditions_editor_error_empty_place))
        return@launch
      }
      // all() is true for an empty list as well, so saving needs at least one find whose name is
      // not blank.
      val allFindsAreEmpty = finds.all { it.name.trim().isEmpty() }
      if (allFindsAreEmpty) {
        Toast.show(getString(Res.string.scr_expeditions_editor_error_empty_expeditions))
        return@launch
      }

      viewModelScope.launch {
        updateState { it.copy(timestamp = now(), isUploading = true) }
        // A new expedition takes the current time as its id. An edited one keeps the id it was
        // opened with.
        val id = if (_state.value.mode == ExpeditionEditorState.Mode.CREATE) now() else expeditionId
        val newExpedition = Expedition(
          id,
          place,
          datetime,
          locationLat,
          locationLon,
          note,
          images,
          finds.filter { it.name.trim().isNotEmpty() }.map { it.name },
          false,
        )

        // Each branch returns after success. Any failed call falls through to the error toast
        // below, which also clears isUploading so the user can retry.
        if (_state.value.mode == ExpeditionEditorState.Mode.CREATE) {
          val result = AppRepo.expeditions.createExpedition(newExpedition)
          if (result.isSuccess) {
            Toast.show(getString(Res.string.scr_expeditions_editor_save_success))
            _events.emit(BasicEvent.NavigateBackEvent())
            return@launch
          }
        }
        if (_state.value.mode == ExpeditionEditorState.Mode.EDIT) {
          val result = AppRepo.expeditions.updateExpedition(newExpedition)
          if (result.isSuccess) {
            Toast.show(getString(Res.string.scr_expeditions_editor_save_success))
            _events.emit(BasicEvent.NavigateBackEvent())
            return@launch
          }
        }
        Toast.show(getString(Res.string.scr_expeditions_editor_save_error))
        updateState { it.copy(timestamp = now(), isUploading = false) }
      }
    }
  }

  fun addImage(image: String) {
    expeditionIsChanged = true
    // The current time becomes the image id, which deleteImage() later matches against.
    images.add(AppImage(now().toString(), 0, image))
    updateState { it.copy(timestamp = now(), images = this@ExpeditionEditorViewModel.images.filter { !it.isDeleted }) }
  }

  fun deleteImage(image: AppImage) {
    expeditionIsChanged = true
    // The image is only flagged, not removed, so it stays in the list that save() sends.
    images.firstOrNull { it.id == image.id }?.isDeleted = true
    updateState { it.copy(timestamp = now(), images = this@ExpeditionEditorViewModel.images.filter { !it.isDeleted }) }
  }

  fun changePlace(place: String) {
    expeditionIsChanged = true
    // Newlines are turned into spaces so the place stays on one line: "Old\nmill" becomes "Old
    // mill".
    updateState { it.copy(timestamp = now(), place = place.replace("\n", " ")) }
  }

  fun addFind() {
    expeditionIsChanged = true
    // A new find starts with an empty name, and its id is the current time as text.
    finds.add(MyFind(now().toString(), ""))
    updateState { it.copy(timestamp = now(), finds = this@ExpeditionEditorViewModel.finds) }
  }

  fun deleteFind(find: MyFind) {
    expeditionIsChanged = true
    // Every find with the matching id is removed, even if several share it.
    finds.removeAll { it.id == find.id }
    updateState { it.copy(timestamp = now(), finds = this@ExpeditionEditorViewModel.finds) }
  }

  fun changeFind(id: String, name: String) {
    expeditionIsChanged = true
    // The name is changed in place in the list the state already holds. Only the timestamp is
    // changed in the state, and that is what marks this update.
    finds.firstOrNull { it.id == id }?.name = name
    updateState { it.copy(timestamp = now()) }
  }

  fun changeNote(note: String) {
    expeditionIsChanged = true
    updateState { it.copy(timestamp = now(), note = note) }
  }

  /**
   * Showing or hiding either alert leaves expeditionIsChanged as it is.
   */
  fun showAlertUnsaved() = updateState { it.copy(timestamp = now(), visibleAlertUnsaved = true) }

  fun hideAlertUnsaved() = updateState { it.copy(timestamp = now(), visibleAlertUnsaved = false) }

  fun deleteExpedition() {
    viewModelScope.launch {
      // The delete alert is closed before the request starts, and isUploading is cleared again on
      // both the success and the error path.
      hideAlertDelete()
      updateState { it.copy(timestamp = now(), isUploading = true) }
      AppRepo.expeditions.deleteExpedition(expeditionId)
        .onSuccessSuspend {
          updateState { it.copy(timestamp = now(), isUploading = false) }
          Toast.show(getString(Res.string.scr_expeditions_editor_delete_success))
          _events.emit(BasicEvent.NavigateBackEvent())
        }
        .onErrorSuspend {
          updateState { it.copy(timestamp = now(), isUploading = false) }
          Toast.show(getString(Res.string.scr_expeditions_editor_delete_error))
        }
    }
  }

  fun showAlertDelete() = updateState { it.copy(timestamp = now(), visibleAlertDelete = true) }

  fun hideAlertDelete() = updateState { it.copy(timestamp = now(), visibleAlertDelete = false) }

  override fun clearState() {
    // Only the screen state goes back to its defaults. The id, datetime, coordinates, images,
    // finds and expeditionIsChanged keep their values.
    updateState { ExpeditionEditorState() }
  }
}
