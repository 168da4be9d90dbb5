/*
 * Renders the sign-in screen and links it to a SignInViewModel. FragmentSignIn collects the
 * model's state and events and passes the state and callbacks to the private Content composable,
 * which holds no state of its own apart from a measured minimum height. Field edits go to
 * changeEmail and changePassword, and the sign-in button hides the keyboard before calling signIn.
 * A "complete" event from the model pops the global back stack. Sign-up and restore navigate
 * within the auth navigator, and close pops the global one.
 */
package app.treasure.hunter.ui.screen.auth.fragment.signin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import app.treasure.hunter.ui.component.AppButton
import app.treasure.hunter.ui.component.AppLinkButton
import app.treasure.hunter.ui.component.AppOutlinedButton
import app.treasure.hunter.ui.component.InputField
import app.treasure.hunter.ui.component.ScreenLayoutColumn
import app.treasure.hunter.ui.component.Toolbar
import app.treasure.hunter.ui.dialog.ProgressDialog
import app.treasure.hunter.ui.navigation.AppNavigation
import app.treasure.hunter.ui.navigation.AppRoute
import app.treasure.hunter.ui.screen.Events
import app.treasure.hunter.ui.theme.AppTheme

import org.jetbrains.compose.resources.stringResource

import fentadex.composeapp.generated.resources.Res
import fentadex.composeapp.generated.resources.scr_auth_email
import fentadex.composeapp.generated.resources.scr_auth_header
import fentadex.composeapp.generated.resources.scr_auth_message
import fentadex.composeapp.generated.resources.scr_auth_password
import fentadex.composeapp.generated.resources.scr_auth_restore
import fentadex.composeapp.generated.resources.scr_auth_sign_in
import fentadex.composeapp.generated.resources.scr_auth_sign_in_title
import fentadex.composeapp.generated.resources.scr_auth_sign_up

/**
 * The default argument uses viewModel { }, so the same SignInViewModel is reused across
 * recompositions for the current ViewModelStoreOwner instead of being rebuilt each time.
 */
@Composable
fun FragmentSignIn(model: SignInViewModel = viewModel { SignInViewModel() }) {
    // collectAsState recomposes this function on every new state emission, so each field, error
    // and the loading flag below reflect the latest model state.
    val state by model.state.collectAsState()
    val global = AppNavigation.global
    val auth = AppNavigation.auth
    // The controller can be null when no software keyboard controller is available, which is why
    // hide is called through ?. below.
    val controller = LocalSoftwareKeyboardController.current
    // Only the "complete" simple event is handled, and any other event string is ignored here.
    // Completion pops the global back stack, the same action the close button takes.
    Events.Track(
        model.events,
        onSimpleEvent = { event ->
            if (event == "complete") {
                global.popBackStack()
            }
        }
    )
    // The callbacks use two navigators: close goes back on the global navigator, while sign-up and
    // restore push routes on the auth navigator.
    Content(
        state = state,
        onChangeEmail = model::changeEmail,
        onChangePassword = model::changePassword,
        onClickClose = { global.popBackStack() },
        onClickSignIn = {
            controller?.hide()
            model.signIn()
        },
        onClickSignUp = {
            auth.navigate(AppRoute.Auth.SignUp.route)
        },
        onClickRestore = {
            auth.navigate(AppRoute.Auth.RestoreAccess.route)
        }
    )
    // Visibility depends only on state.isLoading, so the dialog shows and hides with each state
    // emission and needs no separate dismiss handling.
    ProgressDialog(visible = state.isLoading)
}

/**
 * Content holds no state of its own apart from contentMinHeight. It reads all data from state and
 * sends every user action out through the callbacks, so it can be previewed with fixed values.
 */
@Composable
private fun Content(
    state: SignInState,
    onChangeEmail: (String) -> Unit,
    onChangePassword: (String) -> Unit,
    onClickClose: () -> Unit,
    onClickSignIn: () -> Unit,
    onClickSignUp: () -> Unit,
    onClickRestore: () -> Unit
) {
    // Height reported by the layout through onWidthChanged (it reports the height), used as the
    // Column's minimum height. It starts at 0.dp, so the first pass has no minimum and the spacers
    // take no space until a height arrives.
    var contentMinHeight by remember { mutableStateOf(0.dp) }
    ScreenLayoutColumn(
        modifier = Modifier.imePadding(),
        statusBarColor = AppTheme.colors.primary,
        colorizeStatusBar = true,
        backgroundColor = AppTheme.colors.background,
        onWidthChanged = { dp ->
            if (dp != contentMinHeight) {
                // Writing only when the value differs avoids a state write, and the recomposition
                // it would trigger, when the same size is reported again.
                contentMinHeight = dp
            }
        },
        header = {
            Toolbar(
                vector = Icons.Rounded.Close,
                title = stringResource(Res.string.scr_auth_sign_in_title),
                onClickBack = onClickClose
            )
        },
        footer = {},
        contentScrollable = {
            Column(
                modifier = Modifier
                    .heightIn(min = contentMinHeight),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The four weighted spacers share the height left over after fixed content, in a
                // 1:1:1:0.5 ratio. Because the column scrolls, that leftover comes from the
                // minimum height. Example: with a 700dp minimum and 560dp of fixed content, the
                // 140dp remaining splits as 40, 40, 40 and 20dp.
                Box(modifier = Modifier.weight(1f))
                Text(
                    text = stringResource(Res.string.scr_auth_header),
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(
                            start = 32.dp,
                            top = 24.dp,
                            end = 32.dp
                        ),
                    color = AppTheme.colors.textMain,
                    style = AppTheme.type.font(fontSize = 22.sp, weight = FontWeight.Medium),
                    textAlign = TextAlign.Center
                )
                // The message sits 16dp below the header, closer than the header's 24dp top gap,
                // so the two read as one block.
                Text(
                    text = stringResource(Res.string.scr_auth_message),
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(
                            start = 32.dp,
                            top = 16.dp,
                            end = 32.dp
                        ),
                    color = AppTheme.colors.textMain,
                    style = AppTheme.type.font(fontSize = 15.sp, weight = FontWeight.Normal),
                    textAlign = TextAlign.Center
                )
                // This second spacer separates the text block from the input fields and grows or
                // shrinks with the available height.
                Box(modifier = Modifier.weight(1f))
                // The field shows state.email and forwards each edit to the model, so the visible
                // text changes only after the model emits new state. errorText comes from
                // state.emailError.
                InputField(
                    modifier = Modifier.padding(
                        start = 32.dp,
                        top = 24.dp,
                        end = 32.dp
                    ),
                    text = state.email,
                    hint = stringResource(Res.string.scr_auth_email),
                    errorText = state.emailError,
                    keyboardType = KeyboardType.Email,
                    onTextChanged = onChangeEmail
                )
                // PasswordVisualTransformation masks the text only on screen; state.password still
                // holds the plain characters that signIn will use.
                InputField(
                    modifier = Modifier.padding(
                        start = 32.dp,
                        top = 8.dp,
                        end = 32.dp
                    ),
                    text = state.password,
                    hint = stringResource(Res.string.scr_auth_password),
                    errorText = state.passwordError,
                    keyboardType = KeyboardType.Password,
                    visualTransformation = PasswordVisualTransformation(),
                    onTextChanged = onChangePassword
                )
                // This third spacer pushes the buttons toward the bottom when there is spare
                // height.
                Box(modifier = Modifier.weight(1f))

                // The label is uppercased at runtime with Kotlin's uppercase(), which is
                // locale-independent. The button is always enabled, and sign-in hides the keyboard
                // before the model call.
                AppButton(
                    text = stringResource(Res.string.scr_auth_sign_in).uppercase(),
                    modifier = Modifier
                        .padding(
                            start = 32.dp,
                            top = 24.dp,
                            end = 32.dp
                        )
                        .height(48.dp)
                        .fillMaxWidth(),
                    backgroundColor = AppTheme.colors.secondary,
                    contentColor = AppTheme.colors.onSecondary,
                    enabled = true,
                    onClick = onClickSignIn
                )
                // The outlined style and 16dp top gap set sign-up apart as the secondary action
                // below sign-in.
                AppOutlinedButton(
                    text = stringResource(Res.string.scr_auth_sign_up).uppercase(),
                    modifier = Modifier
                        .padding(
                            start = 32.dp,
                            top = 16.dp,
                            end = 32.dp
                        )
                        .height(48.dp)
                        .fillMaxWidth(),
                    borderColor = AppTheme.colors.outline,
                    onClick = onClickSignUp
                )
                // align(CenterHorizontally) overrides the column's Start alignment for this link
                // only. The 16dp bottom padding keeps it off the last spacer.
                AppLinkButton(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(top = 8.dp, bottom = 16.dp)
                        .height(32.dp)
                        .wrapContentWidth(),
                    text = stringResource(Res.string.scr_auth_restore),
                    values = PaddingValues(horizontal = 24.dp),
                    onClick = onClickRestore
                )
                // The final spacer has half the weight of the others, so it takes half a share of
                // the leftover height, for example 20dp in the 140dp case.
                Box(modifier = Modifier.weight(0.5f))
            }
        }
    )
}
