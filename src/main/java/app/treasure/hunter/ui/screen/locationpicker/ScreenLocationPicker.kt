/*
 * Lets the user choose a map point by panning a map under a marker that stays at the screen
 * centre, and hands that point back through NavDataLocationPickerResult. ScreenLocationPicker
 * first stores a canceled result, then renders Content with two callbacks. Content keeps the
 * latest centre coordinates in two remembered states fed by the map's onCenterLocation callback,
 * shows them in a label, and passes them to onClickSave when Done is tapped. Save overwrites the
 * stored result with OK and the coordinates before popping back. Close only pops back, so the
 * canceled result stays.
 */
package app.treasure.hunter.ui.screen.locationpicker

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.Done
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.treasure.hunter.data.model.core.AccessState
import app.treasure.hunter.data.model.core.AppCameraPosition
import app.treasure.hunter.data.model.core.AppMapType
import app.treasure.hunter.icons.AppIcons
import app.treasure.hunter.icons.imgMark
import app.treasure.hunter.icons.imgMarkShadow
import app.treasure.hunter.ui.component.ScreenLayoutBox
import app.treasure.hunter.ui.component.ToolbarIconButton
import app.treasure.hunter.ui.component.map.AppMap
import app.treasure.hunter.ui.navigation.AppNavigation
import app.treasure.hunter.ui.navigation.navdata.NavDataLocationPickerResult
import app.treasure.hunter.ui.screen.Events
import app.treasure.hunter.ui.theme.AppTheme
import app.treasure.hunter.utils.ext.locationToText
import fentadex.composeapp.generated.resources.Res
import fentadex.composeapp.generated.resources.scr_location_selection_title
import org.jetbrains.compose.resources.stringResource

/**
 * Start point for the picker: Content reads lat and lon once, inside remember, both for the
 * initial camera position and for the initial focus state.
 */
private var lat = 55.75
/**
 * Because the focus states start from these values, they are also what Done saves if the map has
 * not yet reported a centre.
 */
private var lon = 37.619

/**
 * Entry composable for the picker. The default view model is built with the viewModel factory, and
 * in this file it is used only to supply its events stream.
 */
@Composable
fun ScreenLocationPicker(model: LocationPickerViewModel = viewModel { LocationPickerViewModel() }) {

    // Both callbacks below leave the screen through this global navigation object.
    val nav = AppNavigation.global

    // Until the user confirms a location, the stored result is "canceled"
    LaunchedEffect(Unit) {
        // Keyed on Unit, so it runs once when the screen enters composition and not on each
        // recomposition. The null lat and lon mark that no point was chosen.
        NavDataLocationPickerResult(NavDataLocationPickerResult.Result.CANCELED, null, null)
            .set<NavDataLocationPickerResult>()
    }

    // Passes the view model's events to the shared Events handling while this screen is in
    // composition.
    Events.Track(model.events)

    // On save the OK result is written before popBackStack, so the stored result already holds the
    // coordinates when the screen is left.
    Content(
        onClickBack = {
            nav.popBackStack()
        },
        onClickSave = { lat, lon ->
            NavDataLocationPickerResult(NavDataLocationPickerResult.Result.OK, lat, lon)
                .set<NavDataLocationPickerResult>()
            nav.popBackStack()
        }
    )

}



/**
 * The map fills the screen, and the toolbar, the fixed centre marker and the coordinate label are
 * drawn over it. The marker never moves, and the chosen point comes only from onCenterLocation.
 */
@Composable
private fun Content(
    onClickBack: () -> Unit,
    onClickSave: (Double, Double) -> Unit,
) = ScreenLayoutBox(
    modifier              = Modifier.imePadding(),
    statusBarColor        = AppTheme.colors.primary,
    colorizeStatusBar     = true,
    navigationBarColor    = AppTheme.colors.background,
    colorizeNavigationBar = false,
    backgroundColor       = AppTheme.colors.background,
    safeTop               = true,
    safeBottom            = true,
    content = {

        val map_camera_pos      = remember { AppCameraPosition(lat = lat, lon = lon, zoom = 10f) }
        val map_focus_lat       = remember { mutableStateOf(lat) }
        val map_focus_lon       = remember { mutableStateOf(lon) }

        Column(
            modifier                = Modifier.fillMaxSize(),
            verticalArrangement     = Arrangement.Top,
            horizontalAlignment     = Alignment.Start,
        ) {

            // The map is used only as a panning surface. Both tile overlays have zero opacity and
            // null databases, there are no markers, and long clicks and marker clicks are ignored.
            // Only onCenterLocation matters: each report writes the two states, which recomposes
            // the coordinate label and changes what Done will save. For example, if the map
            // reports 55.8 and 37.6, the label shows those values and Done passes 55.8 and 37.6 to
            // onClickSave.
            AppMap(
                mapType               = AppMapType.HYBRID,
                isMyLocationEnabled   = false,
                startCameraPosition   = map_camera_pos,
                opacityLeft           = 0f,
                opacityRight          = 0f,
                leftMapTilesDatabase  = null,
                rightMapTilesDatabase = null,
                leftMapAccessState    = AccessState.Granted,
                rightMapAccessState   = AccessState.Granted,
                markers               = listOf(),
                onLongClick           = {},
                onClickMarker         = {},
                onCenterLocation      = { lat, lon ->
                    map_focus_lat.value   = lat
                    map_focus_lon.value   = lon
                }
            )

        }

        Row(
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    top = 16.dp,
                    end = 16.dp
                )
                .fillMaxWidth()
                .height(56.dp)
                .clip(RoundedCornerShape(16.dp))
                .background(
                    color = AppTheme.colors.primary
                        .copy(alpha = 0.95f),
                ),
            verticalAlignment   = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Close calls onClickBack, which only pops the back stack, so the result written by
            // the LaunchedEffect stays canceled.
            ToolbarIconButton(
                modifier    = Modifier.padding(start = 4.dp),
                icon        = Icons.Rounded.Close,
                onClick     = onClickBack,
            )
            // weight(1f) makes the title take all width left between the two buttons, which pushes
            // the Done button to the right end of the row.
            Text(
                modifier = Modifier
                    .weight(1f)
                    .padding(
                        start = 8.dp,
                        end = 8.dp
                    ),
                color           = AppTheme.colors.onPrimary,
                style           = AppTheme.type.font(16.sp, FontWeight.Normal),
                text            = stringResource(Res.string.scr_location_selection_title),
            )
            // Saves the last position reported by onCenterLocation. If the map never reported one,
            // the starting lat and lon are saved.
            ToolbarIconButton(
                modifier    = Modifier.padding(end = 4.dp),
                icon        = Icons.Rounded.Done,
                onClick     = {
                    onClickSave.invoke(
                        map_focus_lat.value,
                        map_focus_lon.value
                    )
                }
            )
        }

        Image(
            painter = AppIcons.imgMarkShadow,
            contentDescription = "",
            modifier = Modifier
                .align(Alignment.Center)
                .padding(
                    top = 0.dp
                )
                .alpha(0.5f)
        )

        Image(
            painter = AppIcons.imgMark,
            contentDescription = "",
            modifier = Modifier
                .align(Alignment.Center)
                .padding(
                    vertical = 0.dp,
                    horizontal = 0.dp
                )
        )

        Box(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(
                    bottom = 48.dp,
                )
                .wrapContentSize()
                .clip(RoundedCornerShape(8.dp))
                .background(
                    color = Color.White
                )
                .padding(
                    horizontal = 10.dp,
                    vertical = 10.dp
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // Reading both state values here makes the label recompose on every centre change. Its
            // box is centred with 48dp of transparent bottom padding, so the white label sits 24dp
            // above the screen centre, above the centre marker.
            Text(
                text            = locationToText(
                    lat = map_focus_lat.value,
                    lon = map_focus_lon.value
                ),
                color           = Color.Black,
                style           = AppTheme.type.font(13.sp, FontWeight.Light)
            )
        }

    }
)
