/*
 * Renders the account row of the settings screen: a sign-in prompt when there is no user,
 * otherwise the user's name and email with a logout icon. A tap anywhere on the row calls
 * onClickSignIn when user is null and onClickUser otherwise. The logout icon has its own click
 * handler. As a ColumnScope extension it is placed inside a parent Column.
 */
package app.treasure.hunter.ui.screen.settings.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.treasure.hunter.data.model.core.User
import app.treasure.hunter.icons.AppIcons
import app.treasure.hunter.icons.logout
import app.treasure.hunter.icons.profile
import app.treasure.hunter.ui.theme.AppTheme
import app.treasure.hunter.utils.ext.asButton
import app.treasure.hunter.utils.ext.colorFilter

import org.jetbrains.compose.resources.stringResource

import fentadex.composeapp.generated.resources.Res
import fentadex.composeapp.generated.resources.scr_settings_auth

/**
 * Авторизация пользователя
 *
 */
@Composable
internal fun ColumnScope.SettingsAuth(
    user: User?,
    onClickUser: () -> Unit,
    onClickSignIn: () -> Unit,
    onClickLogout: () -> Unit
) {

    // The 64.dp minimum height keeps the row the same size whether it shows one line or two. The
    // vertical padding comes after asButton, so that space is inside the tappable area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 64.dp)
            .asButton(
                onClick = {
                    if (user == null) onClickSignIn()
                    else onClickUser()
                }
            )
            .padding(vertical = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The profile icon is drawn in both states and tinted with the primary color; a null
        // contentDescription means screen readers skip it.
        Image(
            imageVector = AppIcons.profile,
            contentDescription = null,
            modifier = Modifier
                .padding(start = 16.dp)
                .size(24.dp),
            contentScale = ContentScale.Inside,
            colorFilter = AppTheme.colors.primary.colorFilter()
        )

        // The same null check picks both this layout and the callback of the row click above.
        if (user == null) {

            Text(
                modifier = Modifier.padding(start = 16.dp),
                text = stringResource(Res.string.scr_settings_auth),
                style = AppTheme.type.font(
                    fontSize = 16.sp,
                    weight = FontWeight.Medium
                ),
                color = AppTheme.colors.textMain
            )

        } else {

            // weight(1f) gives the text column all width left over in the row, which pushes the
            // logout icon to the far end.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // The full name is the first name and last name joined by one space.
                Text(
                    modifier = Modifier.padding(start = 16.dp),
                    text = "${user.firstname} ${user.lastname}",
                    style = AppTheme.type.font(15.sp, FontWeight.Medium),
                    color = AppTheme.colors.textMain
                )

                // The email is cut to one line with an ellipsis, so a long address cannot make the
                // row taller.
                Text(
                    modifier = Modifier.padding(top = 2.dp, start = 16.dp),
                    text = user.email,
                    style = AppTheme.type.font(14.sp),
                    color = AppTheme.colors.textSecondary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }

            // The icon has its own click with bounded = false, so a tap on it goes to
            // onClickLogout instead of the row's click. Its end padding is applied before asButton
            // and lies outside the tappable area.
            Image(
                imageVector = AppIcons.logout,
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 12.dp)
                    .asButton(bounded = false, onClick = onClickLogout)
                    .size(24.dp),
                contentScale = ContentScale.Inside,
                colorFilter = AppTheme.colors.textMain.colorFilter()
            )
        }
    }
}
