/*
 * Renders the date row of the finds editor as a lazy list item: a header followed by a rounded,
 * tappable surface showing an icon and state.date. Tapping only calls onClickGetDate, and the
 * shown text changes only when the caller passes in a new state.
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
import ru.cydenix.kladoiskatel.ui.compose.component.Header
import ru.cydenix.kladoiskatel.ui.compose.theme.AppTheme

@Composable
internal fun LazyItemScope.DateSection(
  onClickGetDate: () -> Unit,
  state: FindsEditorState,
) {
  Header(stringResource(R.string.fr_finds_editor_date))
  // Modifier order matters here. The 16dp outer padding comes before clip and background, so the
  // margin stays unpainted and cannot be tapped. Clickable comes before the 12dp/8dp inner
  // padding, so taps on that padding still count. heightIn sets a minimum height of 48dp.
  Row(
    modifier = Modifier
      .heightIn(48.dp)
      .padding(horizontal = 16.dp)
      .fillMaxWidth()
      .clip(RoundedCornerShape(6.dp))
      .background(AppTheme.colors.surface)
      .clickable(onClick = onClickGetDate)
      .padding(horizontal = 12.dp, vertical = 8.dp),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    Image(
      imageVector = ImageVector.vectorResource(id = R.drawable.ic_date_small),
      contentDescription = "",
      colorFilter = ColorFilter.tint(AppTheme.colors.primary)
    )
    // Shows state.date exactly as given, with no formatting here; the 8dp start padding keeps it
    // apart from the icon.
    Text(
      modifier = Modifier.padding(start = 8.dp),
      text = state.date,
      color = AppTheme.colors.textMain,
      style = AppTheme.typography.font(14.sp)
    )
  }
}
