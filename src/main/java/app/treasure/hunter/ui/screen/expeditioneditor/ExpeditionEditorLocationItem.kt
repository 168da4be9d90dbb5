/*
 * Shows the expedition's location section: a header, then one tappable rounded row with a tinted
 * pin icon, the current location text from the shared state and a secondary hint. A tap anywhere
 * in the row calls onClickGetPlace; the row never changes the location itself, which only shows a
 * new value after the caller updates state.location.
 */
package app.treasure.hunter.ui.screen.expeditioneditor

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.treasure.hunter.icons.AppIcons
import app.treasure.hunter.icons.LocationPin
import app.treasure.hunter.ui.component.WeightSpacer
import app.treasure.hunter.ui.screen.expeditioneditor.component.ExpeditionEditorHeader
import app.treasure.hunter.ui.theme.AppTheme

import org.jetbrains.compose.resources.stringResource

import fentadex.composeapp.generated.resources.Res
import fentadex.composeapp.generated.resources.scr_expeditions_editor_mark
import fentadex.composeapp.generated.resources.scr_expeditions_editor_mark_hint

class ExpeditionEditorLocationItem(
    private val onClickGetPlace: () -> Unit,
    private val state: ExpeditionEditorState
) {
    @Composable
    fun LazyItemScope.Content() {
        ExpeditionEditorHeader(name = stringResource(Res.string.scr_expeditions_editor_mark))
        // Modifier order matters: the first padding sits outside the clip, so that margin is not
        // clickable; clip precedes background and clickable, so the fill and the press ripple both
        // follow the 16dp corners; the last padding comes after clickable, so the padded inner
        // area also responds to taps. heightIn keeps the row at least 56dp tall while letting long
        // text make it taller.
        Row(
            modifier = Modifier
                .padding(start = 16.dp, top = 2.dp, end = 16.dp)
                .heightIn(min = 56.dp)
                .fillMaxWidth()
                .clip(shape = RoundedCornerShape(16.dp))
                .background(color = AppTheme.colors.surface)
                .clickable { onClickGetPlace() }
                .padding(horizontal = 12.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                imageVector = AppIcons.LocationPin,
                contentDescription = "",
                modifier = Modifier
                    .size(size = 24.dp),
                contentScale = ContentScale.Inside,
                colorFilter = ColorFilter.tint(color = AppTheme.colors.primary)
            )
            // The location string is shown exactly as stored in the state, with no fallback text.
            Text(
                text = state.location,
                modifier = Modifier.padding(start = 12.dp),
                color = AppTheme.colors.textMain,
                style = AppTheme.type.font(14.sp)
            )

            // Placed between the location text and the hint with a weight of 1f, so the hint
            // follows whatever width this spacer claims.
            WeightSpacer(1f)

            Text(
                text = stringResource(Res.string.scr_expeditions_editor_mark_hint),
                color = AppTheme.colors.textSecondary,
                style = AppTheme.type.font(13.sp)
            )
        }
    }
}
