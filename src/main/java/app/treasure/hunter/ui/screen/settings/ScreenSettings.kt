/*
 * Renders the settings screen and connects each row to the view model, the global navigation
 * controller or an external link or share helper. ScreenSettings collects the view model's state,
 * asks it to refresh once on entry and passes a state snapshot plus callbacks to Content. Content
 * holds no state and only lays out the profile, settings, feedback and documents groups. Toggles
 * and purchase restore go back to the view model, which emits new state that flows down again.
 * ProgressDialog follows the same state and shows while an update is running.
 */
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
 * The default view model comes from the composition's ViewModelStoreOwner, so it is reused across
 * recompositions instead of being rebuilt on each one.
 */
@Composable
fun ScreenSettings(
    model: SettingsViewModel = viewModel { SettingsViewModel() }
) {
    // collectAsState subscribes to the model's state flow and recomposes this function on each
    // emission; state.value is then read fresh for both Content and ProgressDialog.
    val state = model.state.collectAsState()
    // Back, profile and sign-in taps all go through this one global controller: back pops the
    // stack, the other two push routes.
    val global = AppNavigation.global
    // The Unit key never changes, so refresh runs when the screen enters composition and not on
    // later recompositions; leaving and re-entering the screen runs it again.
    LaunchedEffect(Unit) {
        model.refresh()
    }
    // The method references bind to this model instance. Tapping a toggle does not change the UI
    // directly: the model must emit new state before a switch redraws.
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
        onClickEmail = { sendEmail("support@developer.example", "", "") },
        onClickSupport = { openUrl("https://t.me/example_support") },
        onClickChat = { openUrl("https://t.me/example_chat") },
        onClickSite = { openUrl("http://app-site.example") },
        onClickYouTube = { openUrl("https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID") }
    )
    // This is driven by isUpdating in the same state that Content reads, so it appears and
    // disappears with each emission and needs no state of its own.
    ProgressDialog(
        visible = state.value.isUpdating
    )
}

/**
 * Holds no state. Everything it shows comes from state, and every tap leaves through one of the
 * callbacks, so all behavior is decided by the caller.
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
    // imePadding keeps content clear of the on-screen keyboard. Both system bars take the primary
    // color. The header toolbar stays fixed while contentScrollable scrolls.
    ScreenLayoutColumn(
        modifier = Modifier.imePadding(),
        statusBarColor = AppTheme.colors.primary,
        colorizeStatusBar = true,
        navigationBarColor = AppTheme.colors.primary,
        colorizeNavigationBar = true,
        backgroundColor = AppTheme.colors.background,
        header = {
            Toolbar(
                vector = Icons.AutoMirrored.Rounded.ArrowBack,
                title = stringResource(Res.string.scr_settings_title),
                onClickBack = onClickBack
            )
        },
        contentScrollable = {
            Column {
                // Zero bottom padding here and in the next two groups stacks them with no extra
                // gap. SettingsAuth receives state.user and the three auth callbacks and decides
                // from the user which of them to offer.
                SettingsGroup(name = stringResource(Res.string.scr_settings_profile), bottomPadding = 0.dp) {
                    SettingsAuth(
                        user = state.user,
                        onClickUser = onClickUser,
                        onClickSignIn = onClickSignIn,
                        onClickLogout = onClickLogout
                    )
                }
                SettingsGroup(name = stringResource(Res.string.scr_settings_settings), bottomPadding = 0.dp) {
                    // The switch's own Boolean is ignored, so a switch change and a row tap both
                    // just toggle. For example, with isWakeLock false, a tap calls toggleWakeLock,
                    // the model emits true, and the switch then shows checked.
                    SettingsSwitch(
                        vector = AppIcons.light,
                        name = stringResource(Res.string.scr_settings_wake_lock),
                        subtitle = null,
                        checked = state.isWakeLock,
                        divider = true,
                        enabled = true,
                        onCheckedChange = { onClickWakeLock() },
                        onClick = onClickWakeLock
                    )
                    // isAutoSub is tri-state. Null shows the switch as off (the view model ignores
                    // the toggle then). The row only takes taps when isRestorePurchases is true,
                    // so the toggle can fire only then.
                    SettingsSwitch(
                        vector = AppIcons.Autorenew,
                        name = stringResource(Res.string.scr_settings_autosub),
                        subtitle = null,
                        checked = state.isAutoSub ?: false,
                        divider = state.isRestorePurchases,
                        enabled = state.isRestorePurchases,
                        onCheckedChange = { onClickAutosub() },
                        onClick = onClickAutosub
                    )
                    // The autosub row's divider uses the same flag as this row. A line under the
                    // autosub row therefore appears only when this restore row is shown below it.
                    if(state.isRestorePurchases) SettingsItem(
                        leadingIcon = AppIcons.cartCheck,
                        trailingIcon = null,
                        name = stringResource(Res.string.scr_settings_restore_purchases),
                        description = null,
                        showDivider = false,
                        onClick = onClickRestorePurchases
                    )
                }
                // This group has six rows, and only the last one turns its divider off. Any row
                // added at the end must take over showDivider = false, and the former last row
                // must switch to true.
                SettingsGroup(name = stringResource(Res.string.scr_settings_feedback), bottomPadding = 0.dp) {
                    // shareAppLink is called with no arguments and reads nothing from state.
                    SettingsItem(
                        leadingIcon = AppIcons.share,
                        trailingIcon = Icons.AutoMirrored.Rounded.KeyboardArrowRight,
                        name = stringResource(Res.string.scr_settings_share),
                        description = null,
                        showDivider = true,
                        onClick = onClickShare
                    )
                    // Uses sendEmail with the fixed support address set in ScreenSettings and no
                    // preset subject or body.
                    SettingsItem(
                        leadingIcon = AppIcons.emai,
                        trailingIcon = Icons.AutoMirrored.Rounded.KeyboardArrowRight,
                        name = stringResource(Res.string.scr_settings_email),
                        description = null,
                        showDivider = true,
                        onClick = onClickEmail
                    )
                    // This row and the chat row below both open fixed links through openUrl and
                    // differ only in the address passed by ScreenSettings.
                    SettingsItem(
                        leadingIcon = AppIcons.telegram,
                        trailingIcon = Icons.AutoMirrored.Rounded.KeyboardArrowRight,
                        name = stringResource(Res.string.scr_settings_support),
                        description = null,
                        showDivider = true,
                        onClick = onClickSupport
                    )
                    // The chat link is passed in as onClickChat and is kept separate from the
                    // support link above.
                    SettingsItem(
                        leadingIcon = AppIcons.chat,
                        trailingIcon = Icons.AutoMirrored.Rounded.KeyboardArrowRight,
                        name = stringResource(Res.string.scr_settings_chat),
                        description = null,
                        showDivider = true,
                        onClick = onClickChat
                    )
                    // The site row opens its fixed link through openUrl, like the rows above it.
                    SettingsItem(
                        leadingIcon = AppIcons.web,
                        trailingIcon = Icons.AutoMirrored.Rounded.KeyboardArrowRight,
                        name = stringResource(Res.string.scr_settings_site),
                        description = null,
                        showDivider = true,
                        onClick = onClickSite
                    )
                    // Last row of the feedback group, so its divider is off.
                    SettingsItem(
                        leadingIcon = AppIcons.youtube,
                        trailingIcon = Icons.AutoMirrored.Rounded.KeyboardArrowRight,
                        name = stringResource(Res.string.scr_settings_youtube),
                        description = null,
                        showDivider = false,
                        onClick = onClickYouTube
                    )
                }
                // Only the documents group, the last one, sets a 24.dp bottom gap. The groups above it pass 0.dp.
                SettingsGroup(
                    name = stringResource(Res.string.scr_settings_docs),
                    bottomPadding = 24.dp
                ) {
                    // The privacy and terms rows share the doc icon, so only their names tell them
                    // apart.
                    SettingsItem(
                        leadingIcon = AppIcons.doc,
                        trailingIcon = Icons.AutoMirrored.Rounded.KeyboardArrowRight,
                        name = stringResource(Res.string.scr_settings_privacy),
                        description = null,
                        showDivider = true,
                        onClick = onClickPrivacy
                    )
                    // Last row on the screen, so its divider is off, and the group's 24.dp padding
                    // follows it.
                    SettingsItem(
                        leadingIcon = AppIcons.doc,
                        trailingIcon = Icons.AutoMirrored.Rounded.KeyboardArrowRight,
                        name = stringResource(Res.string.scr_settings_terms),
                        description = null,
                        showDivider = false,
                        onClick = onClickTerms
                    )
                }
            }
        }
    )
}
