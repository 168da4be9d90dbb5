/*
 * Shows the sign-up form and connects it to a sign-up view model and the auth navigation stack.
 * FragmentSignUp collects the view model's state, sends each field edit and button press back to
 * the view model, and moves to the activation route when the view model emits "success". Content
 * is stateless: it draws fields, errors and buttons from SignUpState and only calls the callbacks
 * it is given. A progress dialog follows the state's loading flag.
 */
package app.treasure.hunter.ui.screen.auth.fragment.signup

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import app.treasure.hunter.ui.component.AppButton
import app.treasure.hunter.ui.component.AppOutlinedButton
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
import fentadex.composeapp.generated.resources.scr_auth_firstname
import fentadex.composeapp.generated.resources.scr_auth_header
import fentadex.composeapp.generated.resources.scr_auth_lastname
import fentadex.composeapp.generated.resources.scr_auth_message
import fentadex.composeapp.generated.resources.scr_auth_password
import fentadex.composeapp.generated.resources.scr_auth_password2
import fentadex.composeapp.generated.resources.scr_auth_sign_in
import fentadex.composeapp.generated.resources.scr_auth_sign_up
import fentadex.composeapp.generated.resources.scr_auth_sign_up_title

/**
 * The caller supplies scrViewModel, which is passed into each signUp call. signUpViewModel
 * defaults to one obtained through viewModel with a SignUpViewModel factory, so the same instance
 * is reused while its owner lives.
 */
@Composable
fun FragmentSignUp(
    scrViewModel: AuthViewModel,
    signUpViewModel: SignUpViewModel = viewModel { SignUpViewModel() }
) {

    // Each new value from the state flow recomposes this function, and the fields, errors and
    // dialog are redrawn from it.
    val state by signUpViewModel.state.collectAsState()
    AppNavigation.global
    // All navigation on this screen goes through this auth controller: the success event navigates
    // forward, and the back and sign-in buttons both pop it.
    val auth = AppNavigation.auth
    // This can be null where no software keyboard controller exists, so it is only used through a
    // safe call below.
    val controller = LocalSoftwareKeyboardController.current

    // Simple events are matched as plain strings, and only "success" acts. Any other string falls
    // through the when with no branch and is ignored here.
    Events.Track(
        signUpViewModel.events,
        onSimpleEvent = {
            when (it) {
                "success" -> {
                    // Moves forward to the activation route on the auth stack.
                    auth.navigate(AppRoute.Auth.Activation.route)
                }
            }
        }
    )

    // Field edits go straight to the view model's change methods as method references. Content
    // therefore holds no form state of its own and shows only what SignUpState carries.
    Content(
        state = state,
        onChangeFirstname = signUpViewModel::changeFirstname,
        onChangeLastname = signUpViewModel::changeLastname,
        onChangeEmail = signUpViewModel::changeEmail,
        onChangePassword1 = signUpViewModel::changePassword1,
        onChangePassword2 = signUpViewModel::changePassword2,
        onClickBack = { auth.popBackStack() },
        onClickSignUp = {
            controller?.hide()
            signUpViewModel.signUp(scrViewModel)
        },
        onClickSignIn = { auth.popBackStack() }
    )

    // Visibility is tied to state.isLoading, so the dialog shows and hides with the view model's
    // loading flag.
    ProgressDialog(
        visible = state.isLoading
    )
}

/**
 * Lays out the toolbar, header, message, five input fields and two buttons in the screen's
 * scrollable slot. Weighted spacers take up any spare height so the groups spread out on tall
 * screens.
 */
@Composable
private fun Content(
    state: SignUpState,
    onChangeFirstname: (String) -> Unit,
    onChangeLastname: (String) -> Unit,
    onChangeEmail: (String) -> Unit,
    onChangePassword1: (String) -> Unit,
    onChangePassword2: (String) -> Unit,
    onClickBack: () -> Unit,
    onClickSignUp: () -> Unit,
    onClickSignIn: () -> Unit
) {

    // This starts at 0.dp, so heightIn sets no minimum until ScreenLayoutColumn reports a height
    // through onWidthChanged (it reports the height).
    var contentMinHeight by remember { mutableStateOf(0.dp) }

    // imePadding lets the layout give way to the on-screen keyboard, so the lower fields and
    // buttons can still be reached while typing.
    ScreenLayoutColumn(
        modifier = Modifier.imePadding(),
        statusBarColor = AppTheme.colors.primary,
        colorizeStatusBar = true,
        navigationBarColor = AppTheme.colors.primary,
        colorizeNavigationBar = true,
        backgroundColor = AppTheme.colors.background,
        onWidthChanged = {
            if (it != contentMinHeight) {
                // Only a changed height is written, so repeated reports of the same value leave
                // the state read by heightIn unchanged.
                contentMinHeight = it
            }
        },
        header = {
            Toolbar(
                vector = Icons.AutoMirrored.Rounded.ArrowBack,
                title = stringResource(Res.string.scr_auth_sign_up_title),
                onClickBack = onClickBack
            )
        },
        contentScrollable = {
            Column(
                modifier = Modifier
                    .heightIn(contentMinHeight)
            ) {
                // The four spacers have weights 1, 1, 1 and 0.5 and share the height left over
                // once the fixed children are placed. For example, 140dp of spare height becomes
                // 40dp, 40dp, 40dp and 20dp. With no spare height they get nothing.
                Box(modifier = Modifier.weight(1.0f))

                // Centered header text sits 24dp below the top spacer.
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(start = 32.dp, top = 24.dp, end = 32.dp),
                    text = stringResource(Res.string.scr_auth_header),
                    color = AppTheme.colors.textMain,
                    textAlign = TextAlign.Center,
                    style = AppTheme.type.font(
                        fontSize = 22.sp,
                        weight = FontWeight.Medium
                    )
                )

                // Centered message text sits 16dp under the header, in a smaller, normal-weight
                // font.
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(start = 32.dp, top = 16.dp, end = 32.dp),
                    text = stringResource(Res.string.scr_auth_message),
                    color = AppTheme.colors.textMain,
                    textAlign = TextAlign.Center,
                    style = AppTheme.type.font(
                        fontSize = 15.sp,
                        weight = FontWeight.Normal
                    )
                )

                // The second weight-1 spacer separates the header group from the form fields.
                Box(modifier = Modifier.weight(1.0f))

                // Each field shows its own error text from the state, and the error is set in the
                // view model. Both name fields capitalize words.
                InputField(
                    modifier = Modifier.padding(start = 32.dp, top = 24.dp, end = 32.dp),
                    text = state.firstname,
                    hint = stringResource(Res.string.scr_auth_firstname),
                    errorText = state.firstnameError,
                    keyboardType = KeyboardType.Text,
                    capitalization = KeyboardCapitalization.Words,
                    onTextChanged = onChangeFirstname
                )

                InputField(
                    modifier = Modifier.padding(start = 32.dp, top = 8.dp, end = 32.dp),
                    text = state.lastname,
                    hint = stringResource(Res.string.scr_auth_lastname),
                    errorText = state.lastnameError,
                    keyboardType = KeyboardType.Text,
                    capitalization = KeyboardCapitalization.Words,
                    onTextChanged = onChangeLastname
                )

                // No capitalization is passed here, so InputField's default applies, and the email
                // keyboard type is requested.
                InputField(
                    modifier = Modifier.padding(start = 32.dp, top = 8.dp, end = 32.dp),
                    text = state.email,
                    hint = stringResource(Res.string.scr_auth_email),
                    errorText = state.emailError,
                    keyboardType = KeyboardType.Email,
                    onTextChanged = onChangeEmail
                )

                // PasswordVisualTransformation masks only what is displayed. The unmasked text
                // still flows through onChangePassword1.
                InputField(
                    modifier = Modifier.padding(start = 32.dp, top = 8.dp, end = 32.dp),
                    text = state.password1,
                    hint = stringResource(Res.string.scr_auth_password),
                    errorText = state.password1Error,
                    keyboardType = KeyboardType.Password,
                    visualTransformation = PasswordVisualTransformation(),
                    onTextChanged = onChangePassword1
                )

                // The second password field has its own value and error in the state, separate
                // from the first.
                InputField(
                    modifier = Modifier.padding(start = 32.dp, top = 8.dp, end = 32.dp),
                    text = state.password2,
                    hint = stringResource(Res.string.scr_auth_password2),
                    errorText = state.password2Error,
                    keyboardType = KeyboardType.Password,
                    visualTransformation = PasswordVisualTransformation(),
                    onTextChanged = onChangePassword2
                )

                // The third weight-1 spacer separates the fields from the buttons.
                Box(modifier = Modifier.weight(1.0f))

                // The label is uppercased in code, so the string resource keeps its own casing.
                // The click calls onClickSignUp, which hides the keyboard and then starts signUp.
                AppButton(
                    modifier = Modifier
                        .padding(start = 32.dp, top = 24.dp, end = 32.dp)
                        .height(48.dp)
                        .fillMaxWidth(),
                    text = stringResource(Res.string.scr_auth_sign_up).uppercase(),
                    backgroundColor = AppTheme.colors.secondary,
                    contentColor = AppTheme.colors.onSecondary,
                    onClick = onClickSignUp
                )

                // In FragmentSignUp, this button has the same action as the toolbar back arrow:
                // both pop the auth stack.
                AppOutlinedButton(
                    modifier = Modifier
                        .padding(
                            start = 32.dp,
                            top = 16.dp,
                            end = 32.dp,
                            bottom = 24.dp
                        )
                        .height(48.dp)
                        .fillMaxWidth(),
                    text = stringResource(Res.string.scr_auth_sign_in).uppercase(),
                    borderColor = AppTheme.colors.outline,
                    onClick = onClickSignIn
                )

                // The half-weight bottom spacer leaves half as much spare space below the buttons
                // as each other gap gets.
                Box(modifier = Modifier.weight(0.5f))
            }
        }
    )
}
