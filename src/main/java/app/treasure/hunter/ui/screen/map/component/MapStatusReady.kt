/*
 * Draws the action row for a ready map: a square delete button, a 12dp gap, then a wide open
 * button, all 48dp tall. Each button hands its click straight to the caller's lambda, and the row
 * keeps no state of its own.
 */
package app.treasure.hunter.ui.screen.map.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Delete
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.treasure.hunter.ui.component.AppButton
import app.treasure.hunter.ui.component.AppSpacer
import app.treasure.hunter.ui.theme.AppTheme
import org.jetbrains.compose.resources.stringResource
import fentadex.composeapp.generated.resources.Res
import fentadex.composeapp.generated.resources.scr_map_open

@Composable
fun MapStatusReady(onClickDelete: () -> Unit, onClickOpen: () -> Unit) {
    // The 48dp height applies inside the padding, so children that fill max height come out 48dp
    // tall.
    Row(
        modifier = Modifier
            .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 0.dp)
            .height(48.dp),
        horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
    ) {
        // fillMaxHeight followed by aspectRatio(1f) takes the width from the 48dp height, so this
        // button is a 48dp square.
        AppButton(
            modifier = Modifier
                .fillMaxHeight()
                .aspectRatio(1f),
            icon = Icons.Rounded.Delete,
            cornerRadius = 12.dp,
            backgroundColor = AppTheme.colors.surface2,
            contentColor = AppTheme.colors.onSurface,
            onClick = onClickDelete,
        )

        AppSpacer(12.dp)

        // weight(1f) gives this button all the row width left after the 48dp delete button and the
        // 12dp spacer. Its label is the string resource shown in upper case.
        AppButton(
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f),
            text = stringResource(Res.string.scr_map_open).uppercase(),
            cornerRadius = 12.dp,
            backgroundColor = AppTheme.colors.secondary,
            contentColor = AppTheme.colors.onSecondary,
            onClick = onClickOpen
        )
    }
}
