/*
 * Draws a rounded, surface-coloured row of circular colour swatches, one per entry in colors, and
 * outlines the entry equal to selected in its own compose colour. Tapping a swatch passes that
 * entry to onClick. The view keeps no selection state, so the caller must pass the new value back
 * as selected for the outline to move.
 */
package ru.cydenix.kladoiskatel.ui.compose.screen.marker.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ru.cydenix.kladoiskatel.data.models.AppMarker
import ru.cydenix.kladoiskatel.ui.compose.theme.AppTheme
import ru.cydenix.kladoiskatel.utils.ext.asButton

@Composable
fun MarkerColorView(
    modifier: Modifier,
    colors: List<AppMarker.MarkerColor>,
    selected: AppMarker.MarkerColor,
    onClick: (AppMarker.MarkerColor) -> Unit,
) {
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(10.dp))
            .background(color = AppTheme.colors.surface)
            .padding(vertical = 8.dp, horizontal = 8.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weighted spacers sit before the first swatch and after each one, so they share the free
        // width equally; for example, three colours give four equal gaps. With an empty list only
        // this spacer remains.
        Spacer(modifier = Modifier.weight(1f))
        colors.forEach { color ->
            Image(
                painter = painterResource(id = color.imageRes),
                contentDescription = null,
                modifier = Modifier
                    .padding(horizontal = 0.dp)
                    .size(size = 56.dp)
                    .clip(shape = CircleShape)
                    .background(color = AppTheme.colors.surface)
                    .border(
                        width = 2.dp,
                        color = if (color == selected) {
                            // The comparison uses MarkerColor equality, so if selected is absent
                            // from colors, no swatch is outlined.
                            color.composeColor
                        } else {
                            // A transparent 2dp border keeps unselected swatches the same size as
                            // the selected one.
                            Color.Transparent
                        },
                        shape = CircleShape,
                    )
                    .asButton(
                        color = AppTheme.colors.ripple,
                    ) {
                        // Reports the tapped entry even when it is already selected.
                        onClick(color)
                    },
                contentScale = ContentScale.Inside,
            )
            Spacer(modifier = Modifier.weight(1f))
        }
    }
}
