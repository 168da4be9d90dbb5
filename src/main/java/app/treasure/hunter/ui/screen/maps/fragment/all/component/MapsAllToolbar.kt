/*
 * Draws a search toolbar with a back button, a rounded search field and a microphone button in one
 * row. The field keeps no text of its own: each edit goes out through onChangeQuery, and the field
 * shows only the query passed in. The caller must therefore store the new value and pass it back,
 * or typing will seem to do nothing. The hint and the clear button both depend on whether that
 * query is empty.
 */
package app.treasure.hunter.ui.screen.maps.fragment.all.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material.icons.rounded.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.treasure.hunter.icons.AppIcons
import app.treasure.hunter.icons.Mic
import app.treasure.hunter.ui.theme.AppTheme
import app.treasure.hunter.utils.ext.asButton
import app.treasure.hunter.utils.ext.colorFilter
import org.jetbrains.compose.resources.stringResource
import fentadex.composeapp.generated.resources.Res
import fentadex.composeapp.generated.resources.scr_main_search_hint

@Composable
fun MapsAllToolbar(
    query: String,
    onClickBack: () -> Unit,
    onChangeQuery: (String) -> Unit,
    onClickMic: () -> Unit,
) {
    // The row is 64dp tall. The two 56dp side buttons keep their width, and the middle field's
    // weight(1f) gives it all the width left between them.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(64.dp)
            .background(AppTheme.colors.primary),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // ContentScale.Inside keeps the arrow at its own size, centred in the 56dp tap area,
        // rather than scaling it to fill the area.
        Image(
            imageVector = Icons.AutoMirrored.Rounded.ArrowBack,
            contentDescription = null,
            modifier = Modifier
                .asButton(onClick = onClickBack)
                .size(56.dp),
            contentScale = ContentScale.Inside,
            colorFilter = (AppTheme.colors.onPrimary.copy(alpha = 0.95f)).colorFilter()
        )

        // The 8dp vertical padding comes before fillMaxHeight and the background, so the rounded
        // field is 64 − 16 = 48dp tall. Clipping before the background rounds the fill's corners.
        Row(
            modifier = Modifier
                .padding(vertical = 8.dp)
                .weight(1f)
                .fillMaxHeight()
                .clip(RoundedCornerShape(12.dp))
                .background(AppTheme.colors.primaryDark),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The Box stacks the hint under the text field. Both start 16dp in, so the hint sits
            // where typed text begins.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
                contentAlignment = Alignment.CenterStart
            ) {
                // The hint disappears once the caller passes back a non-empty query, not on the
                // keystroke itself.
                if (query.isEmpty()) {
                    Text(
                        text = stringResource(Res.string.scr_main_search_hint),
                        modifier = Modifier
                            .padding(start = 16.dp),
                        color = AppTheme.colors.onPrimary.copy(.5f),
                        style = AppTheme.type.font(18.sp)
                    )
                }
                // singleLine stops Enter from adding a new line. Sentences capitalization asks the
                // keyboard to capitalise the first letter.
                BasicTextField(
                    value = query,
                    onValueChange = onChangeQuery,
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(start = 16.dp),
                    textStyle = AppTheme.type.font(18.sp).copy(
                        color = AppTheme.colors.onPrimary
                    ),
                    keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences),
                    singleLine = true,
                    cursorBrush = SolidColor(AppTheme.colors.onPrimary.copy(.85f))
                )
            }
            // The clear button shows only while there is text. Its tap sends an empty query
            // through the same callback, which brings the hint back on the next recomposition.
            if (query.isNotEmpty()) {
                Image(
                    imageVector = Icons.Rounded.Close,
                    contentDescription = null,
                    modifier = Modifier
                        .asButton(onClick = { onChangeQuery("") })
                        .size(48.dp),
                    contentScale = ContentScale.Inside,
                    colorFilter = (AppTheme.colors.onPrimary.copy(alpha = 0.95f)).colorFilter()
                )
            }
        }

        // The microphone button only reports the tap. Any spoken text reaches the field only if
        // the caller turns it into a new query.
        Image(
            imageVector = AppIcons.Mic,
            contentDescription = null,
            modifier = Modifier
                .asButton(onClick = onClickMic)
                .size(56.dp),
            contentScale = ContentScale.Inside,
            colorFilter = (AppTheme.colors.onPrimary.copy(alpha = 0.95f)).colorFilter()
        )
    }
}
