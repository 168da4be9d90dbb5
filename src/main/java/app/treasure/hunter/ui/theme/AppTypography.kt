/*
 * Holds the app's text styles: two defaults plus a helper that builds others from size, weight and
 * slant; only body sets a color.
 */
package app.treasure.hunter.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

data class AppTypography(
    val toolbarTitle: TextStyle = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Medium),
    val body: TextStyle = TextStyle(color = Color(0xFF4D342F), fontSize = 14.sp, fontWeight = FontWeight.Normal)
) {
    /**
     * Returns a new style on each call; font(16.sp) yields 16sp normal-weight upright text.
     */
    @Composable
    fun font(
        fontSize: TextUnit,
        weight: FontWeight = FontWeight.Normal,
        fontStyle: FontStyle = FontStyle.Normal
    ): TextStyle = TextStyle(fontSize = fontSize, fontWeight = weight, fontStyle = fontStyle)
}
