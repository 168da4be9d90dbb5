/*
 * Draws one marker entry inside a ConstraintLayout by running as a composable function object over
 * a scope supplied by the caller. It reads the marker's colour image, name, latitude and
 * longitude, and wires the two supplied callbacks to the two tappable icons. On each run it first
 * clears the scope and only then creates references, so every pass builds its constraints from
 * scratch. The name and coordinate texts are bounded by the icon and the buttons, which lets them
 * share one column.
 */
package ru.cydenix.kladoiskatel.ui.compose.screen.markers.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension

import ru.cydenix.kladoiskatel.R
import ru.cydenix.kladoiskatel.data.models.AppMarker
import ru.cydenix.kladoiskatel.ui.compose.theme.AppTheme
import ru.cydenix.kladoiskatel.utils.Utils
import ru.cydenix.kladoiskatel.utils.ext.asButton
import ru.cydenix.kladoiskatel.utils.ext.colorFilter

/**
 * Content lambda for a ConstraintLayout: it lays out the marker icon, name, coordinates and two
 * action buttons inside the given scope. The hosting ConstraintLayout itself tells its layout when
 * the helpers changed (helpersHashCode is internal to the library).
 */
class MarkerViewConstraintContent(
    private val scope: ConstraintLayoutScope,
    private val marker: AppMarker,
    private val onClickMore: () -> Unit,
    private val onClick: () -> Unit,
) : @Composable () -> Unit {
    /**
     * Runs on every composition of the host and must run inside the ConstraintLayout that owns
     * scope, because the refs and constrainAs calls belong to it.
     */
    @Composable
    override fun invoke() {
        with(scope) {
            // Clears references and helpers left in the scope by an earlier run, so recompositions
            // don't pile up refs; it has to come before createRefs.
            scope.reset()
            // Destructuring pulls five fresh references from the scope, one for each child laid
            // out below.
            val (icon, more, gps, name, location) = createRefs()

            val iconRef = icon
            val moreRef = more
            val gpsRef = gps
            val nameRef = name
            val locationRef = location

            // Padding comes before size, so it sits outside the 48dp box: the icon takes 56dp of
            // width (8 + 48) and 64dp of height (8 + 48 + 8) at the top-start corner.
            Image(
                painter = painterResource(marker.enumColor.imageRes),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 8.dp, end = 0.dp, top = 8.dp, bottom = 8.dp)
                    .size(48.dp)
                    .constrainAs(iconRef) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    },
                contentScale = ContentScale.Inside,
            )

            // Pinned to the top-end corner and tapped through onClickMore, it takes 44dp of width
            // (40 + 4 end padding).
            Image(
                imageVector = ImageVector.vectorResource(R.drawable.ic_more),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 0.dp, end = 4.dp, top = 8.dp, bottom = 8.dp)
                    .size(40.dp)
                    .asButton(null, false, onClick = onClickMore)
                    .constrainAs(moreRef) {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    },
                contentScale = ContentScale.Inside,
                colorFilter = AppTheme.colors.primary.colorFilter(),
            )

            // Linked to the start of the more button, so the two icons form a right-aligned pair
            // about 84dp wide (40 + 44) measured from the parent's end.
            Image(
                imageVector = ImageVector.vectorResource(R.drawable.ic_gps),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = 8.dp, end = 0.dp, bottom = 8.dp)
                    .size(40.dp)
                    .asButton(null, false, onClick = onClick)
                    .constrainAs(gpsRef) {
                        top.linkTo(parent.top)
                        end.linkTo(moreRef.start)
                    },
                contentScale = ContentScale.Inside,
                colorFilter = AppTheme.colors.primary.colorFilter(),
            )

            // With fillToConstraints the width is the whole gap between the icon's end and the gps
            // button's start. Text beyond two lines is not shown.
            Text(
                text = marker.name,
                modifier = Modifier
                    .padding(start = 4.dp, end = 12.dp, top = 12.dp)
                    .constrainAs(nameRef) {
                        top.linkTo(parent.top)
                        start.linkTo(iconRef.end)
                        end.linkTo(gpsRef.start)
                        width = Dimension.fillToConstraints
                    },
                color = AppTheme.colors.primary,
                maxLines = 2,
                style = AppTheme.typography.font(14.sp, FontWeight.Medium),
            )

            // Has the same horizontal bounds as the name, so the coordinates line up under it. Its
            // top follows the name's bottom, so a two-line name pushes it down.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .padding(start = 4.dp, top = 4.dp, end = 12.dp, bottom = 12.dp)
                    .constrainAs(locationRef) {
                        top.linkTo(nameRef.bottom)
                        start.linkTo(iconRef.end)
                        end.linkTo(gpsRef.start)
                        width = Dimension.fillToConstraints
                    },
            ) {
                // The string comes from Utils.locationToText applied to the marker's lat and lon.
                Text(
                    text = Utils.locationToText(marker.lat, marker.lon),
                    modifier = Modifier.padding(start = 0.dp),
                    color = AppTheme.colors.primary,
                    style = AppTheme.typography.font(13.sp, FontWeight.Normal),
                )
            }
        }
    }
}
