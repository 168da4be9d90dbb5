/*
 * Shows the expedition editor. ScreenExpeditionEditor collects the view model's state and passes
 * it into the stateless Content, along with one callback for each user action, and Content lays
 * out the form sections in a lazy column. Actions flow up as calls on ExpeditionEditorViewModel,
 * and new state flows back down through model.state. Leaving by the toolbar or the system back
 * button first checks expeditionIsChanged, and when it is true shows the unsaved alert instead of
 * popping the back stack. Dialogs, the progress overlay and the date picker sit beside the form
 * and are driven by state flags or a local command value.
 */
package app.treasure.hunter.ui.screen.expeditioneditor

import androidx.compose.foundation.layout.imePadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import app.treasure.hunter.data.model.core.AppImage
import app.treasure.hunter.data.model.core.MyFind
import app.treasure.hunter.ui.component.AppBackHandler
import app.treasure.hunter.ui.component.AppDatePicker
import app.treasure.hunter.ui.component.ErrorView
import app.treasure.hunter.ui.component.LoadingView
import app.treasure.hunter.ui.component.ScreenLayoutLazyColumn
import app.treasure.hunter.ui.component.Toolbar
import app.treasure.hunter.ui.dialog.ProgressDialog
import app.treasure.hunter.ui.dialog.SimpleDialog
import app.treasure.hunter.ui.navigation.AppNavigation
import app.treasure.hunter.ui.navigation.AppRoute
import app.treasure.hunter.ui.screen.Events
import app.treasure.hunter.ui.theme.AppTheme
import app.treasure.hunter.utils.now
import app.treasure.hunter.utils.ext.rememberImagePicker
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource
import fentadex.composeapp.generated.resources.Res
import fentadex.composeapp.generated.resources.di_alert_delete_expedition_message
import fentadex.composeapp.generated.resources.di_alert_delete_expedition_negative
import fentadex.composeapp.generated.resources.di_alert_delete_expedition_positive
import fentadex.composeapp.generated.resources.di_alert_delete_expedition_title
import fentadex.composeapp.generated.resources.di_alert_unsaved_message
import fentadex.composeapp.generated.resources.di_alert_unsaved_negative
import fentadex.composeapp.generated.resources.di_alert_unsaved_positive
import fentadex.composeapp.generated.resources.di_alert_unsaved_title
import fentadex.composeapp.generated.resources.error
import fentadex.composeapp.generated.resources.error_data
import fentadex.composeapp.generated.resources.loading
import fentadex.composeapp.generated.resources.refresh

/**
 * The default model comes from viewModel, so it is kept by the current ViewModelStoreOwner across
 * recompositions instead of being rebuilt on each one.
 */
@Composable
fun ScreenExpeditionEditor(model: ExpeditionEditorViewModel = viewModel { ExpeditionEditorViewModel() }) {

    // The image picker call is launched in this scope, which is cancelled when the screen leaves
    // composition.
    val coroutine = rememberCoroutineScope()
    // Each new emission of model.state recomposes the screen, and every child reads this one
    // snapshot.
    val state by model.state.collectAsState()
    val navigation = AppNavigation.global
    // Holds a request value for AppDatePicker instead of a visible flag. Each click sets it to
    // now(), so two clicks in a row still change the state, where a boolean set to true twice
    // would not.
    var showDate by remember { mutableStateOf(0L) }
    // The chosen uri is forwarded to the model, which owns the image list shown in the photo
    // section.
    val picker = rememberImagePicker { uri ->
        model.addImage(uri)
    }

    // Listener

    Events.Track(
        flow = model.events,
        onNavigateBackEvent = { navigation.popBackStack() },
    )

    // Runs each time the editor enters composition, so also when it is current again after the
    // location picker: the picked point is read then.
    LaunchedEffect(Unit) { model.readLocationResult() }

    // Layout

    Content(
        state = state,
        listenerBack = {
            if (model.expeditionIsChanged) model.showAlertUnsaved() else navigation.popBackStack()
        },
        listenerDelete = model::showAlertDelete,
        listenerSave = model::save,
        listenerRefresh = model::refresh,
        listenerSelectNow = { showDate = now() },
        listenerSelectLocation = { navigation.navigate(AppRoute.Global.LocationPicker.route) },
        listenerAddImage = { coroutine.launch { picker.pickImage() } },
        listenerDeleteImage = model::deleteImage,
        listenerChangePlace = model::changePlace,
        listenerAddFind = model::addFind,
        listenerDeleteFind = model::deleteFind,
        listenerChangeFind = model::changeFind,
        listenerChangeNote = model::changeNote,
    )

    // Datetime

    AppDatePicker(
        showCommand = showDate,
        selectedDate = model.datetime,
        onDateSelected = { model.datetime = it ?: return@AppDatePicker },
    )

    // Progress

    ProgressDialog(
        visible = state.isUploading,
    )

    // Alert

    val titleUnsaved = stringResource(Res.string.di_alert_unsaved_title)
    val messageUnsaved = stringResource(Res.string.di_alert_unsaved_message)
    val labelUnsavedPB = stringResource(Res.string.di_alert_unsaved_positive)
    val labelUnsavedNB = stringResource(Res.string.di_alert_unsaved_negative)
    // The left button keeps the user editing and the right one discards the changes. The alert is
    // hidden before popping so that its flag is not left set in the model.
    SimpleDialog(
        show = state.visibleAlertUnsaved,
        title = titleUnsaved,
        message = messageUnsaved,
        buttonLeft = labelUnsavedNB,
        buttonRight = labelUnsavedPB,
        leftColor = AppTheme.colors.primary,
        rightColor = AppTheme.colors.warning,
        onDismiss = model::hideAlertUnsaved,
        onClickLeft = model::hideAlertUnsaved,
        onClickRight = {
            model.hideAlertUnsaved()
            navigation.popBackStack()
        },
    )

    // String resources are resolved here because stringResource is composable and cannot be called
    // inside the click callbacks.
    val titleDelete = stringResource(Res.string.di_alert_delete_expedition_title)
    val messageDelete = stringResource(Res.string.di_alert_delete_expedition_message)
    val labelDeletePB = stringResource(Res.string.di_alert_delete_expedition_positive)
    val labelDeleteNB = stringResource(Res.string.di_alert_delete_expedition_negative)
    // Unlike the unsaved dialog, the right button here neither hides the alert nor pops the back
    // stack. It only calls deleteExpedition.
    SimpleDialog(
        show = state.visibleAlertDelete,
        title = titleDelete,
        message = messageDelete,
        buttonLeft = labelDeleteNB,
        buttonRight = labelDeletePB,
        leftColor = AppTheme.colors.primary,
        rightColor = AppTheme.colors.warning,
        onDismiss = model::hideAlertDelete,
        onClickLeft = model::hideAlertDelete,
        onClickRight = model::deleteExpedition
    )

    //Back handler

    AppBackHandler {
        // Mirrors listenerBack above, so the toolbar and system back paths apply the same unsaved
        // check. A change to one should be made in the other.
        if (model.expeditionIsChanged) model.showAlertUnsaved() else navigation.popBackStack()
    }
}

/**
 * Holds no state of its own: it renders only from state and reports every interaction through the
 * listeners.
 */
@Composable
private fun Content(
    state: ExpeditionEditorState,
    listenerBack: () -> Unit,
    listenerDelete: () -> Unit,
    listenerSave: () -> Unit,
    listenerRefresh: () -> Unit,
    listenerSelectNow: () -> Unit,
    listenerSelectLocation: () -> Unit,
    listenerAddImage: () -> Unit,
    listenerDeleteImage: (AppImage) -> Unit,
    listenerChangePlace: (String) -> Unit,
    listenerAddFind: () -> Unit,
    listenerDeleteFind: (MyFind) -> Unit,
    listenerChangeFind: (String, String) -> Unit,
    listenerChangeNote: (String) -> Unit,
) {
    // The colours and flags are passed by position, so their order must match
    // ScreenLayoutLazyColumn's parameter list. imePadding keeps the form above the on-screen
    // keyboard while a text field has focus.
    ScreenLayoutLazyColumn(
        Modifier.imePadding(),
        AppTheme.colors.primary,
        true,
        AppTheme.colors.background,
        false,
        AppTheme.colors.background,
        true,
        true,
        header = {
            Toolbar(
                vector = Icons.AutoMirrored.Rounded.ArrowBack,
                title = state.title,
                onClickBack = listenerBack,
                tools = { ToolbarActions(state, listenerDelete, listenerSave) },
            )
        },
        overlay = {
            if (state.isPreloading) LoadingView(stringResource(Res.string.loading))
            else if (state.isPreloadingError) ErrorView(
                title = stringResource(Res.string.error),
                message = stringResource(Res.string.error_data),
                buttonText = stringResource(Res.string.refresh).uppercase(),
                onClick = listenerRefresh,
            )
        },
        contentScrollable = { if (!state.isPreloading && !state.isPreloadingError) {
            // Items are emitted only when preloading is neither running nor failed, so the loading
            // or error overlay is never drawn over an editable form. The item order here is the
            // order on screen.
            item {
                ExpeditionPlaceItem(
                    state = state,
                    onChangePlace = listenerChangePlace,
                )
            }
            item {
                // Its button only bumps showDate in the parent. A date the picker returns is
                // stored in model.datetime, while a null result returns early and leaves the date
                // unchanged.
                ExpeditionDateItem(
                    state = state,
                    onClickGetDate = listenerSelectNow,
                )
            }
            item {
                // Content() here resolves on the item object, not on this file's Content, which
                // needs arguments. The location is chosen on a separate route and read back by
                // readLocationResult when the editor is composed again.
                with(ExpeditionEditorLocationItem(
                    state = state,
                    onClickGetPlace = listenerSelectLocation,
                )) { Content() }
            }
            item {
                // Adding goes through listenerAddImage to the picker coroutine, and deleting
                // passes the tapped AppImage straight to the model.
                with(ExpeditionEditorPhotoItem(
                    state = state,
                    onClickDeleteImage = listenerDeleteImage,
                    onClickAddImage = listenerAddImage,
                )) { Content() }
            }
            item {
                // Both strings of a find edit are forwarded unchanged to changeFind, in the order
                // the item passes them.
                with(ExpeditionEditorFindsItem(
                    state = state,
                    onClickAddFind = listenerAddFind,
                    onChangeFind = listenerChangeFind,
                    onClickDeleteFind = listenerDeleteFind,
                )) { Content() }
            }
            item {
                // Note edits go to changeNote on every change, so expeditionIsChanged can reflect
                // them before saving.
                ExpeditionNoteItemContent(
                    state = state,
                    onChangeNote = listenerChangeNote,
                )
            }
        } },
    )
}
