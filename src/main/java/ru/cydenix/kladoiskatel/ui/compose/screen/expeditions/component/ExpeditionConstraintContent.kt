/*
 * Renders one ExpeditionShort as a row of picture, date, place name and, when available,
 * coordinates, each placed by a constraint reference inside a ConstraintLayoutScope supplied by
 * the caller. The date and place strings are computed when the object is built. invoke() must run
 * inside a composition; it clears the scope and then creates fresh references, so each call
 * defines the whole constraint set again. The coordinates row depends on both the place and image
 * references, and it is emitted only when both latitude and longitude are present.
 */
package ru.cydenix.kladoiskatel.ui.compose.screen.expeditions.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Scale
import ru.cydenix.kladoiskatel.R
import ru.cydenix.kladoiskatel.data.models.ExpeditionShort
import ru.cydenix.kladoiskatel.ui.compose.theme.AppTheme
import ru.cydenix.kladoiskatel.utils.Utils
import ru.cydenix.kladoiskatel.utils.ext.toAppDateMMMM

/**
 * Draws one expedition row inside a caller-owned ConstraintLayoutScope; the hosting
 * ConstraintLayout itself tells its layout when the helpers changed (helpersHashCode is internal
 * to the library).
 */
class ExpeditionConstraintContent(
    private val scope: ConstraintLayoutScope,
    private val expedition: ExpeditionShort
) {

    /**
     * Formatted once when the object is created, with the " г." suffix appended, so recompositions
     * reuse the same text instead of reformatting it.
     */
    private val date = expedition.date.toAppDateMMMM() + " г."
    private val place = expedition.place

    @Composable
    operator fun invoke() {
        // Clears references and constraint tasks left on this shared scope by an earlier invoke,
        // so the refs created next start from an empty layout description.
        scope.reset()
        with(scope) {
            // Exactly four references are created on every call, and locationRef is allocated even
            // when the coordinates row is skipped below.
            val (imageRef, dateRef, placeRef, locationRef) = createRefs()
            val context = LocalContext.current

            // Builds a Coil request for the expedition image with fit scaling and a crossfade; the
            // request object is rebuilt on each recomposition.
            val imageRequest = ImageRequest
                .Builder(context)
                .data(expedition.image)
                .scale(Scale.FIT)
                .crossfade(true)
                .build()

            // The image gets a fixed 100 by 76 dp slot, clipped to rounded corners; the grey
            // background is drawn inside that clip and shows wherever the image paints nothing.
            AsyncImage(
                model = imageRequest,
                contentDescription = "",
                contentScale = ContentScale.FillWidth,
                modifier = Modifier
                    .padding(start = 12.dp, top = 8.dp, bottom = 8.dp)
                    .size(width = 100.dp, height = 76.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .background(Color(0xFFCCCCCC))
                    .constrainAs(imageRef, imageConstraints())
            )

            // The date uses the smaller 11 sp medium font; its placement comes entirely from
            // dateConstraints().
            Text(
                text = date,
                color = AppTheme.colors.primary,
                style = AppTheme.typography.font(11.sp, FontWeight.Medium),
                modifier = Modifier
                    .padding(end = 12.dp, bottom = 8.dp)
                    .constrainAs(dateRef, dateConstraints())
            )

            // maxLines = 2 limits how tall the place text can grow; remember keyed on imageRef
            // keeps the same constraint block while that reference stays equal.
            Text(
                text = place,
                color = AppTheme.colors.primary,
                style = AppTheme.typography.font(13.sp, FontWeight.Normal),
                maxLines = 2,
                modifier = Modifier
                    .padding(start = 8.dp, top = 10.dp, end = 12.dp)
                    .constrainAs(
                        placeRef,
                        remember(imageRef) { placeConstraints(imageRef) }
                    ),
            )

            // Nested lets make the row conditional on both values: for example, a lat with a null
            // lon emits nothing here.
            expedition.lat?.let { lat ->
                expedition.lon?.let { lon ->
                   Row(
                       horizontalArrangement = Arrangement.Start,
                       verticalAlignment = Alignment.CenterVertically,
                       modifier = Modifier
                           .padding(start = 8.dp, top = 4.dp, end = 12.dp)
                           .constrainAs(
                               locationRef,
                               remember(placeRef, imageRef) {
                                   // Remembered with both references as keys, since the location
                                   // block is placed relative to the place text and the image.
                                   locationConstraints(placeRef, imageRef)
                               }
                           )
                   ) {
                       // The pin icon is tinted with the theme primary color so it matches the
                       // texts.
                       Image(
                           imageVector = ImageVector.vectorResource(id = R.drawable.ic_location_pin),
                           contentDescription = "",
                           modifier = Modifier.padding(start = 2.dp),
                           colorFilter = ColorFilter.tint(AppTheme.colors.primary)
                       )
                       // The coordinate text comes from Utils.locationToText for the non-null lat
                       // and lon pair.
                       Text(
                           text = Utils.locationToText(lat, lon),
                           color = AppTheme.colors.primary,
                           style = AppTheme.typography.font(13.sp, FontWeight.Normal),
                           modifier = Modifier.padding(start = 8.dp)
                       )
                   }
                }
            }


        }
    }
}
