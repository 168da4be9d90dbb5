/*
 * Draws a text label centered in a row with a thin rounded border and hands the click handler to
 * the asButton modifier. The modifier chain runs in a fixed order: border, then clip, then
 * asButton, then padding. Callers can change the text style, border color, inner padding and
 * corner radius; the text color always comes from the theme.
 */
package app.treasure.hunter.ui.component

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.treasure.hunter.ui.theme.AppTheme
import app.treasure.hunter.utils.ext.asButton

@Composable
internal fun AppOutlinedButton(
    modifier: Modifier = Modifier,
    text: String,
    style: TextStyle = AppTheme.type.font(16.sp, FontWeight.Medium),
    borderColor: Color = AppTheme.colors.outline,
    padding: PaddingValues = PaddingValues(all = 0.dp),
    cornerRadius: Dp = 8.dp,
    onClick: () -> Unit,
) {
    // The clip comes after the border, so whatever asButton draws stays inside the same rounded
    // shape. Padding is applied last, so the inner spacing falls inside the area that asButton
    // covers.
    Row(
        modifier = modifier
            .border(
                width = 1.dp,
                color = borderColor,
                shape = RoundedCornerShape(cornerRadius),
            )
            .clip(RoundedCornerShape(cornerRadius))
            .asButton(
                AppTheme.colors.textMain,
                onClick = onClick,
            )
            .padding(padding),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The copy keeps the caller's font, size and weight but always replaces their letter
        // spacing with 1.2.sp.
        Text(
            style = style.copy(letterSpacing = 1.2.sp),
            text = text,
            color = AppTheme.colors.textMain,
        )
    }
}
