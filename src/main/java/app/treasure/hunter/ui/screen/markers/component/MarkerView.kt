/*
 * Draws one marker as a rounded card inside a lazy list: an image picked from the marker's
 * enumColor, the marker name and its coordinates, then two trailing icon buttons. The function
 * extends LazyListScope, so each call adds exactly one list item and must run inside a lazy list's
 * content builder. All clicks go to the two callbacks passed in, and this code keeps no state of
 * its own.
 */
package app.treasure.hunter.ui.screen.markers.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.treasure.hunter.data.model.core.AppMarker
import app.treasure.hunter.icons.AppIcons
import app.treasure.hunter.icons.gps
import app.treasure.hunter.icons.moreVert
import app.treasure.hunter.ui.theme.AppTheme
import app.treasure.hunter.utils.ext.asButton
import app.treasure.hunter.utils.ext.colorFilter
import app.treasure.hunter.utils.ext.locationToText

import org.jetbrains.compose.resources.painterResource

/**
 * The whole card and the GPS icon are both wired to onClick, so tapping either one runs the same
 * action. Only the trailing more icon uses onClickMore. Because the icons sit inside the clickable
 * row, their own click handlers are what receive taps on them.
 */
fun LazyListScope.MarkerView(marker: AppMarker, onClick: () -> Unit, onClickMore: () -> Unit) {
    // The item is added with no key or contentType, so the list tracks it only by its position
    // among the items added before it.
    item {
        // Surface
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .fillMaxWidth()
                .wrapContentHeight()
                .clip(RoundedCornerShape(16.dp))
                .background(AppTheme.colors.surface)
                .clickable(onClick = onClick),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Image
            Image(
                painter = painterResource(marker.enumColor.imageRes),
                modifier = Modifier
                    .padding(start = 8.dp, top = 8.dp, bottom = 8.dp)
                    .size(48.dp),
                contentScale = ContentScale.Inside,
                contentDescription = null,
            )

            // Texts
            Column(
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.Top)
                    .padding(start = 4.dp, top = 12.dp, bottom = 12.dp, end = 12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The enclosing Column is weighted 1f, so it gets only the width left after the
                // 48dp image and the two 40dp icons. That limit is what makes a long name wrap and
                // then end in an ellipsis after two lines instead of pushing the buttons off the
                // card.
                Text(
                    text = marker.name,
                    modifier = Modifier,
                    color = AppTheme.colors.textPrimary,
                    style = AppTheme.type.font(fontSize = 14.sp, weight = FontWeight.Medium),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )

                // locationToText builds the coordinate text from lat and lon. This Text sets no
                // maxLines or overflow, so long output wraps onto extra lines and makes the card
                // taller.
                Text(
                    text = locationToText(marker.lat, marker.lon),
                    modifier = Modifier.padding(top = 4.dp),
                    color = AppTheme.colors.textPrimary,
                    style = AppTheme.type.font(fontSize = 13.sp, weight = FontWeight.Normal),
                )
            }

            // GPS Button
            Image(
                imageVector = AppIcons.gps,
                modifier = Modifier
                    .padding(top = 8.dp, end = 4.dp, bottom = 8.dp)
                    .size(40.dp)
                    .asButton(onClick = onClick),
                contentScale = ContentScale.Inside,
                contentDescription = null,
                colorFilter = AppTheme.colors.primary.colorFilter(),
            )

            // More Button
            Image(
                imageVector = AppIcons.moreVert,
                modifier = Modifier
                    .padding(top = 8.dp, end = 0.dp, bottom = 8.dp)
                    .size(40.dp)
                    .asButton(onClick = onClickMore),
                contentScale = ContentScale.Inside,
                contentDescription = null,
                colorFilter = AppTheme.colors.primary.colorFilter(),
            )
        }
    }
}
