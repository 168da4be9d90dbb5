/*
 * Draws one subscription product as a rounded card row, with a weighted text column for the
 * product's title and price on the left and a radio-style circle on the right. The caller owns the
 * selection. This code only reads the selected flag to tint the card border and fill the circle,
 * and it reports taps by passing its own product back through onClick. No state is kept here, so a
 * new selection shows only after the caller recomposes with a changed flag.
 */
package app.treasure.hunter.ui.screen.robopayment.subs.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.treasure.hunter.data.model.core.AppProduct
import app.treasure.hunter.ui.theme.AppTheme
import app.treasure.hunter.utils.ext.asButton

/**
 * Nothing here changes selected or clears other rows, so the caller alone decides which products
 * show as chosen.
 */
@Composable
fun SubsProduct(product: AppProduct, selected: Boolean, onClick: (AppProduct) -> Unit) {
    // Modifier order matters here. Padding comes first so it acts as an outer margin, and clip
    // comes before background so the surface fill gets the 12.dp rounded corners. The border
    // repeats the same shape so its outline matches the clipped edge, and the lambda given to
    // asButton hands this same product to onClick.
    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 6.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(color = AppTheme.colors.surface)
            .asButton { onClick(product) }
            .border(
                width = 1.dp,
                color = if (selected) {
                    AppTheme.colors.tertiary
                } else {
                    // Unselected cards still draw the border, only in a transparent colour, so
                    // selection changes the colour alone.
                    Color.Transparent
                },
                shape = RoundedCornerShape(12.dp)
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text all the width left after the fixed-size indicator, so long
        // titles wrap instead of pushing the circle out of the row.
        Column(
            Modifier
                .weight(1f)
                .wrapContentHeight()
                .padding(
                    start = 16.dp,
                    top = 12.dp,
                    end = 12.dp,
                    bottom = 12.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = product.title,
                modifier = Modifier,
                color = AppTheme.colors.textPrimary,
                style = AppTheme.type.font(16.sp, FontWeight.Medium),
                textAlign = TextAlign.Start,
            )
            // The preformatted priceString is shown below the title, larger and bolder, with a
            // 4.dp gap above it.
            Text(
                text = product.priceString,
                modifier = Modifier.padding(top = 4.dp),
                color = AppTheme.colors.textMain,
                style = AppTheme.type.font(20.sp, FontWeight.Bold),
                textAlign = TextAlign.Start,
            )
        }

        // The 20.dp ring plus 16.dp padding on each side takes 52.dp of row width. Its outline
        // switches from textMain to primary when selected.
        Box(
            Modifier
                .padding(16.dp)
                .size(20.dp)
                .border(
                    2.dp,
                    if (selected) AppTheme.colors.primary else AppTheme.colors.textMain,
                    CircleShape
                ),
            contentAlignment = Alignment.Center
        ) {
            // The 10.dp dot is centred by contentAlignment and drawn only when selected. It sits
            // 5.dp in from the ring's outer edge, which leaves 3.dp clear inside the 2.dp stroke.
            if (selected) {
                Box(
                    modifier = Modifier
                        .size(10.dp)
                        .clip(CircleShape)
                        .background(AppTheme.colors.primary)
                )
            }
        }
    }
}
