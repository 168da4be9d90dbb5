/*
 * Renders one expedition as a tappable card with a cropped thumbnail on the left and, beside it,
 * the place name, a pin icon with formatted coordinates, and the date. Three remembered height
 * states are filled by onSizeChanged callbacks after layout. Once all three are non-zero, the date
 * box is sized from their difference so the date lands near the card's bottom. Because sizes
 * arrive only after a measure pass, the first composition shows no date, and a later recomposition
 * adds it.
 */
package app.treasure.hunter.ui.screen.expeditions.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.LocationOn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.treasure.hunter.data.model.core.ExpeditionShort
import app.treasure.hunter.ui.theme.AppTheme
import app.treasure.hunter.utils.ext.asButton
import app.treasure.hunter.utils.ext.colorFilter
import app.treasure.hunter.utils.ext.locationToText
import app.treasure.hunter.utils.ext.pxToDp
import app.treasure.hunter.utils.ext.timeToAppFormat
import app.treasure.hunter.utils.ext.toPx
import com.seiko.imageloader.rememberImagePainter

/**
 * A tap anywhere on the card hands the same expedition object back through onClick.
 */
@Composable
fun ExpeditionView(
    expedition: ExpeditionShort, onClick: (ExpeditionShort) -> Unit,
) {
    // Heights are stored in pixels and start at 0, which the code treats as "not measured yet".
    // They survive recomposition because they are remembered.
    val cardHeight = remember { mutableStateOf(0) }
    val placeHeight = remember { mutableStateOf(0) }
    val locationHeight = remember { mutableStateOf(0) }

    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 4.dp)
            .fillMaxWidth()
            .wrapContentHeight()
            .clip(RoundedCornerShape(16.dp))
            .background(AppTheme.colors.surface)
            .asButton { onClick(expedition) }
            .onSizeChanged { cardHeight.value = it.height },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        // A missing image URL is replaced with an empty string so the loader always receives a
        // non-null argument. The grey background and border are drawn under the cropped 96dp
        // image.
        val painter = rememberImagePainter(expedition.image ?: "")

        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .padding(8.dp)
                .size(96.dp, 96.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(Color(0xFFCCCCCC))
                .border(1.dp, Color(0xFF888888), RoundedCornerShape(12.dp)),
            contentScale = ContentScale.Crop
        )

        // The weight lets the text column take all the width the image leaves, and its 12dp top
        // and bottom padding is subtracted again in the date-height calculation below.
        Column(
            modifier = Modifier
                .weight(1f)
                .align(Alignment.Top)
                .padding(start = 4.dp, top = 12.dp, end = 16.dp, bottom = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Text(
                expedition.place, color = AppTheme.colors.textMain,
                modifier = Modifier
                    .onSizeChanged { placeHeight.value = it.height },
                style = AppTheme.type.font(16.sp, FontWeight.SemiBold),
            )

            Row(
                modifier = Modifier
                    .wrapContentSize()
                    .onSizeChanged { locationHeight.value = it.height }
                    .padding(top = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    imageVector = Icons.Rounded.LocationOn,
                    contentDescription = "",
                    modifier = Modifier
                        .size(18.dp),
                    colorFilter = AppTheme.colors.primary.colorFilter()
                )
                Text(
                    locationToText(expedition.lat, expedition.lon), color = AppTheme.colors.textPrimary,
                    modifier = Modifier.padding(start = 2.dp),
                    style = AppTheme.type.font(14.sp, FontWeight.Normal),
                )
            }

            // If any size is still 0, the date is omitted rather than sized from an incomplete
            // measurement.
            if (cardHeight.value != 0 && placeHeight.value != 0 && locationHeight.value != 0) {

                // Remaining vertical space of the card, so the date sits at its bottom
                val height =
                    (cardHeight.value - placeHeight.value - locationHeight.value - 24.dp.toPx())
                        .coerceIn(
                            16.dp.toPx()..100.dp.toPx()
                        ).pxToDp()

                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(height),
                    contentAlignment = Alignment.TopStart
                ) {
                    // BottomEnd alignment pins the date to the box's lower right corner, and a
                    // fixed suffix is appended to the formatted date.
                    Text(
                        expedition.date.timeToAppFormat() + " г.", color = AppTheme.colors.primary,
                        modifier = Modifier
                            .wrapContentSize()
                            .align(Alignment.BottomEnd),
                        style = AppTheme.type.font(12.sp, FontWeight.Medium),
                    )
                }
            }
        }
    }
}
