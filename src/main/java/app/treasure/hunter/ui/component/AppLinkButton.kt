/*
 * Draws an underlined text label centred in a row that acts as a link-style button. The row is
 * clipped to rounded corners first, so anything drawn by the later modifiers stays inside that
 * shape. asButton is then applied with the textMain colour and onClick. Padding comes last, so the
 * clickable area includes the padding.
 */
package app.treasure.hunter.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.treasure.hunter.ui.theme.AppTheme
import app.treasure.hunter.utils.ext.asButton

/**
 * The default style is 14sp with medium weight; any style passed in still gets 1.2sp letter
 * spacing and an underline from the copy below.
 */
@Composable
fun AppLinkButton(
    modifier: Modifier,
    text: String,
    style: TextStyle = AppTheme.type.font(14.sp, FontWeight.Medium),
    values: PaddingValues = PaddingValues(0.dp),
    cornerRadius: Dp = 8.dp,
    onClick: () -> Unit
) = Row(
    modifier = modifier
        .clip(RoundedCornerShape(cornerRadius))
        .asButton(
            color = AppTheme.colors.textMain,
            onClick = onClick
        )
        .padding(values),
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.Center
) {
    // Text gets an empty Modifier, so the caller's modifier on the Row controls size and
    // placement.
    Text(
        text = text,
        modifier = Modifier,
        color = AppTheme.colors.textMain,
        style = style.copy(
            letterSpacing = 1.2.sp,
            textDecoration = TextDecoration.Underline
        )
    )
}
