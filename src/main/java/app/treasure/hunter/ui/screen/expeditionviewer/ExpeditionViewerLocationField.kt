/*
 * Shows the expedition's location as a lazy list item: a localized header above a value field
 * marked with a location pin icon. The displayed text comes from the value parameter, not from
 * state; state is read only to decide whether the copy action is offered.
 */
package app.treasure.hunter.ui.screen.expeditionviewer

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.treasure.hunter.icons.AppIcons
import app.treasure.hunter.icons.Copy
import app.treasure.hunter.icons.LocationPin
import app.treasure.hunter.ui.screen.expeditionviewer.component.ExpeditionViewerHeader
import app.treasure.hunter.ui.screen.expeditionviewer.component.ExpeditionViewerValueField

import org.jetbrains.compose.resources.stringResource

import fentadex.composeapp.generated.resources.Res
import fentadex.composeapp.generated.resources.scr_expeditions_viewer_location

@Composable
fun LazyItemScope.ExpeditionViewerLocationField(
    value: String,
    state: ExpeditionViewerState,
    onClickLocationCopy: () -> Unit
) {
    // stringResource resolves the header from the generated resources, so its text follows the
    // current locale.
    ExpeditionViewerHeader(
        name = stringResource(resource = Res.string.scr_expeditions_viewer_location)
    )
    // trailingIcon is null unless state.locationCopyable, so the copy icon, and with it
    // onClickLocationCopy, is offered only for copyable locations.
    ExpeditionViewerValueField(
        modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 2.dp, bottom = 0.dp),
        text = value,
        icon = AppIcons.LocationPin,
        trailingIcon = if (state.locationCopyable) AppIcons.Copy else null,
        onClick = onClickLocationCopy
    )
}
