/*
 * Renders the marker screen: it collects MarkerState from the view model, shows colour, name,
 * location and comment fields, and passes edits, save and delete back to the model. Leaving the
 * screen follows one rule. With unsaved edits a confirmation dialog opens first. Otherwise the
 * markers back stack is popped in SHOW_MARKERS mode, and the hosting activity is finished in any
 * other mode. Delete also asks for confirmation before the model is called, and the route helper
 * opens an external maps app for the marker's coordinates.
 */
package ru.cydenix.kladoiskatel.ui.compose.screen.marker

import android.app.Activity
import android.content.Intent
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Done
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.core.net.toUri
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.runtime.collectAsState
import ru.cydenix.kladoiskatel.App
import ru.cydenix.kladoiskatel.R
import ru.cydenix.kladoiskatel.data.models.AppMarker
import ru.cydenix.kladoiskatel.ui.compose.alerts.LocalAlerts
import ru.cydenix.kladoiskatel.ui.compose.component.Header
import ru.cydenix.kladoiskatel.ui.compose.component.InputField
import ru.cydenix.kladoiskatel.ui.compose.component.ScreenLayoutLazyColumn
import ru.cydenix.kladoiskatel.ui.compose.component.Toolbar
import ru.cydenix.kladoiskatel.ui.compose.component.ToolbarIconButton
import ru.cydenix.kladoiskatel.ui.compose.component.ValueField
import ru.cydenix.kladoiskatel.ui.compose.dialog.AlertDialog
import ru.cydenix.kladoiskatel.ui.compose.dialog.ProgressDialog
import ru.cydenix.kladoiskatel.ui.compose.navigation.AppNavigation
import ru.cydenix.kladoiskatel.ui.compose.navigation.LocalMarkersMode
import ru.cydenix.kladoiskatel.ui.compose.navigation.MarkersMode
import ru.cydenix.kladoiskatel.ui.compose.screen.Events
import ru.cydenix.kladoiskatel.ui.compose.screen.marker.component.MarkerColorView
import ru.cydenix.kladoiskatel.ui.compose.theme.AppTheme
import ru.cydenix.kladoiskatel.ui.compose.theme.ColorizeAppBars
import ru.cydenix.kladoiskatel.utils.ext.copyToClipboard

@Composable
fun ScreenMarker(
    model: MarkerViewModel = hiltViewModel()
) {
    // Every new MarkerState emitted by the model triggers a recomposition, so the lambdas below
    // always read the current name, location and coordinates.
    val state by model.state.collectAsState()

    val markers = AppNavigation.markers
    // The navigation mode decides where "back" leads: in SHOW_MARKERS the screen sits in the
    // markers back stack, otherwise it owns the whole activity.
    val mode = LocalMarkersMode.current
    val toastChannel = LocalAlerts.toastChannel

    // Precondition: the screen must be hosted directly by an Activity, since the cast throws for
    // any other context.
    val activity = LocalContext.current as Activity
    // Both dialog flags use plain remember, so they survive recomposition but reset to false after
    // a configuration change.
    var dialogDelete by remember { mutableStateOf(false) }
    var dialogUnsaved by remember { mutableStateOf(false) }

    val focusManager = LocalFocusManager.current

    // Back events sent by the model skip the isEdited check and leave at once, using the same mode
    // rule as manual back.
    Events.track(model.events,
        onNavigateBackEvent = {
            when {
                mode == MarkersMode.SHOW_MARKERS -> markers.popBackStack()
                else -> activity.finish()
            }
        }
    )
    // Keyed on isLoading, so this runs on every change but only acts when loading starts, leaving
    // no text field focused while the progress dialog covers the form.
    LaunchedEffect(state.isLoading) {
        if (state.isLoading) {
            focusManager.clearFocus()
        }
    }
    ColorizeAppBars(
        lightStatusBar = true,
        colorStatusBar = AppTheme.colors.primary,
        colorNavigationBar = AppTheme.colors.background
    )
    // Shared by the toolbar back arrow and the system back handler, so both paths apply the same
    // unsaved-changes check.
    val onBackClick: () -> Unit = {
        when {
            state.isEdited -> dialogUnsaved = true
            mode == MarkersMode.SHOW_MARKERS -> markers.popBackStack()
            else -> activity.finish()
        }
    }

    // The copy and route lambdas read state at click time, so they use the location and
    // coordinates of the latest emitted state.
    Content(state,
        onChangeName = model::changeName,
        onChangeComment = model::changeComment,
        onClickBack = onBackClick,
        onClickCopyLocation = {
            activity.copyToClipboard(state.location)
            toastChannel.show(App.app.getString(R.string.copied))
        },
        onClickRoute = {
            route(activity, state.location, state.lat, state.lon)
        },
        onClickDelete = { dialogDelete = true },
        onClickSave = model::save,
        onClickColor = model::changeColor
    )
    // Positive leaves without saving and discards the edits; negative and cancel only close the
    // dialog and keep the user on the screen.
    AlertDialog(
        isVisible = dialogUnsaved,
        isCancelable = true,
        title = stringResource(R.string.di_alert_unsaved_title),
        message = stringResource(R.string.di_alert_unsaved_message),
        positive = stringResource(R.string.di_alert_unsaved_positive),
        negative = stringResource(R.string.di_alert_unsaved_negative),
        onCancel = { dialogUnsaved = false },
        onClickPositive = {
            dialogUnsaved = false
            when {
                mode == MarkersMode.SHOW_MARKERS -> markers.popBackStack()
                else -> activity.finish()
            }
        },
        onClickNegative = { dialogUnsaved = false }
    )
    // Positive hides the dialog before calling delete, so the progress dialog driven by isLoading
    // is the only overlay while deletion runs.
    AlertDialog(
        isVisible = dialogDelete,
        isCancelable = true,
        title = stringResource(R.string.di_alert_delete_marker_title),
        message = stringResource(R.string.di_alert_delete_marker_message),
        positive = stringResource(R.string.di_alert_delete_marker_positive),
        negative = stringResource(R.string.di_alert_delete_marker_negative),
        positiveColor = AppTheme.colors.warning,
        onCancel = { dialogDelete = false },
        onClickPositive = {
            dialogDelete = false
            model.delete()
        },
        onClickNegative = { dialogDelete = false }
    )
    ProgressDialog(isVisible = state.isLoading)

    // Intercepts system back for as long as this screen is composed, replacing the default pop
    // with onBackClick.
    BackHandler { onBackClick() }
}

/**
 * Stateless layout: it only draws MarkerState and reports user actions through the callbacks, with
 * no state of its own.
 */
@Composable
private fun Content(
    state: MarkerState,

    onChangeName: (name: String) -> Unit,
    onChangeComment: (comment: String) -> Unit,

    onClickBack: () -> Unit,
    onClickCopyLocation: () -> Unit,
    onClickRoute: () -> Unit,
    onClickDelete: () -> Unit,
    onClickSave: () -> Unit,
    onClickColor: (AppMarker.MarkerColor) -> Unit
) {
    ScreenLayoutLazyColumn(
        modifier = Modifier
            .padding(top = 0.dp, bottom = 0.dp)
            .imePadding(),
        toolbar = {
            Toolbar(
                title = stringResource(R.string.scr_marker_title),
                onClickBack = onClickBack,
                tools = {
                    if (state.mode == MarkerState.Mode.SHOW) {
                        // Route and delete appear only when MarkerState.mode is SHOW, which is
                        // separate from the navigation MarkersMode; the Done button is shown in
                        // every mode.
                        ToolbarIconButton(
                            modifier = Modifier.padding(end = 4.dp),
                            icon = ImageVector.vectorResource(R.drawable.ic_route),
                            onClick = onClickRoute
                        )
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
            item {
                Header(stringResource(R.string.scr_marker_mark_header))
                // The selectable colours come from state.colors, and a tap hands the chosen
                // MarkerColor to onClickColor without changing anything locally.
                MarkerColorView(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 0.dp, end = 16.dp)
                        .fillMaxWidth(),
                    colors = state.colors,
                    selected = state.selectedColor,
                    onClick = onClickColor
                )
            }
            item {
                Header(stringResource(R.string.scr_marker_name_header))
                // The field is controlled, so typed text appears only after the model writes it
                // back into state.name.
                InputField(
                    text = state.name,
                    hint = stringResource(R.string.scr_marker_name_hint),
                    onTextChange = onChangeName
                )
            }

            item {
                // Location is shown read-only; its end icon is the only action and copies the text
                // through onClickCopyLocation.
                ValueField(
                    header = stringResource(R.string.scr_marker_location_header),
                    text = state.location,
                    iconStart = ImageVector.vectorResource(R.drawable.ic_location_pin),
                    iconEnd = ImageVector.vectorResource(R.drawable.ic_copy_2),
                    padding = PaddingValues(top = 0.dp, start = 16.dp, end = 16.dp, bottom = 0.dp),
                    onClickEndIcon = onClickCopyLocation
                )
            }
            item {
                Header(stringResource(R.string.scr_marker_comment_header))
                // Starts two lines tall and passes ImeAction.Default explicitly, unlike the name
                // field, which relies on InputField's default action.
                InputField(
                    text = state.comment,
                    hint = stringResource(R.string.scr_marker_comment_hint),
                    minLines = 2,
                    imeAction = ImeAction.Default,
                    onTextChange = onChangeComment
                )
            }
        }
    )
}


/**
 * Opens turn-by-turn routing in an external maps app. The coordinates feed the Yandex URI and the
 * location text feeds the Google URI. If neither app resolves its intent, nothing is launched. Any
 * exception from the package queries or startActivity is caught and discarded, so the user gets no
 * feedback.
 */
fun route(activity: Activity, location: String, lat: Double, lon: Double) {
    try {
        val pm = App.app.packageManager
        // google maps
        val mapIntentGoogleLocation = "google.navigation:q=$location".toUri()
        val googleIntent = Intent(Intent.ACTION_VIEW, mapIntentGoogleLocation)
        // Flags 0 queries every activity that can handle the intent; a non-empty list is taken to
        // mean the app is present.
        val googleActivities = pm.queryIntentActivities(googleIntent, 0)
        val isIntentSafeGoogle = googleActivities.size > 0
        // yandex maps
        val mapIntentYandexLocation = "yandexmaps://maps.yandex.ru/?rtext=~$lat,$lon".toUri()
        val yandexIntent = Intent(Intent.ACTION_VIEW, mapIntentYandexLocation)
        val yandexActivities = pm.queryIntentActivities(yandexIntent, 0)
        val isIntentSafeYandex = yandexActivities.size > 0
        // Yandex Maps is preferred, Google Maps navigation is the fallback
        when {
            // Branch order sets the priority: when both apps resolve, only Yandex Maps is started.
            isIntentSafeYandex -> {
                val mapIntent = Intent(
                    Intent.ACTION_VIEW,
                    "yandexmaps://maps.yandex.ru/?rtext=~$lat,$lon".toUri()
                ).apply {
                    setPackage("")
                }
                activity.startActivity(mapIntent)
            }

            isIntentSafeGoogle -> {
                val mapIntent = Intent(
                    Intent.ACTION_VIEW,
                    "google.navigation:q=$location".toUri()
                ).apply {
                    // The package is pinned to Google Maps, so another app that handles the same
                    // scheme is not offered a chooser.
                    setPackage("com.google.android.apps.maps")
                }
                activity.startActivity(mapIntent)
            }
        }
    } catch (ignore: java.lang.Exception) {
    }
}
