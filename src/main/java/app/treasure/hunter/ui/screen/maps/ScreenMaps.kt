/*
 * Draws the maps screen as a content area that swaps between four section fragments, then a thin
 * divider, then a bottom section bar. ScreenMaps reads MapsViewModel's state and passes it to
 * Content. Taps on the bar call selectSection, which updates the state and redraws the screen with
 * the chosen fragment.
 */
package app.treasure.hunter.ui.screen.maps

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.treasure.hunter.data.model.core.MapsSection
import app.treasure.hunter.ui.component.AppBackHandler
import app.treasure.hunter.ui.component.ScreenLayoutBox
import app.treasure.hunter.ui.navigation.AppNavigation
import app.treasure.hunter.ui.screen.maps.component.MapsNavigationBar
import app.treasure.hunter.ui.screen.maps.fragment.all.FragmentMapsAll
import app.treasure.hunter.ui.screen.maps.fragment.downloads.FragmentMapsDownloads
import app.treasure.hunter.ui.screen.maps.fragment.free.FragmentMapsFree
import app.treasure.hunter.ui.screen.maps.fragment.nearby.FragmentMapsNearby
import app.treasure.hunter.ui.theme.AppTheme

@Composable
fun ScreenMaps(model: MapsViewModel = viewModel { MapsViewModel() }) {

    // Collecting the flow as state makes the screen recompose whenever the view model emits a new
    // MapsState.
    val state by model.state.collectAsState()
    val global = AppNavigation.global

    Content(
        state = state,
        onClickSection = model::selectSection
    )

    // Back works in two steps: from FREE, NEARBY or DOWNLOADS it returns to ALL, and only from ALL
    // does it pop the global back stack.
    AppBackHandler {
        if (state.selectedSection == MapsSection.ALL) {
            global.popBackStack()
        } else {
            model.selectSection(MapsSection.ALL)
        }
    }

}

@Composable
private fun Content(
    state: MapsState,
    onClickSection: (MapsSection) -> Unit
) {
    // imePadding moves the layout up when the on-screen keyboard opens.
    ScreenLayoutBox(
        Modifier.imePadding(),
        AppTheme.colors.primary,
        true,
        AppTheme.colors.surface,
        false,
        AppTheme.colors.background,
        true,
        true
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // This when covers all four sections with no else branch, so a new MapsSection value
            // fails to compile here until it is given a fragment.
            when(state.selectedSection) {
                MapsSection.ALL -> FragmentMapsAll()
                MapsSection.FREE -> FragmentMapsFree()
                MapsSection.NEARBY -> FragmentMapsNearby()
                MapsSection.DOWNLOADS -> FragmentMapsDownloads()
            }
            //horizontal divider
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(.5.dp)
                    .background(Color(0xFFDDDDDD))
            )
            // The bar gets the full section list and the selected section, and reports taps back
            // through onClickSection.
            MapsNavigationBar(
                sections = state.sections,
                selected = state.selectedSection,
                onClickSection = onClickSection
            )
        }
    }
}
