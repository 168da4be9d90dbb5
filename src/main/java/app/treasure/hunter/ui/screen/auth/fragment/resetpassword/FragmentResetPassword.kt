/*
 * Shows the reset-password step of the auth flow: a code field and two password fields bound to a
 * ResetPasswordViewModel. FragmentResetPassword owns the view model, collects its state and passes
 * it with callbacks into the stateless Content. On entry it copies the email held by the shared
 * AuthViewModel into the fragment view model. A "success" event from the view model pops the
 * global navigation stack, while the toolbar back arrow pops only the auth stack.
 */
package app.treasure.hunter.ui.screen.auth.fragment.resetpassword

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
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
import fentadex.composeapp.generated.resources.scr_auth_code
import fentadex.composeapp.generated.resources.scr_auth_header
import fentadex.composeapp.generated.resources.scr_auth_password
import fentadex.composeapp.generated.resources.scr_auth_password2
import fentadex.composeapp.generated.resources.scr_auth_change_password
import fentadex.composeapp.generated.resources.scr_auth_restore_password_title

/**
 * The screen-level AuthViewModel is passed in so that data entered on earlier auth steps is
 * reachable here; frViewModel defaults to an instance scoped by the viewModel helper.
 */
@Composable
fun FragmentResetPassword(
    scrViewModel: AuthViewModel,
    frViewModel: ResetPasswordViewModel = viewModel { ResetPasswordViewModel() }
) {
    // Every emission of the state flow recomposes this function, so all fields and the loading
    // dialog always reflect the latest view model state.
    val state by frViewModel.state.collectAsState()
    // Two controllers are kept because success and back leave the screen on different navigation
    // stacks.
    val rootNavController = AppNavigation.global
    val authNavController = AppNavigation.auth


    // Only the simple event with the exact string "success" is acted on; any other simple event
    // string is ignored here.
    Events.Track(
        frViewModel.events,
        onSimpleEvent = { event ->
            if (event == "success") {
                // Pops the global stack rather than the auth stack that the back arrow uses.
                rootNavController.popBackStack()
            }
        }
    )

    // The Unit key runs this effect once when the composable enters composition, not on each
    // recomposition, so the email is copied from the screen view model a single time.
    LaunchedEffect(Unit){
        frViewModel.setEmail(scrViewModel.email)
    }

    // Field edits and the reset click are forwarded by method reference straight to the view
    // model; Content holds no state of its own.
    Content(
        state = state,
        onChangeCode = frViewModel::changeCode,
        onChangePassword1 = frViewModel::changePassword1,
        onChangePassword2 = frViewModel::changePassword2,
        onClickBack = {authNavController.popBackStack()},
        onClickReset = frViewModel::reset
    )

    // The dialog's visibility follows state.isLoading, so it appears and disappears with the view
    // model's loading flag.
    ProgressDialog(state.isLoading)
}

/**
 * Stateless layout: it only renders the given state and reports user input through the callbacks.
 */
@Composable
private fun Content(
    state: ResetPasswordState,
    onChangeCode: (String) -> Unit,
    onChangePassword1: (String) -> Unit,
    onChangePassword2: (String) -> Unit,
    onClickBack: () -> Unit,
    onClickReset: () -> Unit
) {
    // imePadding pads the column by the on-screen keyboard's height so the inputs and button are
    // not covered while typing.
    ScreenLayoutColumn(
        Modifier.imePadding(),
        AppTheme.colors.primary,
        true,
        AppTheme.colors.primary,
        true,
        AppTheme.colors.background,
        true,
        true,
        header = {
            Toolbar(
                vector = Icons.AutoMirrored.Rounded.ArrowBack,
                title = stringResource(Res.string.scr_auth_restore_password_title),
                onClickBack = onClickBack
            )
        }
    )
    {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(start = 32.dp, end = 32.dp, top = 24.dp),
            text = stringResource(Res.string.scr_auth_header),
            color = AppTheme.colors.textMain,
            style = AppTheme.type.font(22.sp, FontWeight.Medium),
            textAlign = TextAlign.Center
        )

        // Shows state.email, the value copied from AuthViewModel when the screen opened.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(start = 32.dp, end = 32.dp, top = 16.dp),
            text = state.email,
            color = AppTheme.colors.textMain,
            style = AppTheme.type.font(15.sp, FontWeight.Normal),
            textAlign = TextAlign.Center
        )

        // Each input shows its own error text from state, so the code and the two passwords can be
        // flagged separately.
        InputField(
            modifier = Modifier
                .padding(start = 32.dp, end = 32.dp, top = 24.dp),
            text = state.code,
            hint = stringResource(Res.string.scr_auth_code),
            errorText = state.codeError,
            keyboardType = KeyboardType.Text,
            onTextChanged = onChangeCode
        )

        // Both password fields mask their input with PasswordVisualTransformation.
        InputField(
            modifier = Modifier
                .padding(start = 32.dp, end = 32.dp, top = 8.dp),
            text = state.password1,
            hint = stringResource(Res.string.scr_auth_password),
            errorText = state.password1Error,
            keyboardType = KeyboardType.Password,
            visualTransformation = PasswordVisualTransformation(),
            onTextChanged = onChangePassword1
        )

        InputField(
            modifier = Modifier
                .padding(start = 32.dp, end = 32.dp, top = 8.dp),
            text = state.password2,
            hint = stringResource(Res.string.scr_auth_password2),
            errorText = state.password2Error,
            keyboardType = KeyboardType.Password,
            visualTransformation = PasswordVisualTransformation(),
            onTextChanged = onChangePassword2
        )

        // enabled is fixed to true, so the button can be pressed whatever the fields contain and
        // always calls onClickReset.
        AppButton(modifier = Modifier
            .padding(start = 32.dp, end = 32.dp, top = 32.dp, bottom = 32.dp)
            .height(48.dp)
            .fillMaxWidth(),
            text = stringResource(Res.string.scr_auth_change_password).uppercase(),
            backgroundColor = AppTheme.colors.secondary,
            contentColor = AppTheme.colors.onSecondary,
            enabled = true,
            onClick = onClickReset)
    }
}
