/*
 * Renders the date field of the expedition editor as a header above a tappable rounded row that
 * shows a date icon and state.date. The row has no picker of its own. A tap only calls
 * onClickGetDate, and the new date appears once the caller puts it into the state that is passed
 * back in.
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
import app.treasure.hunter.icons.DateSmall
import app.treasure.hunter.ui.screen.expeditioneditor.component.ExpeditionEditorHeader
import app.treasure.hunter.ui.theme.AppTheme

import org.jetbrains.compose.resources.stringResource

import fentadex.composeapp.generated.resources.Res
import fentadex.composeapp.generated.resources.scr_expeditions_editor_date

/**
 * Extends LazyItemScope, so it can only be placed inside an item block; ExpeditionEditorItemsBlock
 * calls it from its second entry, right after the place field.
 */
@Composable
internal fun LazyItemScope.ExpeditionDateItem(
    onClickGetDate: () -> Unit,
    state: ExpeditionEditorState,
) {
    ExpeditionEditorHeader(
        name = stringResource(Res.string.scr_expeditions_editor_date),
    )
    // The modifier order matters. The first padding sits outside the clip and click area. Clip
    // comes before background so the surface color gets the 16dp rounded corners. Clickable
    // follows so its touch area and ripple stay within that shape. The last padding insets the
    // icon and text inside the tappable area.
    Row(
        modifier =
        Modifier.padding(
                top = 2.dp,
                start = 16.dp,
                end = 16.dp,
        ).heightIn(min = 56.dp).fillMaxWidth().clip(RoundedCornerShape(16.dp)).background(
                color = AppTheme.colors.surface,
        ).clickable(
                onClick = onClickGetDate,
        ).padding(
                vertical = 8.dp,
                horizontal = 12.dp,
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            modifier = Modifier.size(24.dp),
            imageVector = AppIcons.DateSmall,
            contentDescription = "",
            colorFilter = ColorFilter.tint(AppTheme.colors.primary),
            contentScale = ContentScale.Inside,
        )
        // The date string is shown exactly as given, with no placeholder when blank, unlike the
        // time row, which falls back to 00:00.
        Text(
            modifier = Modifier.padding(start = 12.dp),
            text = state.date,
            color = AppTheme.colors.textMain,
            style = AppTheme.type.font(14.sp),
        )
    }
}
