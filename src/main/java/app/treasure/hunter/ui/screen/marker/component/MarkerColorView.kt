/*
 * Draws a rounded, padded row of circular color swatch images, one per entry in colors, and rings
 * the swatch equal to selected in its own color. Tapping a swatch only reports that color through
 * onClick. The row shows a new ring only when the caller passes a new selected value.
 */
package app.treasure.hunter.ui.screen.marker.component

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
import androidx.compose.ui.unit.dp
import app.treasure.hunter.data.model.core.AppMarker
import app.treasure.hunter.ui.theme.AppTheme
import app.treasure.hunter.utils.ext.asButton
import org.jetbrains.compose.resources.painterResource

@Composable
fun MarkerColorView(modifier: Modifier, colors: List<AppMarker.MarkerColor>, selected: AppMarker.MarkerColor, onClick: (AppMarker.MarkerColor) -> Unit) =
    Row(modifier.clip(RoundedCornerShape(16.dp)).background(color = AppTheme.colors.surface).padding(horizontal = 8.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Center) {
        // This leading spacer and the one after each swatch share the free width equally, so n
        // colors get n+1 equal gaps: three colors give four gaps, with matching margins at both
        // edges. An empty list leaves only this spacer and a blank row.
        Spacer(Modifier.weight(1f))
        colors.forEach {
            // Swatches that are not selected still get a 2dp border, but a transparent one, so
            // every swatch takes the same space and the ring shows only for the color that equals
            // selected.
            Image(
                painterResource(it.imageRes), null, contentScale = ContentScale.Inside, modifier = Modifier
                    .padding(horizontal = 0.dp)
                    .size(56.dp)
                    .clip(CircleShape)
                    .background(color = AppTheme.colors.surface)
                    .border(2.dp, color = if (it == selected) it.composeColor else Color.Transparent, CircleShape)
                    .asButton(AppTheme.colors.ripple) { onClick(it) },
            )
            Spacer(Modifier.weight(1f))
        }
    }
