/*
 * Shows the splash screen, with a centred logo, title, message and spinner on white, and moves to
 * the main screen when the view model signals it. ScreenSplash collects the view model's state and
 * passes it to the private Content composable, which only draws. Navigation is handled separately:
 * string events from the view model go through Track, and the global AppNavigation instance acts
 * on them.
 */
package app.treasure.hunter.ui.screen.splash

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.treasure.hunter.ui.component.ScreenLayoutBox
import app.treasure.hunter.ui.navigation.AppNavigation
import app.treasure.hunter.ui.navigation.AppRoute
import app.treasure.hunter.ui.screen.Events.Companion.Track
import app.treasure.hunter.ui.theme.AppTheme
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import fentadex.composeapp.generated.resources.Res
import fentadex.composeapp.generated.resources.img_logo
import fentadex.composeapp.generated.resources.scr_splash_message
import fentadex.composeapp.generated.resources.scr_splash_title

@Composable
fun ScreenSplash(
    model: SplashViewModel = viewModel { SplashViewModel() }
) {
    // Turns the view model's state flow into Compose state, so Content recomposes whenever a new
    // SplashState is emitted.
    val state by model.state.collectAsState()
    // The shared global navigator is read during composition and captured by the event handler
    // below.
    val navigation = AppNavigation.global
    // Only the "to-main" event is acted on; any other simple event string matches no branch and is
    // ignored.
    Track(model.events, onSimpleEvent = {
        when(it) {
            "to-main" -> navigation.navigate(AppRoute.Global.Main.route)
        }
    })
    Content(state)
}

@Composable
private fun Content(
    state: SplashState
) {
    ScreenLayoutBox(Modifier, Color.White, false, Color.White, false, Color.White) {
        Column(
            modifier = Modifier
                .safeDrawingPadding()
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The three spacer weights (1, 0.6 and 0.4) split the column's leftover height. With
            // 400dp to spare, 200dp goes above the logo, 120dp between the message and the
            // spinner, and 80dp below the spinner.
            Spacer(Modifier.weight(1f))

            val logo = painterResource(Res.drawable.img_logo)
            // FillBounds stretches the logo to fill the 160dp square, so a non-square image is
            // distorted rather than cropped.
            Image(
                painter = logo,
                contentDescription = "logo",
                modifier = Modifier
                    .size(160.dp)
                    .clip(RoundedCornerShape(24.dp)),
                contentScale = ContentScale.FillBounds,
            )

            Text(
                text = stringResource(Res.string.scr_splash_title),
                modifier = Modifier.padding(top = 48.dp),
                color = AppTheme.colors.onBackground,
                style = AppTheme.type.font(22.sp, FontWeight.Bold),
                textAlign = TextAlign.Center
            )
            Text(
                text = stringResource(Res.string.scr_splash_message),
                modifier = Modifier.padding(top = 16.dp),
                color = AppTheme.colors.onBackground,
                style = AppTheme.type.font(16.sp, FontWeight.Normal),
                textAlign = TextAlign.Center
            )

            Spacer(Modifier.weight(0.6f))
            // No progress value is given, so the indicator spins indefinitely; its track is the
            // primary colour at a quarter opacity.
            CircularProgressIndicator(
                modifier = Modifier.size(48.dp),
                strokeWidth = 4.dp,
                backgroundColor = AppTheme.colors.primary.copy(alpha = 0.25f),
                strokeCap = StrokeCap.Round
            )
            Spacer(Modifier.weight(0.4f))
        }
    }
}
