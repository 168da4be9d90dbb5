/*
 * Shows a centered card asking the user to grant a permission, with a fixed title from string
 * resources, the caller's explanation and a full-width button. The view keeps no state: each tap
 * on the button is passed straight to onClickRequest, and actually requesting the permission is up
 * to the caller. The outer Box fills the screen only so that the card can be centered in both
 * directions.
 */
package app.treasure.hunter.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.treasure.hunter.ui.theme.AppTheme

import org.jetbrains.compose.resources.stringResource

import fentadex.composeapp.generated.resources.Res
import fentadex.composeapp.generated.resources.di_need_permission_grant
import fentadex.composeapp.generated.resources.di_need_permission_title

@Composable
fun PermissionView(
    message: String,
    onClickRequest: () -> Unit,
) = Box(
    modifier = Modifier.fillMaxWidth().fillMaxHeight(),
    contentAlignment = Alignment.Center,
) {
    // Modifier order matters here: the first padding is the margin from the screen edges (36dp at
    // the sides, 48dp top and bottom), then clip and background paint the rounded surface only
    // inside that margin, and the last padding insets the content within the card. Putting
    // background before the first padding would color the margin as well.
    Column(
        modifier = Modifier
            .padding(horizontal = 36.dp, vertical = 48.dp)
            .fillMaxWidth()
            .wrapContentSize()
            .clip(RoundedCornerShape(16.dp))
            .background(AppTheme.colors.surface)
            .padding(start = 20.dp, top = 24.dp, end = 20.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(Res.string.di_need_permission_title),
            color = AppTheme.colors.textMain,
            style = AppTheme.type.font(
                fontSize = 20.sp,
                weight = FontWeight.W600,
            ),
            textAlign = TextAlign.Center,
        )
        // Smaller text in the secondary color keeps the message below the title in emphasis; its
        // top and bottom padding space it from the title and the button.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp, bottom = 24.dp),
            text = message,
            color = AppTheme.colors.textSecondary,
            style = AppTheme.type.font(
                fontSize = 14.sp,
                weight = FontWeight.W400,
            ),
            textAlign = TextAlign.Center,
        )
        // The label is upper-cased at runtime, so the resource text can be stored in any case;
        // enabled is fixed to true, so the button can always be tapped.
        AppButton(
            modifier = Modifier.fillMaxWidth().height(48.dp),
            text = stringResource(Res.string.di_need_permission_grant)
                .uppercase(),
            backgroundColor = AppTheme.colors.secondary,
            contentColor = AppTheme.colors.onSecondary,
            enabled = true,
            onClick = onClickRequest,
        )
    }
}
