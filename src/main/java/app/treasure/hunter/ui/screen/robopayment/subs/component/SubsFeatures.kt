/*
 * Shows a vertical list of feature lines, each a row with a tinted verified icon followed by the
 * feature text, styled with the app theme's colors and type. The caller supplies only the strings
 * and the outer modifier.
 */
package app.treasure.hunter.ui.screen.robopayment.subs.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.treasure.hunter.icons.AppIcons
import app.treasure.hunter.icons.Verified
import app.treasure.hunter.ui.theme.AppTheme
import app.treasure.hunter.utils.ext.colorFilter

/**
 * The caller's modifier applies only to the outer Column; each row builds its own modifier from
 * scratch.
 */
@Composable
fun SubsFeatures(
    modifier: Modifier,
    features: List<String>
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Emits one row per entry in list order, so an empty list leaves an empty Column and
        // duplicate strings appear twice. Each row has 4dp of space above and below, so adjacent
        // rows sit 8dp apart.
        features.forEach { feature ->
            Row(
                modifier = Modifier
                    .padding(
                        horizontal = 0.dp,
                        vertical = 4.dp
                    )
                    .wrapContentWidth()
                    .wrapContentHeight(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon is decorative: a null contentDescription keeps accessibility services
                // from announcing it. Its tint comes from the theme's secondary color via
                // colorFilter().
                Image(
                    imageVector = AppIcons.Verified,
                    modifier = Modifier
                        .size(24.dp),
                    contentDescription = null,
                    contentScale = ContentScale.Fit,
                    colorFilter = AppTheme.colors.secondary.colorFilter()
                )

                // The 8dp start padding spaces the text from the 24dp icon, and the row's vertical
                // centering keeps multi-line text aligned with the icon.
                Text(
                    text = feature,
                    modifier = Modifier.padding(start = 8.dp),
                    color = AppTheme.colors.textMain,
                    style = AppTheme.type.font(
                        fontSize = 16.sp,
                        weight = FontWeight.Normal
                    )
                )

            }
        }
    }
}
