/*
 * Compose screen for editing an expedition's record: place, date, location mark, photos, a list of
 * finds and a note. Data flows one way: the view model's state drives the content and the
 * visibility of every dialog, and each user action is forwarded to a view model method that
 * updates that state. Navigation goes through the finds navigator: the model can request a back
 * step through its events, while the toolbar back button and system back both pass through the
 * same unsaved-changes check. The location chosen on the selection screen comes back under a
 * result key, and photos come from the system photo picker.
 */
package ru.cydenix.kladoiskatel.ui.compose.screen.findseditor

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import ru.cydenix.kladoiskatel.R
import ru.cydenix.kladoiskatel.data.models.AppImage
import ru.cydenix.kladoiskatel.data.models.BackStackResult
import ru.cydenix.kladoiskatel.data.models.MyFind
import ru.cydenix.kladoiskatel.ui.compose.component.FullScreenState
import ru.cydenix.kladoiskatel.ui.compose.component.PreviewContainer
import ru.cydenix.kladoiskatel.ui.compose.component.ScreenLayoutLazyColumn
import ru.cydenix.kladoiskatel.ui.compose.component.Toolbar
import ru.cydenix.kladoiskatel.ui.compose.dialog.AlertDialog
import ru.cydenix.kladoiskatel.ui.compose.dialog.ProgressDialog
import ru.cydenix.kladoiskatel.ui.compose.navigation.AppNavigation
import ru.cydenix.kladoiskatel.ui.compose.navigation.AppRoute
import ru.cydenix.kladoiskatel.ui.compose.screen.Events.Companion.track
import ru.cydenix.kladoiskatel.ui.compose.theme.AppTheme
import ru.cydenix.kladoiskatel.ui.compose.theme.ColorizeAppBars
import ru.cydenix.kladoiskatel.ui.dialog.DialogDatePicker
import ru.cydenix.kladoiskatel.utils.ext.navigateForResult

@Composable
fun ScreenFindsEditor(
    model: FindsEditorViewModel = hiltViewModel()
) {
    // Collecting the state here recomposes the screen on each new state value, so dialog flags
    // such as showDatePicker or showAlertDelete take effect on the next recomposition.
    val state by model.state.collectAsState()
    val navigator = AppNavigation.finds
    val context = LocalContext.current as Activity
    // PickVisualMedia delivers a null Uri when the user closes the picker without choosing, so the
    // safe call skips addImage in that case.
    val photoPicker = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.PickVisualMedia(),
        onResult = { uri ->
            uri?.let(model::addImage)
        })

    // Lets the model trigger a back navigation from its event stream, for example after a save or
    // delete finishes, without the model holding the navigator.
    track(
        model.events,
        onNavigateBackEvent = { navigator.popBackStack() }
    )

    // "get-location" is the key under which the location selection screen returns its result
    LaunchedEffect(Unit) {
        // LaunchedEffect(Unit) runs once each time this screen enters composition, not on
        // recomposition. The key must match the one passed to navigateForResult in onClickGetPlace
        // below.
        model.onBackstackEvent(BackStackResult.getAndClear("get-location"))
    }

    ColorizeAppBars(
        true,
        AppTheme.colors.primary,
        AppTheme.colors.background)

    // onClickBack uses the same check as the BackHandler at the end, so the toolbar arrow and
    // system back behave alike.
    Content(
        state = state,
        onClickBack = {
            if (model.expeditionIsChanged) {
                model.showAlertUnsaved()
            } else {
                navigator.popBackStack()
            }
        },
        onClickDelete = model::showAlertDelete,
        onClickSave = model::save,
        onClickRefresh = model::refresh,
        onClickGetDate = model::changeDate,
        onClickGetPlace = {
            navigator.navigateForResult(AppRoute.Finds.LocationSelection.route, "get-location")
        },
        onClickAddImage = {
            photoPicker.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        },
        onClickDeleteImage = model::deleteImage,
        onChangePlace = model::changePlace,
        onClickAddFind = model::addFind,
        onClickDeleteFind = model::deleteFind,
        onChangeFind = model::changeFind,
        onChangeNote = model::changeNote
    )

    // The picker reads its initial value from model.datetime, not from state; only its visibility
    // comes from state.
    DialogDatePicker(
        datetime = model.datetime,
        visible = state.showDatePicker,
        onCancel = model::cancelDateSelection,
        onSelected = model::selectDate
    )

    // Blocks the screen with a progress dialog for as long as state.isProcessing is true.
    ProgressDialog(
        isVisible = state.isProcessing
    )

    // The positive button leaves without saving: it hides the alert and pops the back stack, and
    // save is never called.
    AlertDialog(
        isVisible = state.showAlertUnsaved,
        isCancelable = true,
        title = stringResource(R.string.di_alert_unsaved_title),
        message = stringResource(R.string.di_alert_unsaved_message),
        positive = stringResource(R.string.di_alert_unsaved_positive),
        negative = stringResource(R.string.di_alert_unsaved_negative),
        onClickPositive = {
            model.hideAlertUnsaved()
            navigator.popBackStack()
        },
        onClickNegative = model::hideAlertUnsaved,
        onCancel = model::hideAlertUnsaved
    )

    // Unlike the unsaved dialog, the positive action here neither hides the dialog nor pops the
    // back stack itself. Both depend on what deleteExpedition does to state and events.
    AlertDialog(
        isVisible = state.showAlertDelete,
        isCancelable = true,
        title = stringResource(R.string.di_alert_delete_expedition_title),
        message = stringResource(R.string.di_alert_delete_expedition_message),
        positive = stringResource(R.string.di_alert_delete_expedition_positive),
        negative = stringResource(R.string.di_alert_delete_expedition_negative),
        positiveColor = AppTheme.colors.warning,
        onClickPositive = model::deleteExpedition,
        onClickNegative = model::hideAlertDelete,
        onCancel = model::hideAlertDelete
    )

    // While enabled, this handler takes over system back, so a press with unsaved changes shows
    // the alert instead of popping.
    BackHandler {
        if (model.expeditionIsChanged) {
            model.showAlertUnsaved()
        } else {
            navigator.popBackStack()
        }
    }
}

/**
 * Stateless layout: it receives only state and callbacks, so all decisions stay in the view model.
 */
@Composable
private fun Content(
    state: FindsEditorState,
    onClickBack: () -> Unit,
    onClickDelete: () -> Unit,
    onClickSave: () -> Unit,
    onClickRefresh: () -> Unit,
    onClickGetDate: () -> Unit,
    onClickGetPlace: () -> Unit,
    onClickAddImage: () -> Unit,
    onClickDeleteImage: (AppImage) -> Unit,
    onChangePlace: (String) -> Unit,
    onClickAddFind: () -> Unit,
    onClickDeleteFind: (MyFind) -> Unit,
    onChangeFind: (String, String) -> Unit,
    onChangeNote: (String) -> Unit
) {
    ScreenLayoutLazyColumn(
        modifier = Modifier
            .padding(top = 0.dp)
            .imePadding(),
        toolbar = {
            Toolbar(
                title = state.title,
                onClickBack = onClickBack,
                tools = {
                    ToolbarActions(
                        state = state,
                        onClickDelete = onClickDelete,
                        onClickSave = onClickSave,
                    )
                }
            )
        },
        contentFullScreen = {
            when {
                // The when checks isLoading first, so with isLoading and isError both true only
                // the loading view is shown. With both false, this slot draws nothing.
                state.isLoading -> FullScreenState(true)
                // The error view's action calls onClickRefresh, which is the only way out of the
                // error state on this screen.
                state.isError -> FullScreenState(
                    title = stringResource(R.string.error),
                    message = stringResource(R.string.error_data),
                    actionTitle = stringResource(R.string.refresh).uppercase(),
                    onActionClick = onClickRefresh
                )
            }
        },
        contentScrollable = {
            if (!state.isLoading && !state.isError) {
                // These items are added only when neither full-screen state applies, so the list
                // and the full-screen slot never show at the same time.
                item { PlaceSection(state, onChangePlace) }
                item { DateSection(onClickGetDate, state) }
                item { MarkSection(onClickGetPlace, state) }
                // A new PhotosItem is built from the current state and callbacks each time this
                // item's lambda runs, and its invoke draws the section; FindsItem and NoteItem
                // below follow the same pattern.
                item { with(PhotosItem(state, onClickDeleteImage, onClickAddImage)) { invoke() } }
                item { with(FindsItem(state, onClickAddFind, onChangeFind, onClickDeleteFind)) { invoke() } }
                item { with(NoteItem(state, onChangeNote)) { invoke() } }
            }
        }
    )
}

/**
 * Renders the whole screen, including its default view model argument, inside PreviewContainer.
 */
@Preview
@Composable
private fun Preview() {
    PreviewContainer(false) {
        ScreenFindsEditor()
    }
}
