/*
 * Draws a full-width 64dp bottom bar with one item per section, in list order. Each item is shown
 * as selected when it equals the selected section, and a tap reports that section through the
 * callback.
 */
package app.treasure.hunter.ui.screen.maps.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.BottomNavigation
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.treasure.hunter.data.model.core.MapsSection
import app.treasure.hunter.ui.theme.AppTheme
import app.treasure.hunter.utils.ext.backgroundColor

@Composable
fun MapsNavigationBar(
    sections: List<MapsSection>,
    selected: MapsSection,
    onClickSection: (MapsSection) -> Unit,
) {
    // The surface colour is set both on the modifier and as the bar's own background, and zero
    // elevation removes the bar's shadow.
    BottomNavigation(
        modifier = Modifier
            .fillMaxWidth()
            .height(64.dp)
            .backgroundColor(AppTheme.colors.surface),
        backgroundColor = AppTheme.colors.surface,
        contentColor = AppTheme.colors.onSurface,
        elevation = 0.dp,
    ) {
        // Selection is found by equality, so if selected is not in sections no item is
        // highlighted.
        sections.forEach { section ->
            MapsNavigationItem(
                section = section,
                selected = section == selected,
                modifier = Modifier,
                onClick = { onClickSection(section) },
            )
        }
    }
}
