/*
 * Shows a full-screen loading state: a round-capped spinner centered across the width and
 * optionally followed by a centered message, with weighted spacers doing all the vertical
 * placement.
 */
package app.treasure.hunter.ui.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.treasure.hunter.ui.theme.AppTheme

@Composable
fun LoadingView(message: String?) = Column(
    modifier = Modifier.fillMaxSize(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally,
) {
    // This spacer and the closing one both take weight 1, so they split the leftover height
    // equally and keep the spinner-plus-message block centered vertically; with 210dp left over,
    // weights 1, 0.1 and 1 give 100dp, 10dp and 100dp.
    Spacer(Modifier.weight(1f))
    CircularProgressIndicator(
        Modifier.size(48.dp),
        strokeWidth = 4.dp,
        backgroundColor = AppTheme.colors.primary.copy(alpha = 0.25f),
        strokeCap = StrokeCap.Round,
    )
    // With a null message neither the small gap nor the text is added, so the spinner alone sits
    // centered.
    if (message != null) {
        Spacer(Modifier.weight(.1f))
        Text(
            text = message,
            modifier = Modifier
                .padding(horizontal = 48.dp)
                .fillMaxWidth()
                .wrapContentHeight(),
            color = AppTheme.colors.textMain,
            style = AppTheme.type.font(
                16.sp,
                FontWeight.Normal,
            ),
            textAlign = TextAlign.Center,
        )
    }
    Spacer(Modifier.weight(1f))
}
