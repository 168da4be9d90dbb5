/*
 * Shows a caller-supplied note in a SimplePopup pinned to the top-end corner with 32dp insets, the
 * same placement PopupCoinsInfo uses. The icon from PopupNoteSingletons is the tap control, and
 * the content is a column holding a centred heading above the note, which is drawn on a rounded
 * background box.
 */
package app.treasure.hunter.ui.popup

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.treasure.hunter.ui.component.SimplePopup
import app.treasure.hunter.ui.theme.AppTheme

@Composable
fun PopupNote(
    note: String
) {
    // The control is the note icon; the heading is drawn inside content.
    SimplePopup(
        Alignment.TopEnd,
        Modifier.padding(top = 32.dp, end = 32.dp),
        false,
        control = PopupNoteSingletons.headerIcon,
        content = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The heading overrides the column's Start alignment so it sits centred across the
                // popup width.
                Text(
                    text = "Заметка",
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(top = 16.dp),
                    style = AppTheme.type.font(16.sp),
                    color = AppTheme.colors.textMain
                )

                // Padding comes before clip and background, so it acts as an outer margin. Of the
                // 144–288dp width, 32dp is horizontal margin, and the rounded background spans
                // 112–256dp.
                Box(
                    modifier = Modifier
                        .widthIn(min = 144.dp, max = 288.dp)
                        .wrapContentHeight()
                        .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp)
                        .clip(RoundedCornerShape(16.dp))
                        .background(AppTheme.colors.background),
                    contentAlignment = Alignment.TopStart
                ) {

                    // Inner padding keeps the note off the rounded edges. wrapContentHeight lets
                    // the note take as many lines as it needs, while the box caps its width.
                    Text(
                        text = note,
                        style = AppTheme.type.font(15.sp),
                        modifier = Modifier
                            .wrapContentHeight()
                            .padding(horizontal = 16.dp, vertical = 12.dp),
                        color = AppTheme.colors.textMain
                    )
                }
            }
        }
    )
}
