/*
 * Shows a title above a centred row of round swatches, one for each UserColor entry, so the user
 * can pick a colour. The caller owns the choice: each swatch is marked as selected when it equals
 * selectedColor, and a tap only calls onClickColor. Nothing here changes state, so the mark moves
 * only when the caller passes a new selectedColor.
 */
package app.treasure.hunter.ui.component.coin.userprops.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.treasure.hunter.data.model.core.CoinUserProps.UserColor
import app.treasure.hunter.ui.theme.AppTheme
import app.treasure.hunter.utils.ext.asButton

import org.jetbrains.compose.resources.stringResource

import fentadex.composeapp.generated.resources.Res
import fentadex.composeapp.generated.resources.di_collection_coin_title_color

/**
 * It extends ColumnScope because the title needs align(Alignment.CenterHorizontally), which only a
 * column's children can use.
 */
@Composable
internal fun ColumnScope.CoinUserPropsColor(
    selectedColor: UserColor,
    onClickColor: (UserColor) -> Unit,
) {
    Text(
        text = stringResource(Res.string.di_collection_coin_title_color),
        modifier = Modifier
            .align(Alignment.CenterHorizontally)
            .padding(top = 16.dp),
        color = AppTheme.colors.textMain,
        style = AppTheme.type.font(16.sp),
    )

    Row(
        modifier = Modifier.fillMaxWidth()
            .padding(start = 10.dp, end = 10.dp, top = 4.dp, bottom = 12.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Swatches follow the order of UserColor.entries, so a new entry gets its own swatch with
        // no change here.
        UserColor.entries.forEach { color ->
            UserColor(
                color = color,
                selected = selectedColor == color,
                onClickColor = onClickColor
            )
        }
    }
}

@Composable
private fun UserColor(
    color: UserColor,
    selected: Boolean,
    onClickColor: (UserColor) -> Unit,
) {
    // Modifier order sets the layout: the 6dp outer padding is applied before asButton, size, clip
    // and border, so it lies outside the 36dp circle. The inner 12dp padding leaves a 12dp centre
    // (36 − 2×12).
    Box(
        modifier = Modifier
            .padding(6.dp)
            .asButton { onClickColor(color) }
            .size(36.dp)
            .clip(CircleShape)
            .background(color.color)
            .border(1.dp, color.border, CircleShape)
            .padding(12.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The selection mark fills that 12dp centre with a black dot; unselected swatches show
        // only their fill and border.
        if (selected) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clip(CircleShape)
                    .background(Color.Black)
            )
        }
    }
}
