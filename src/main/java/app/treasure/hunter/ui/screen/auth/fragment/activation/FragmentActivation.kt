/*
 * Builds the account-activation screen, where the user enters a code for an email carried over
 * from the shared auth flow. The entry composable reads state and one-off events from
 * ActivationViewModel and hands plain values and callbacks to a stateless Content layout. On first
 * composition the email held by AuthViewModel is copied into the screen's own view model. Tapping
 * the button hides the keyboard and calls activate. A "complete" event pops the global back stack,
 * while the close icon pops only the auth stack. A progress dialog is shown while the state
 * reports loading.
 */
package app.treasure.hunter.ui.screen.auth.fragment.activation

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import app.treasure.hunter.ui.component.AppButton
import app.treasure.hunter.ui.component.InputField
import app.treasure.hunter.ui.component.ScreenLayoutColumn
import app.treasure.hunter.ui.component.Toolbar
import app.treasure.hunter.ui.dialog.ProgressDialog
import app.treasure.hunter.ui.navigation.AppNavigation
import app.treasure.hunter.ui.screen.Events
import app.treasure.hunter.ui.screen.auth.AuthViewModel
import app.treasure.hunter.ui.theme.AppTheme

import org.jetbrains.compose.resources.stringResource

import fentadex.composeapp.generated.resources.Res
import fentadex.composeapp.generated.resources.scr_auth_activate
import fentadex.composeapp.generated.resources.scr_auth_code
import fentadex.composeapp.generated.resources.scr_auth_restore_activation_header
import fentadex.composeapp.generated.resources.scr_auth_restore_activation_title

/**
 * The default view model comes from the viewModel factory, so it lives as long as its owner scope
 * rather than one composition; callers can pass their own instance instead.
 */
@Composable
fun FragmentActivation(
        scrViewModel: AuthViewModel,
        frViewModel: ActivationViewModel = viewModel { ActivationViewModel() }
) {

    // Each new state emission recomposes this function and Content with fresh values.
    val vmState by frViewModel.state.collectAsState()
    val global = AppNavigation.global
    val auth = AppNavigation.auth
    val keyboardController = LocalSoftwareKeyboardController.current

    // Keyed on Unit, this runs once when the composable enters composition, not on every
    // recomposition, so state changes do not copy the email in again.
    LaunchedEffect(Unit) {
        frViewModel.setEmail(scrViewModel.email)
    }

    // Only the "complete" event is handled; any other simple event is ignored here.
    Events.Track(frViewModel.events, onSimpleEvent = { event ->
        when (event) {
            "complete" -> {
                // Pops the global stack instead of the auth stack, so success leaves the whole
                // auth flow rather than stepping back one screen.
                global.popBackStack()
            }
        }
    })

    // The keyboard controller may be null, in which case only activate runs.
    Content(
            state = vmState,
            onChangeCode = frViewModel::changeCode,
            onClickBack = {
                auth.popBackStack()
            },
            onClickActivate = {
                keyboardController?.hide()
                frViewModel.activate()
            })

    // The dialog follows isLoading, so it closes as soon as the view model clears that flag.
    ProgressDialog(vmState.isLoading)
}

/**
 * Holds no state of its own; every edit and tap goes back to the caller through the callbacks.
 */
@Composable
private fun Content(
        state: ActivationState,
        onChangeCode: (String) -> Unit,
        onClickBack: () -> Unit,
        onClickActivate: () -> Unit
) {

    // imePadding shifts the content up by the keyboard height so the field and button stay
    // reachable.
    ScreenLayoutColumn(
            modifier = Modifier.imePadding(),
            statusBarColor = AppTheme.colors.primary,
            colorizeStatusBar = true,
            navigationBarColor = AppTheme.colors.primary,
            colorizeNavigationBar = true,
            backgroundColor = AppTheme.colors.background,
            header = {
                Toolbar(
                        vector = Icons.Rounded.Close,
                        title = stringResource(Res.string.scr_auth_restore_activation_title),
                        onClickBack = onClickBack
                )
            },
            footer = {}) {

        Text(
                modifier =
                        Modifier.fillMaxWidth().wrapContentHeight()
                                .padding(start = 32.dp, top = 24.dp, end = 32.dp),
                text = stringResource(Res.string.scr_auth_restore_activation_header),
                color = AppTheme.colors.textMain,
                style = AppTheme.type.font(22.sp, FontWeight.Medium),
                textAlign = TextAlign.Center)

        // Shows the email copied in from AuthViewModel by the launched effect above.
        Text(
                modifier =
                        Modifier.fillMaxWidth().wrapContentHeight()
                                .padding(start = 32.dp, top = 16.dp, end = 32.dp),
                text = state.email,
                color = AppTheme.colors.textMain,
                style = AppTheme.type.font(15.sp, FontWeight.Normal),
                textAlign = TextAlign.Center)

        // A long code wraps instead of scrolling because maxLines is unbounded, and the text
        // keyboard allows letters as well as digits.
        InputField(
                modifier = Modifier.padding(top = 24.dp, start = 32.dp, end = 32.dp),
                text = state.code,
                hint = stringResource(Res.string.scr_auth_code),
                errorText = state.codeError,
                onTextChanged = onChangeCode,
                maxLines = Int.MAX_VALUE,
                keyboardType = KeyboardType.Text)

        // The button is never disabled here, so taps with an empty code still reach activate.
        AppButton(
                modifier = Modifier.padding(top = 32.dp, start = 32.dp, end = 32.dp)
                        .height(48.dp)
                        .fillMaxWidth(),
                text = stringResource(Res.string.scr_auth_activate).uppercase(),
                backgroundColor = AppTheme.colors.secondary,
                contentColor = AppTheme.colors.onSecondary,
                enabled = true,
                onClick = onClickActivate)
    }
}
