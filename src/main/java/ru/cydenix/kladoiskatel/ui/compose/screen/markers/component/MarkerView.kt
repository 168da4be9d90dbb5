/*
 * Puts one marker card into a lazy list. The outer Modifier chain styles the card, and the
 * constraint content places its parts.
 */
package ru.cydenix.kladoiskatel.ui.compose.screen.markers.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import ru.cydenix.kladoiskatel.data.models.AppMarker
import ru.cydenix.kladoiskatel.ui.compose.theme.AppTheme

/**
 * Adds one list item per marker, laid out by MarkerViewConstraintContent. The card and the GPS
 * button fire onClickText, the more button onClickMore.
 */
fun LazyListScope.MarkerView(marker: AppMarker, onClickText: () -> Unit, onClickMore: () -> Unit) {
    item {
        // Padding comes first so it stays outside the rounded clip and the click area. clip comes
        // before background and clickable so both the colour and the ripple keep the rounded
        // shape.
        ConstraintLayout(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(16.dp))
                .background(AppTheme.colors.surface)
                .clickable(onClick = onClickText)
        ) {
            // The helper returns the content as a function, which the trailing () runs at once;
            // onClickMore comes before onClickText in its arguments.
            MarkerViewConstraintContent(this, marker, onClickMore, onClickText)()
        }
    }
}
