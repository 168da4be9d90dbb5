/*
 * Shows the screen for viewing or editing one map marker: its colour, name, read-only location and
 * comment. ScreenMarker reads MarkerState from MarkerViewModel, passes field edits, colour picks,
 * save and delete to the model, and keeps only the flags for its two confirmation dialogs. Content
 * is stateless and only draws the state and forwards clicks through the lambdas it receives. The
 * model's loading flag drives both the progress dialog and the dropping of keyboard focus. Toolbar
 * back and system back both go through one handler, so unsaved edits are always confirmed before
 * the screen pops.
 */
package app.treasure.hunter.ui.screen.marker

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Done
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import app.treasure.hunter.data.model.core.AppMarker
import app.treasure.hunter.icons.AppIcons
import app.treasure.hunter.icons.Copy
import app.treasure.hunter.icons.LocationOn
import app.treasure.hunter.ui.component.AppBackHandler
import app.treasure.hunter.ui.component.AppSpacer
import app.treasure.hunter.ui.component.ScreenLayoutColumn
import app.treasure.hunter.ui.component.SimpleInputField
import app.treasure.hunter.ui.component.Toast
import app.treasure.hunter.ui.component.Toolbar
import app.treasure.hunter.ui.component.ToolbarIconButton
import app.treasure.hunter.ui.dialog.ProgressDialog
import app.treasure.hunter.ui.dialog.SimpleDialog
import app.treasure.hunter.ui.navigation.AppNavigation
import app.treasure.hunter.ui.screen.Events
import app.treasure.hunter.ui.screen.marker.component.MarkerColorView
import app.treasure.hunter.ui.screen.marker.component.MarkerHeader
import app.treasure.hunter.ui.screen.marker.component.MarkerValueField
import app.treasure.hunter.ui.theme.AppTheme
import app.treasure.hunter.utils.copyToClipboard

import kotlinx.coroutines.launch

import org.jetbrains.compose.resources.getString
import org.jetbrains.compose.resources.stringResource

import fentadex.composeapp.generated.resources.Res
import fentadex.composeapp.generated.resources.copied
import fentadex.composeapp.generated.resources.di_alert_delete_marker_message
import fentadex.composeapp.generated.resources.di_alert_delete_marker_negative
import fentadex.composeapp.generated.resources.di_alert_delete_marker_positive
import fentadex.composeapp.generated.resources.di_alert_delete_marker_title
import fentadex.composeapp.generated.resources.di_alert_unsaved_message
import fentadex.composeapp.generated.resources.di_alert_unsaved_negative
import fentadex.composeapp.generated.resources.di_alert_unsaved_positive
import fentadex.composeapp.generated.resources.di_alert_unsaved_title
import fentadex.composeapp.generated.resources.scr_marker_comment_header
import fentadex.composeapp.generated.resources.scr_marker_comment_hint
import fentadex.composeapp.generated.resources.scr_marker_location_header
import fentadex.composeapp.generated.resources.scr_marker_mark_header
import fentadex.composeapp.generated.resources.scr_marker_name_header
import fentadex.composeapp.generated.resources.scr_marker_name_hint
import fentadex.composeapp.generated.resources.scr_markers_title

@Composable
fun ScreenMarker(
    model: MarkerViewModel = viewModel { MarkerViewModel() }
) {
    // Each new MarkerState the model emits triggers recomposition, so the toolbar, fields and
    // dialogs always show the latest value.
    val state by model.state.collectAsState()
    val global = AppNavigation.global
    val scope = rememberCoroutineScope()
    // These flags live only in composition, so the dialogs are driven by the screen and not by the
    // model; remember keeps them across recompositions.
    var showUnsaved by remember { mutableStateOf(false) }
    var showDelete by remember { mutableStateOf(false) }
    // Read here so the effect below can clear focus from whichever text field holds it.
    val manager = LocalFocusManager.current

    // Lets the model end the screen on its own, by popping the global back stack when it sends a
    // navigate-back event.
    Events.Track(
        model.events,
        onNavigateBackEvent = { global.popBackStack() }
    )

    // Keyed on isLoading, so it runs again each time loading starts or stops; focus is cleared
    // only on the switch to true, which takes focus off the fields while the progress dialog
    // covers the screen.
    LaunchedEffect(state.isLoading) {
        if (state.isLoading) {
            manager.clearFocus()
        }
    }

    // Shows the unsaved-changes dialog when state.isChanged is true and otherwise leaves at once;
    // the trailing Unit gives the lambda the () -> Unit type that Content and AppBackHandler
    // expect.
    val onClickBack = {
        if (state.isChanged)
            showUnsaved = true
        else
            global.popBackStack()
        Unit
    }
    // Copies the location text right away, but the toast runs in a coroutine because getString
    // from Compose resources is a suspend function.
    val onClickCopyLocation = {
        copyToClipboard(state.location)
        scope.launch {
            // The scope comes from rememberCoroutineScope, so the toast coroutine is cancelled if
            // the screen leaves composition first.
            Toast.show(getString(Res.string.copied))
        }
        Unit
    }

    // Field changes, colour picks and save go straight to the model through method references,
    // while back, copy and delete first pass through the screen's own handlers or dialog flags.
    Content(
        state = state,
        onChangeName = model::changeName,
        onChangeComment = model::changeComment,
        onClickBack = onClickBack,
        onClickCopyLocation = onClickCopyLocation,
        onClickUnused = { },
        onClickDelete = { showDelete = true },
        onClickSave = model::save,
        onClickColor = model::changeColor,
    )

    // The right button, shown in the warning colour, throws away the edits and pops the back
    // stack; the left button and dismissing only close the dialog, so the user stays on the
    // screen.
    SimpleDialog(
        show = showUnsaved,
        title = stringResource(Res.string.di_alert_unsaved_title),
        message = stringResource(Res.string.di_alert_unsaved_message),
        buttonLeft = stringResource(Res.string.di_alert_unsaved_negative),
        buttonRight = stringResource(Res.string.di_alert_unsaved_positive),
        leftColor = AppTheme.colors.primary,
        rightColor = AppTheme.colors.warning,
        dismissible = true,
        onDismiss = { showUnsaved = false },
        onClickRight = { showUnsaved = false; global.popBackStack() },
        onClickLeft = { showUnsaved = false }
    )

    // Only the right button asks the model to delete; the dialog itself never navigates, so any
    // exit after deleting has to come from the model, for example through the navigate-back event
    // tracked above.
    SimpleDialog(
        show = showDelete,
        title = stringResource(Res.string.di_alert_delete_marker_title),
        message = stringResource(Res.string.di_alert_delete_marker_message),
        buttonLeft = stringResource(Res.string.di_alert_delete_marker_negative),
        buttonRight = stringResource(Res.string.di_alert_delete_marker_positive),
        leftColor = AppTheme.colors.primary,
        rightColor = AppTheme.colors.warning,
        dismissible = true,
        onDismiss = { showDelete = false },
        onClickRight = { model.delete(); showDelete = false },
        onClickLeft = { showDelete = false }
    )

    // Shown for as long as the model reports loading, for example while a save or delete is in
    // progress.
    ProgressDialog(
        visible = state.isLoading
    )

    // Routes system back through the same check as the toolbar arrow, so edits cannot be lost by
    // skipping the dialog.
    AppBackHandler { onClickBack() }
}

/**
 * Holds no state of its own: everything it shows comes from state, and every action goes out
 * through a callback, so it can be drawn with any MarkerState.
 */
@Composable
private fun Content(
    state: MarkerState,
    onChangeName: (String) -> Unit,
    onChangeComment: (String) -> Unit,
    onClickBack: () -> Unit,
    onClickCopyLocation: () -> Unit,
    onClickUnused: () -> Unit,
    onClickDelete: () -> Unit,
    onClickSave: () -> Unit,
    onClickColor: (AppMarker.MarkerColor) -> Unit,
) {
    // imePadding keeps the scrollable fields above the on-screen keyboard, and safeTop and
    // safeBottom keep the content clear of the system bars.
    ScreenLayoutColumn(
        statusBarColor = AppTheme.colors.primary,
        colorizeStatusBar = true,
        navigationBarColor = AppTheme.colors.surface,
        colorizeNavigationBar = false,
        backgroundColor = AppTheme.colors.background,
        safeTop = true,
        safeBottom = true,
        modifier = Modifier.imePadding(),
        header = {
            Toolbar(
                vector = Icons.AutoMirrored.Rounded.ArrowBack,
                title = stringResource(Res.string.scr_markers_title),
                onClickBack = onClickBack,
                tools = {
                    if (state.mode == MarkerState.Mode.SHOW) {
                        // Delete is offered only in SHOW mode, which suggests an existing marker,
                        // while the save button appears in every mode.
                        ToolbarIconButton(
                            modifier = Modifier.padding(end = 4.dp),
                            icon = Icons.Default.Delete,
                            onClick = onClickDelete
                        )
                    }
                    ToolbarIconButton(
                        modifier = Modifier.padding(end = 4.dp),
                        icon = Icons.Default.Done,
                        onClick = onClickSave
                    )
                }
            )
        },
        contentScrollable = {
            MarkerHeader(
                name = stringResource(Res.string.scr_marker_mark_header)
            )
            MarkerColorView(
                modifier = Modifier
                    .padding(start = 16.dp, top = 4.dp, end = 16.dp)
                    .fillMaxWidth(),
                colors = state.colors,
                selected = state.selectedColor,
                onClick = onClickColor
            )
            MarkerHeader(
                name = stringResource(Res.string.scr_marker_name_header)
            )
            SimpleInputField(
                modifier = Modifier
                    .padding(start = 16.dp, top = 4.dp, end = 16.dp)
                    .fillMaxWidth()
                    .heightIn(min = 56.dp),
                text = state.name,
                hint = stringResource(Res.string.scr_marker_name_hint),
                minLines = 1,
                maxLines = 10,
                onTextChanged = onChangeName,
            )
            MarkerValueField(
                modifier = Modifier
                    .padding(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 0.dp)
                    .fillMaxWidth()
                    .heightIn(min = 56.dp),
                title = stringResource(Res.string.scr_marker_location_header),
                text = state.location,
                startIcon = AppIcons.LocationOn,
                endIcon = AppIcons.Copy,
                minLines = 1,
                onEndIconClick = onClickCopyLocation
            )
            MarkerHeader(
                name = stringResource(Res.string.scr_marker_comment_header)
            )
            SimpleInputField(
                modifier = Modifier
                    .padding(start = 16.dp, top = 4.dp, end = 16.dp)
                    .fillMaxWidth()
                    .heightIn(min = 56.dp),
                text = state.comment,
                hint = stringResource(Res.string.scr_marker_comment_hint),
                minLines = 2,
                maxLines = 20,
                onTextChanged = onChangeComment,
            )
            AppSpacer(height = 48.dp)
        },
    )
}
