/*
 * Lays out one lazy list row with a localized place label at the start and the expedition date
 * from state at the end. The label is 16.sp in the main text color, and the date is 14.sp bold in
 * the primary color; both are drawn at 75% alpha.
 */
package app.treasure.hunter.ui.screen.expeditionviewer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.treasure.hunter.ui.theme.AppTheme

import org.jetbrains.compose.resources.stringResource

import fentadex.composeapp.generated.resources.Res
import fentadex.composeapp.generated.resources.scr_expeditions_viewer_place

@Composable
fun LazyItemScope.ExpeditionViewerPlaceAndDateRow(
    state: ExpeditionViewerState
) {
    // Both texts have the same 24.dp top padding and the row aligns them to the top, so their tops
    // sit at the same height.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            modifier = Modifier.padding(start = 32.dp, end = 20.dp, top = 24.dp),
            text = stringResource(resource = Res.string.scr_expeditions_viewer_place),
            style = AppTheme.type.font(16.sp),
            color = AppTheme.colors.textMain.copy(alpha = 0.75f)
        )
        // The weighted spacer takes all leftover width and pushes the date to the row's end; the
        // label's 20.dp end padding plus the date's 32.dp start padding keep at least 52.dp
        // between the two texts.
        Spacer(modifier = Modifier.weight(1f))
        Text(
            modifier = Modifier.padding(start = 32.dp, end = 32.dp, top = 24.dp),
            text = state.date,
            style = AppTheme.type.font(14.sp, FontWeight.Bold),
            color = AppTheme.colors.textPrimary.copy(alpha = 0.75f)
        )
    }
}
