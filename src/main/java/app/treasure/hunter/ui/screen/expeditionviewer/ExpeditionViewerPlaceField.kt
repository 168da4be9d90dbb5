/*
 * Shows the expedition's place from state as a value field in a lazy list item.
 */
package app.treasure.hunter.ui.screen.expeditionviewer

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.treasure.hunter.ui.screen.expeditionviewer.component.ExpeditionViewerValueField

@Composable
fun LazyItemScope.ExpeditionViewerPlaceField(
    state: ExpeditionViewerState
) {
    // The padding matches the location field's value, so both fields line up.
    ExpeditionViewerValueField(
        modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 2.dp, bottom = 0.dp),
        text = state.place,
    )
}
