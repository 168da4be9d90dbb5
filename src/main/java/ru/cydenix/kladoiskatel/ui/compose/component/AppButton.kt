/*
 * Draws a rounded, clickable text button: a centered Row whose fill color and corner clipping come
 * from the parameters, holding one label whose color comes from the parameters and whose
 * typography comes from the app theme. The color defaults come from AppTheme.colors.
 */
package ru.cydenix.kladoiskatel.ui.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ru.cydenix.kladoiskatel.ui.compose.theme.AppTheme

/**
 * Скругленная кнопка (дефолтная)
 */
@Composable
fun AppButton(
    modifier: Modifier,
    text: String,
    color: Color = AppTheme.colors.secondary,
    textColor: Color = AppTheme.colors.onSecondary,
    padding: PaddingValues = PaddingValues(),
    onClick: () -> Unit
) {
    // Modifier order matters here. Clipping before background rounds the fill to 10dp corners.
    // Padding placed before clickable shrinks the click target to the inner area, so taps on the
    // padded margin do not reach onClick.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(10.dp))
            .background(color)
            .padding(padding)
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Uses the theme font at 14sp medium weight, with letter spacing raised to 1.5sp on a copy
        // of that style.
        Text(
            text = text,
            color = textColor,
            style = AppTheme.typography.font(14.sp, FontWeight.Medium)
                .copy(letterSpacing = 1.5.sp)
        )
    }
}
