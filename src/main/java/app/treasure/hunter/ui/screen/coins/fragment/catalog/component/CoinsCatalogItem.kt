/*
 * Draws one catalog tile as a clickable column: an image, then the name and the years centred
 * below it. As an extension on ColumnScope, it can only be placed inside a Column. Its own
 * weight(1f) splits the parent's height equally with other weighted siblings. Inside the tile, the
 * image also takes a weight, so it absorbs whatever height the two text lines leave.
 */
package app.treasure.hunter.ui.screen.coins.fragment.catalog.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.treasure.hunter.ui.theme.AppTheme
import app.treasure.hunter.utils.ext.asButton

@Composable
fun ColumnScope.CoinsCatalogItem(
    image: Painter,
    name: String,
    years: String,
    onClick: () -> Unit
) {
    // The weight comes from the outer ColumnScope receiver, so three tiles in one Column each get
    // a third of the height. The whole tile, not just the image, receives onClick through
    // asButton.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .weight(1f)
            .asButton(onClick = onClick),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This weight(1f) belongs to the inner Column, so the image grows or shrinks while both
        // texts keep their natural height. ContentScale.Fit keeps the image's aspect ratio inside
        // that box.
        Image(
            painter = image,
            contentDescription = name,
            modifier = Modifier
                .padding(start = 24.dp, top = 32.dp, end = 24.dp, bottom = 16.dp)
                .fillMaxWidth()
                .weight(1f),
            contentScale = ContentScale.Fit
        )
        Text(
            text = name,
            modifier = Modifier.padding(start = 24.dp, end = 24.dp).wrapContentSize(),
            color = AppTheme.colors.primary,
            textAlign = TextAlign.Center,
            style = AppTheme.type.font(18.sp, FontWeight.Bold)
        )
        // The 32.dp bottom padding matches the image's 32.dp top padding, framing the tile's
        // content symmetrically.
        Text(
            text = years,
            modifier = Modifier.padding(start = 24.dp, top = 2.dp, end = 24.dp, bottom = 32.dp).wrapContentSize(),
            color = AppTheme.colors.primary,
            textAlign = TextAlign.Center,
            style = AppTheme.type.font(14.sp)
        )
    }
}
