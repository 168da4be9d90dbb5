/*
 * Builds the screen where a user asks to restore access to their account by entering an email. The
 * public composable gets a RestoreAccessViewModel and hands its state, plus callbacks, to a
 * private Content layout that only draws. Typing and button clicks go back to the view model
 * through those callbacks. The view model reports results through its events flow, and a "success"
 * event moves the auth navigation graph on to the reset-password route. A progress dialog shows
 * whenever the state says loading.
 */
package app.treasure.hunter.ui.screen.auth.fragment.restoreaccess

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.runtime.Composable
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
import app.treasure.hunter.ui.navigation.AppRoute
import app.treasure.hunter.ui.screen.Events
import app.treasure.hunter.ui.screen.auth.AuthViewModel
import app.treasure.hunter.ui.theme.AppTheme

import org.jetbrains.compose.resources.stringResource

import fentadex.composeapp.generated.resources.Res
import fentadex.composeapp.generated.resources.scr_auth_email
import fentadex.composeapp.generated.resources.scr_auth_restore_access_header
import fentadex.composeapp.generated.resources.scr_auth_restore_access_title
import fentadex.composeapp.generated.resources.scr_auth_restore_btn

/**
 * When no restoreViewModel is passed, viewModel creates one and keeps it with the current
 * ViewModelStoreOwner, so it survives recomposition; scrViewModel is only forwarded to restore.
 */
@Composable
fun FragmentRestoreAccess(
    scrViewModel: AuthViewModel,
    restoreViewModel: RestoreAccessViewModel = viewModel { RestoreAccessViewModel() }
) {
    // The delegated state recomposes this function each time the view model's state flow emits a
    // new value.
    val state by restoreViewModel.state.collectAsState()
    val navGlobal = AppNavigation.global
    // The auth navigator handles both the forward move on success and the close button's pop.
    val navAuth = AppNavigation.auth
    // No keyboard controller may be available here, which is why the click handler uses a safe
    // call on it.
    val keyboard = LocalSoftwareKeyboardController.current

    // Only the simple event "success" is acted on; any other simple event string is ignored here.
    Events.Track(
        flow = restoreViewModel.events,
        onSimpleEvent = { event ->
            if (event == "success") {
                navAuth.navigate(AppRoute.Auth.ResetPassword.route)
            }
        }
    )

    // Clicking restore hides the keyboard first and then starts the restore request, passing the
    // shared auth view model along.
    Content(
        state = state,
        onChangeEmail = restoreViewModel::changeEmail,
        onClickBack = { navAuth.popBackStack() },
        onClickRestore = {
            keyboard?.hide()
            restoreViewModel.restore(scrViewModel)
        }
    )

    // It is placed after Content, so it draws on top of the screen and stays visible only while
    // state.isLoading is true.
    ProgressDialog(visible = state.isLoading)
}

/**
 * Reads only the state it is given and reports user actions through the callbacks, so it holds no
 * logic of its own.
 */
@Composable
private fun Content(
    state: RestoreAccessState,
    onChangeEmail: (String) -> Unit,
    onClickBack: () -> Unit,
    onClickRestore: () -> Unit
) {

    // imePadding adds bottom padding while the soft keyboard is open, so the email field and
    // button can stay above it. The footer slot is left empty.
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
                title = stringResource(Res.string.scr_auth_restore_access_title),
                onClickBack = onClickBack
            )
        },
        footer = {}
    ) {
        // The padding is 32dp at the start, 24dp at the top, 32dp at the end and 0 at the bottom;
        // the email field uses it, and the header text repeats the same values inline.
        val padding32v24 = Modifier.padding(32.dp, 24.dp, 32.dp)

        // header string
        Text(
            text = stringResource(Res.string.scr_auth_restore_access_header),
            style = AppTheme.type.font(22.sp, FontWeight.Medium),
            color = AppTheme.colors.textMain,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(32.dp, 24.dp, 32.dp)
        )

        // email
        InputField(
            modifier = padding32v24,
            text = state.email,
            hint = stringResource(Res.string.scr_auth_email),
            errorText = state.emailError,
            keyboardType = KeyboardType.Email,
            onTextChanged = onChangeEmail,
        )

        // restore button
        AppButton(
            text = stringResource(Res.string.scr_auth_restore_btn).uppercase(),
            modifier = Modifier
                .padding(32.dp, 32.dp, 32.dp)
                .height(48.dp)
                .fillMaxWidth(),
            backgroundColor = AppTheme.colors.secondary,
            contentColor = AppTheme.colors.onSecondary,
            enabled = true,
            onClick = onClickRestore,
        )
    }
}
