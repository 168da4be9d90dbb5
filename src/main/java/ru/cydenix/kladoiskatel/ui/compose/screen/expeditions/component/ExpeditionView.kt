package ru.cydenix.kladoiskatel.ui.compose.screen.expeditions.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import ru.cydenix.kladoiskatel.data.models.ExpeditionShort
import ru.cydenix.kladoiskatel.ui.compose.theme.AppTheme

/**
 * Adds one list item for the expedition, laid out by ExpeditionConstraintContent; a tap on the card
 * calls onClick.
 */
fun LazyListScope.ExpeditionView(expedition: ExpeditionShort, onClick: () -> Unit) {
    item {
        ConstraintLayout(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 4.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(16.dp))
                .background(AppTheme.colors.surface)
                .clickable(onClick = onClick)
        ) {
            ExpeditionConstraintContent(this, expedition)()
        }
    }
}

/** The image: top start corner. */
internal fun imageConstraints(): ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
    start.linkTo(parent.start)
}

/** The date: bottom end corner. */
internal fun dateConstraints(): ConstrainScope.() -> Unit = {
    bottom.linkTo(parent.bottom)
    end.linkTo(parent.end)
}

/** The place: right of the image, as wide as the room left. */
internal fun placeConstraints(image: ConstrainedLayoutReference): ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
    start.linkTo(image.end)
    end.linkTo(parent.end)
    width = Dimension.fillToConstraints
}

/** The location: under the place, right of the image. */
internal fun locationConstraints(
    place: ConstrainedLayoutReference,
    image: ConstrainedLayoutReference,
): ConstrainScope.() -> Unit = {
    top.linkTo(place.bottom)
    start.linkTo(image.end)
}
