/*
 * Draws one name/value entry inside the caller's Column: the name in the primary color above the
 * value in the main text color, then an optional thin divider.
 */
package app.treasure.hunter.ui.screen.coindetails.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.treasure.hunter.ui.theme.AppTheme

@Composable
fun ColumnScope.CoinParam(name: String, value: String, showDivider: Boolean) {
    Text(
        modifier = Modifier.padding(start = 32.dp, end = 32.dp, top = 12.dp, bottom = 0.dp),
        text = name,
        color = AppTheme.colors.primary,
        style = AppTheme.type.font(
            fontSize = 16.sp,
            weight = FontWeight.Medium
        )
    )
    // With the name's 12dp top padding, this 4dp top and 12dp bottom keep the value close to its
    // name and leave 12dp clear at both ends of the entry.
    Text(
        modifier = Modifier.padding(start = 32.dp, end = 32.dp, top = 4.dp, bottom = 12.dp),
        text = value,
        color = AppTheme.colors.textMain,
        style = AppTheme.type.font(
            fontSize = 14.sp
        )
    )
    if (showDivider) {
        // Padding comes after the size, so the 0.5dp line still fills the width but its color is
        // inset 32dp on each side, in line with the text.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(0.5.dp)
                .padding(horizontal = 32.dp)
                .background(color = AppTheme.colors.outline)
        )
    }
}
