/*
 * Shows a profile section: a localized heading, then a rounded surface card that lists first name,
 * last name and email. Each entry is a label with its value below it. ProfileUserData emits two
 * sibling elements, the heading and the card, so how they are placed depends on the caller's
 * layout. Each entry is drawn by UserDataItem, which is a ColumnScope extension and therefore
 * works only inside the card's Column.
 */
package app.treasure.hunter.ui.screen.profile.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.treasure.hunter.ui.theme.AppTheme

import org.jetbrains.compose.resources.stringResource

import fentadex.composeapp.generated.resources.Res
import fentadex.composeapp.generated.resources.act_profile_section_data
import fentadex.composeapp.generated.resources.act_profile_firstname
import fentadex.composeapp.generated.resources.act_profile_lastname
import fentadex.composeapp.generated.resources.act_profile_email

@Composable
fun ProfileUserData(
    firstname: String,
    lastname: String,
    email: String
) {
    // The 32dp start inset lines the heading up with the entry text: the card's 16dp outer padding
    // plus each entry's 16dp inner padding also gives 32dp.
    Text(
        stringResource(Res.string.act_profile_section_data), Modifier.padding(start = 32.dp, end = 20.dp, top = 24.dp),
        color = AppTheme.colors.textMain.copy(alpha = 0.75f), style = AppTheme.type.font(15.sp),
    )

    // Modifier order matters here. The outer padding comes first, so the clip and background draw
    // the rounded surface inside the 16dp side margins. The final 4dp vertical padding then sits
    // inside that surface.
    Column(
        modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 6.dp).fillMaxWidth().wrapContentHeight()
            .clip(RoundedCornerShape(16.dp))
            .background(AppTheme.colors.surface)
            .padding(vertical = 4.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only the first two entries pass divider = true, so lines appear between entries but
        // never under the last one.
        UserDataItem(
            stringResource(Res.string.act_profile_firstname),
            firstname,
            divider = true
        )

        UserDataItem(
            stringResource(Res.string.act_profile_lastname),
            lastname,
            divider = true
        )

        UserDataItem(
            stringResource(Res.string.act_profile_email),
            email,
            divider = false
        )
    }
}

@Composable
private fun ColumnScope.UserDataItem(label: String, value: String, divider: Boolean) {
    Text(
        label, Modifier.padding(start = 16.dp, end = 16.dp, top = 12.dp),
        color = AppTheme.colors.textPrimary, style = AppTheme.type.font(16.sp, FontWeight.Medium),
    )
    Text(
        value, Modifier.padding(start = 16.dp, end = 16.dp, top = 4.dp, bottom = 12.dp),
        color = AppTheme.colors.textMain, style = AppTheme.type.font(16.sp, FontWeight.Normal),
    )

    // The separator has a minimum height of 1dp and no content, so it draws as a 1dp line. Its
    // horizontal padding comes before background, so the line stops 24dp short of each card edge.
    // Its colour is textSecondary at 25% alpha.
    if (divider) {
        Box(
            modifier = Modifier.fillMaxWidth().heightIn(1.dp)
                .padding(horizontal = 24.dp)
                .background(AppTheme.colors.textSecondary.copy(alpha = 0.25f))
        )
    }
}
