/*
 * Builds the main screen's map-type tab row from MainState and passes taps back through
 * onClickMapType without changing any state itself. A tap does not move the highlight by itself;
 * the highlight changes only when a new state with a different mapTypeSelected is passed in.
 */
package app.treasure.hunter.ui.screen.main.component

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.treasure.hunter.data.model.core.AppMapType
import app.treasure.hunter.ui.screen.main.MainState
import app.treasure.hunter.ui.theme.AppTheme
import org.jetbrains.compose.resources.stringResource

// One tab per map type; the tab of the selected type is marked as selected.
@Composable
internal fun MainMenuContent(
    state: MainState,
    onClickMapType: (AppMapType) -> Unit
) {
    // Tabs follow the order of state.mapTypes and the index is ignored, so selection rests on
    // equality alone: a selected type missing from the list leaves no tab selected.
    state.mapTypes.forEachIndexed { _, mapType ->
        Tab(
            selected = mapType == state.mapTypeSelected,
            onClick = { onClickMapType(mapType) },
            modifier = Modifier,
            enabled = true,
        ) {
            // The label is the localized name from mapType.nameRes, kept to one line and cut with
            // an ellipsis when the tab is too narrow.
            Text(
                text = stringResource(mapType.nameRes),
                modifier = Modifier
                    .padding(vertical = 16.dp, horizontal = 2.dp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTheme.type.font(12.sp, FontWeight.Medium),
            )
        }
    }
}
