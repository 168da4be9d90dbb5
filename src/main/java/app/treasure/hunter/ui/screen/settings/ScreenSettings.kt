package app.treasure.hunter.ui.screen.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.imePadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material.icons.automirrored.rounded.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import app.treasure.hunter.icons.AppIcons
import app.treasure.hunter.icons.Autorenew
import app.treasure.hunter.icons.cartCheck
import app.treasure.hunter.icons.chat
import app.treasure.hunter.icons.doc
import app.treasure.hunter.icons.emai
import app.treasure.hunter.icons.light
import app.treasure.hunter.icons.share
import app.treasure.hunter.icons.telegram
import app.treasure.hunter.icons.web
import app.treasure.hunter.icons.youtube
import app.treasure.hunter.ui.component.ScreenLayoutColumn
import app.treasure.hunter.ui.component.Toolbar
import app.treasure.hunter.ui.dialog.ProgressDialog
import app.treasure.hunter.ui.navigation.AppNavigation
import app.treasure.hunter.ui.navigation.AppRoute
import app.treasure.hunter.ui.screen.settings.component.SettingsAuth
import app.treasure.hunter.ui.screen.settings.component.SettingsGroup
import app.treasure.hunter.ui.screen.settings.component.SettingsItem
import app.treasure.hunter.ui.screen.settings.component.SettingsSwitch
import app.treasure.hunter.ui.theme.AppTheme
import app.treasure.hunter.utils.openUrl
import app.treasure.hunter.utils.sendEmail
import app.treasure.hunter.utils.shareAppLink

import org.jetbrains.compose.resources.stringResource

import fentadex.composeapp.generated.resources.Res
import fentadex.composeapp.generated.resources.scr_settings_autosub
import fentadex.composeapp.generated.resources.scr_settings_chat
import fentadex.composeapp.generated.resources.scr_settings_docs
import fentadex.composeapp.generated.resources.scr_settings_email
import fentadex.composeapp.generated.resources.scr_settings_feedback
import fentadex.composeapp.generated.resources.scr_settings_privacy
import fentadex.composeapp.generated.resources.scr_settings_profile
import fentadex.composeapp.generated.resources.scr_settings_restore_purchases
import fentadex.composeapp.generated.resources.scr_settings_settings
import fentadex.composeapp.generated.resources.scr_settings_share
import fentadex.composeapp.generated.resources.scr_settings_site
import fentadex.composeapp.generated.resources.scr_settings_support
import fentadex.composeapp.generated.resources.scr_settings_terms
import fentadex.composeapp.generated.resources.scr_settings_title
import fentadex.composeapp.generated.resources.scr_settings_wake_lock
import fentadex.composeapp.generated.resources.scr_settings_youtube

/**
 * Entry point for the settings screen. The default model comes from the viewModel factory, so it
 * is created once per owner and kept across recompositions instead of being rebuilt each time.
 */
@Composable
fun ScreenSettings(
    model: SettingsViewModel = viewModel { SettingsViewModel() }
) {
    // Collecting the view model's state here means every emitted SettingsState recomposes the
    // screen. Content only ever sees the current snapshot.
    val state = model.state.collectAsState()
    // Back, profile and sign-in all go through the global navigation controller, so they pop or
    // push on the app-wide stack rather than a nested one.
    val global = AppNavigation.global
    // The Unit key runs refresh once when this screen enters composition, not on every
    // recomposition. Leaving the screen and coming back to it runs it again.
    LaunchedEffect(Unit) {
        model.refresh()
    }
    // Each link, share and email action runs on the platform utility straight from the click. None
    // of them goes through the view model or changes SettingsState.
    Content(
        state = state.value,
        onClickBack = { global.popBackStack() },
        onClickUser = { global.navigate(AppRoute.Global.Profile.route) },
        onClickSignIn = { global.navigate(AppRoute.Global.Auth.route) },
        onClickLogout = model::logout,
        onClickWakeLock = model::toggleWakeLock,
        onClickAutosub = model::toggleAutosub,
        onClickRestorePurchases = model::restorePurchases,
        onClickWikimapia = model::toggleWikimapia,
        onClickNone = { },
        onClickPrivacy = { openUrl("http://app-site.example/privacypolicy.htm") },
        onClickTerms = { openUrl("https://developer.example/terms_of_use.htm") },
        onClickShare = { shareAppLink() },
        onClickEmail = { sendEmail("support@developer.example") },
        onClickSupport = { openUrl("https://t.me/example_support") },
        onClickChat = { openUrl("https://t.me/example_chat") },
        onClickSite = { openUrl("http://app-site.example") },
        onClickYouTube = { openUrl("https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID") }
    )
    // The dialog is composed after Content so it draws above the screen. It follows isUpdating
    // alone, so whatever sets that flag must also clear it, or the dialog stays up.
    ProgressDialog(
        show = state.value.isUpdating
    )
}

/**
 * Stateless body of the screen. Everything it shows comes from state, and every user action leaves
 * through a callback, so it can be previewed with plain lambdas.
 */
@Composable
private fun Content(
    state: SettingsState,
    onClickBack: () -> Unit,
    onClickUser: () -> Unit,
    onClickSignIn: () -> Unit,
    onClickLogout: () -> Unit,
    onClickWakeLock: () -> Unit,
    onClickAutosub: () -> Unit,
    onClickRestorePurchases: () -> Unit,
    onClickWikimapia: () -> Unit,
    onClickNone: () -> Unit,
    onClickPrivacy: () -> Unit,
    onClickTerms: () -> Unit,
    onClickShare: () -> Unit,
    onClickEmail: () -> Unit,
    onClickSupport: () -> Unit,
    onClickChat: () -> Unit,
    onClickSite: () -> Unit,
    onClickYouTube: () -> Unit,
) {
    // imePadding lifts the content above the on-screen keyboard. The status and navigation bars
    // take the primary colour, and the light-content flags are set to match.
    ScreenLayoutColumn(
        modifier = Modifier.imePadding(),
        navigationBarColor = AppTheme.colors.primary,
        contentNavigationBarLight = true,
        statusBarColor = AppTheme.colors.primary,
        contentStatusBarLight = true,
        backgroundColor = AppTheme.colors.background,
        contentBackgroundLight = true,
        applyPaddingTop = true,
        topBar = {
            Toolbar(
                icon = Icons.AutoMirrored.Rounded.ArrowBack,
                title = stringResource(Res.string.scr_settings_title),
                onClick = onClickBack
            )
        },
        content = {
            Column {
                // The profile group's content depends entirely on state.user. SettingsAuth
                // receives both the sign-in and sign-out callbacks.
                SettingsGroup(title = stringResource(Res.string.scr_settings_profile), topSpace = 0.dp) {
                    SettingsAuth(
                        user = state.user,
                        onClickUser = onClickUser,
                        onClickSignIn = onClickSignIn,
                        onClickSignOut = onClickLogout
                    )
                }
                SettingsGroup(title = stringResource(Res.string.scr_settings_settings), topSpace = 0.dp) {
                    // The switch and the whole row call the same toggle. Tapping either flips wake
                    // lock once, and the view model decides the new value.
                    SettingsSwitch(
                        icon = AppIcons.light,
                        title = stringResource(Res.string.scr_settings_wake_lock),
                        subtitle = null,
                        value = state.isWakeLock,
                        isClickable = true,
                        onClickSwitch = { onClickWakeLock() },
                        onClick = onClickWakeLock
                    )
                    // isAutoSub is tri-state. Null hides the switcher and shows the switch as off,
                    // so the row stays visible without a toggle. The row only takes taps when
                    // isRestorePurchases is true, so the toggle can fire only then.
                    SettingsSwitch(
                        icon = AppIcons.Autorenew,
                        title = stringResource(Res.string.scr_settings_autosub),
                        subtitle = null,
                        value = state.isAutoSub ?: false,
                        isClickable = state.isRestorePurchases,
                        isHasSwitcher = state.isAutoSub != null,
                        onClickSwitch = { onClickAutosub() },
                        onClick = onClickAutosub
                    )
                    // The restore-purchases row exists only under the same flag that makes the
                    // auto-subscription row clickable, so both appear or work together.
                    if(state.isRestorePurchases) SettingsItem(
                        icon = AppIcons.cartCheck,
                        sign = null,
                        title = stringResource(Res.string.scr_settings_restore_purchases),
                        subtitle = null,
                        isClickable = true,
                        onClick = onClickRestorePurchases
                    )
                }
                SettingsGroup(title = stringResource(Res.string.scr_settings_feedback), topSpace = 0.dp) {
                    SettingsItem(
                        icon = AppIcons.share,
                        sign = Icons.AutoMirrored.Rounded.KeyboardArrowRight,
                        title = stringResource(Res.string.scr_settings_share),
                        subtitle = null,
                        isClickable = true,
                        onClick = onClickShare
                    )
                    SettingsItem(
                        icon = AppIcons.emai,
                        sign = Icons.AutoMirrored.Rounded.KeyboardArrowRight,
                        title = stringResource(Res.string.scr_settings_email),
                        subtitle = null,
                        isClickable = true,
                        onClick = onClickEmail
                    )
                    SettingsItem(
                        icon = AppIcons.telegram,
                        sign = Icons.AutoMirrored.Rounded.KeyboardArrowRight,
                        title = stringResource(Res.string.scr_settings_support),
                        subtitle = null,
                        isClickable = true,
                        onClick = onClickSupport
                    )
                    SettingsItem(
                        icon = AppIcons.chat,
                        sign = Icons.AutoMirrored.Rounded.KeyboardArrowRight,
                        title = stringResource(Res.string.scr_settings_chat),
                        subtitle = null,
                        isClickable = true,
                        onClick = onClickChat
                    )
                    SettingsItem(
                        icon = AppIcons.web,
                        sign = Icons.AutoMirrored.Rounded.KeyboardArrowRight,
                        title = stringResource(Res.string.scr_settings_site),
                        subtitle = null,
                        isClickable = true,
                        onClick = onClickSite
                    )
                    SettingsItem(
                        icon = AppIcons.youtube,
                        sign = Icons.AutoMirrored.Rounded.KeyboardArrowRight,
                        title = stringResource(Res.string.scr_settings_youtube),
                        subtitle = null,
                        isClickable = false,
                        onClick = onClickYouTube
                    )
                }
                // Only the documents group sets a 24.dp top gap. The groups above it pass 0.dp.
                SettingsGroup(
                    title = stringResource(Res.string.scr_settings_docs),
                    topSpace = 24.dp
                ) {
                    SettingsItem(
                        icon = AppIcons.doc,
                        sign = Icons.AutoMirrored.Rounded.KeyboardArrowRight,
                        title = stringResource(Res.string.scr_settings_privacy),
                        subtitle = null,
                        isClickable = true,
                        onClick = onClickPrivacy
                    )
                    SettingsItem(
                        icon = AppIcons.doc,
                        sign = Icons.AutoMirrored.Rounded.KeyboardArrowRight,
                        title = stringResource(Res.string.scr_settings_terms),
                        subtitle = null,
                        isClickable = false,
                        onClick = onClickTerms
                    )
                }
            }
        }
    )
}
