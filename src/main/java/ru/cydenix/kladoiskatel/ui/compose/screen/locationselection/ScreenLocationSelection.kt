/*
 * Shows a full-screen Google map under a fixed center marker so the user can pan to a coordinate,
 * then pops back with it. ScreenLocationSelection connects the view model's events and the
 * navigation callbacks to Content. Content owns the camera state and copies the camera target into
 * the file-level lat and lon whenever the position changes. The save button reads those same
 * variables. Because they live at file level and not in composition state, they keep their values
 * for the life of the process, so the next opening starts where the last one stopped.
 */
package ru.cydenix.kladoiskatel.ui.compose.screen.locationselection

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Done
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.rememberCameraPositionState
import ru.cydenix.kladoiskatel.R
import ru.cydenix.kladoiskatel.data.models.BackStackResult
import ru.cydenix.kladoiskatel.ui.compose.component.PreviewContainer
import ru.cydenix.kladoiskatel.ui.compose.component.ToolbarIconButton
import ru.cydenix.kladoiskatel.ui.compose.navigation.AppNavigation
import ru.cydenix.kladoiskatel.ui.compose.screen.Events
import ru.cydenix.kladoiskatel.ui.compose.theme.AppTheme
import ru.cydenix.kladoiskatel.ui.compose.theme.ColorizeAppBars
import ru.cydenix.kladoiskatel.utils.ext.navBarSize
import ru.cydenix.kladoiskatel.utils.ext.popUpWithResult
import ru.cydenix.kladoiskatel.utils.ext.statusBarSize

// Last camera target; the map reopens at this position
private var lat = 55.75
private var lon = 37.6190

@Composable
fun ScreenLocationSelection(model: LocationSelectionViewModel = hiltViewModel()) {
    // Both callbacks act on this one back stack: back pops with no result, and save pops carrying
    // a Location result.
    val finds = AppNavigation.finds
    Events.track(model.events)
    // The save lambda tags the coordinates from Content with model.request and a SUCCESS status
    // before popping.
    Content(
        onClickBack = { finds.popBackStack() },
        onClickSave = { latitude: Double, longitude: Double ->
            finds.popUpWithResult(
                BackStackResult.Location(
                    model.request,
                    BackStackResult.Result.SUCCESS,
                    latitude,
                    longitude,
                ),
            )
        },
    )
}

@Composable
private fun Content(onClickBack: () -> Unit, onClickSave: (Double, Double) -> Unit) {
    ColorizeAppBars(false, Color.Transparent, Color.Transparent)
    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        // Despite the name, this holds whatever lat and lon last stored, so only the first opening
        // starts at 55.75, 37.6190.
        val moscow = LatLng(lat, lon)
        // Holds a raw float of dp units, not Dp. It rests at 48 and rises to 64 while the camera
        // moves, and it drives both the marker and its label.
        val bottomPadding = remember { Animatable(48.dp.value) }
        val cameraPositionState = rememberCameraPositionState {
            // The initializer runs only when the camera state is first created, starting at zoom
            // 10 over the stored target.
            position = CameraPosition.fromLatLngZoom(moscow, 10f)
            lat = position.target.latitude
            lon = position.target.longitude
        }
        // Lift the marker while the camera is moving
        LaunchedEffect(cameraPositionState.isMoving) {
            // Keying the effect on isMoving restarts it on each flip, which cancels any running
            // animation. animateTo then continues from the current value, so the lift never jumps.
            if (cameraPositionState.isMoving) {
                bottomPadding.animateTo(targetValue = 64.dp.value)
            } else {
                bottomPadding.animateTo(targetValue = 48.dp.value)
            }
        }

        // The derived state reads the camera position, so it recomputes whenever the label reads
        // it after a move. As a side effect it writes lat and lon, which is what keeps the save
        // button current. String.format uses the default locale, so 55.75 becomes "55.75000000" or
        // "55,75000000" depending on the device.
        val location by remember {
            derivedStateOf {
                lat = cameraPositionState.position.target.latitude
                lon = cameraPositionState.position.target.longitude
                "" + "%.8f".format(lat) + ", " + "%.8f".format(lon)
            }
        }
        // The map fills the box and is padded at the bottom by the navigation bar height.
        GoogleMap(
            modifier = Modifier.fillMaxSize(),
            cameraPositionState = cameraPositionState,
            contentPadding = PaddingValues(bottom = navBarSize()),
        )

        // The toolbar floats over the map, sitting 8dp below the status bar height, with a 95%
        // opaque primary background.
        Row(
            modifier = Modifier
                .padding(start = 16.dp, top = statusBarSize() + 8.dp, end = 16.dp)
                .fillMaxWidth()
                .height(48.dp)
                .clip(RoundedCornerShape(16.dp))
                .background(color = AppTheme.colors.primary.copy(alpha = 0.95f)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ToolbarIconButton(
                modifier = Modifier.padding(start = 4.dp),
                icon = R.drawable.ic_close,
                onClick = onClickBack,
            )
            Text(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 8.dp, end = 8.dp),
                text = stringResource(R.string.fr_location_selection_title),
                color = AppTheme.colors.onPrimary,
                style = AppTheme.typography.font(16.sp, FontWeight.Normal),
            )
            // The save button reads lat and lon at click time, so it sends the target last written
            // by the derived state.
            ToolbarIconButton(
                modifier = Modifier.padding(end = 4.dp),
                icon = Icons.Default.Done,
                onClick = { onClickSave(lat, lon) },
            )
        }

        // The shadow stays at the exact center at half alpha, which marks the picked point while
        // the pin lifts above it.
        Image(
            imageVector = ImageVector.vectorResource(R.drawable.img_mark_shadow),
            contentDescription = "",
            modifier = Modifier
                .align(Alignment.Center)
                .padding(top = 0.dp)
                .alpha(.5f),
        )
        // With center alignment, bottom padding raises the pin by half its value: 24dp at rest and
        // 32dp while the camera moves.
        Image(
            imageVector = ImageVector.vectorResource(R.drawable.img_mark),
            contentDescription = "",
            modifier = Modifier
                .align(Alignment.Center)
                .padding(bottom = bottomPadding.value.dp),
        )

        // The label's bottom padding is 48dp plus the animated value, so 96dp at rest and 112dp
        // while moving, which keeps it above the pin as it lifts.
        Box(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(bottom = 16.dp * 3 + bottomPadding.value.dp)
                .wrapContentSize()
                .clip(RoundedCornerShape(8.dp))
                .background(Color.White)
                .padding(horizontal = 10.dp, vertical = 10.dp),
        ) {
            Text(
                text = location,
                color = Color.Black,
                style = AppTheme.typography.font(13.sp, FontWeight.Light),
            )
        }
    }
}

/**
 * Renders Content inside PreviewContainer with no-op callbacks.
 */
@Composable
@Preview
private fun Preview() {
    PreviewContainer {
        Content(
            onClickBack = {},
            onClickSave = { _, _ -> },
        )
    }
}
