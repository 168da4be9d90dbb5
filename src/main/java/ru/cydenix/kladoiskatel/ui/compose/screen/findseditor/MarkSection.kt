/*
 * Renders the location row of the finds editor as a lazy list item: a header, then a rounded,
 * tappable surface with a pin icon, state.location and a secondary hint text. Tapping anywhere on
 * the surface calls onClickGetPlace, and the shown location updates only through a new state.
 */
package ru.cydenix.kladoiskatel.ui.compose.screen.findseditor

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ru.cydenix.kladoiskatel.R
import ru.cydenix.kladoiskatel.ui.compose.component.AppSpacer
import ru.cydenix.kladoiskatel.ui.compose.component.Header
import ru.cydenix.kladoiskatel.ui.compose.theme.AppTheme

@Composable
internal fun LazyItemScope.MarkSection(
    onClickGetPlace: () -> Unit,
    state: FindsEditorState
) {
    Header(stringResource(R.string.fr_finds_editor_mark))
    // Uses the same modifier chain as the date row: the outer 16dp margin sits outside the rounded
    // background and the click area, the inner padding sits inside them, and the row is at least
    // 48dp tall.
    Row(
        modifier = Modifier
            .heightIn(48.dp)
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(6.dp))
            .background(AppTheme.colors.surface)
            .clickable(onClick = onClickGetPlace)
            .padding(horizontal = 12.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 2dp start padding on the pin, together with the text's 12dp start padding, sets the
        // spacing between icon and location.
        Image(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_location_pin),
            contentDescription = "",
            modifier = Modifier.padding(start = 2.dp),
            colorFilter = ColorFilter.tint(AppTheme.colors.primary)
        )
        // The location text has no weight, so the Row gives it its natural width, and a long
        // location leaves less room for the spacer.
        Text(
            modifier = Modifier.padding(start = 12.dp),
            text = state.location,
            color = AppTheme.colors.textMain,
            style = AppTheme.typography.font(14.sp)
        )
        // Pushes the hint text to the end of the row
        AppSpacer(weight = 1f)
        // As an unweighted child, the hint is measured before the weighted spacer, so it keeps its
        // natural width while the spacer takes whatever space is left.
        Text(
            text = stringResource(R.string.fr_finds_editor_mark_hint),
            color = AppTheme.colors.textSecondary,
            style = AppTheme.typography.font(13.sp)
        )
    }
}
