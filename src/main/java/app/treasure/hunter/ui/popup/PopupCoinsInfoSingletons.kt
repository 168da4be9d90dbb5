/*
 * Defines shared composable lambdas for the coins info popup: a tinted info header icon and a list
 * of coin conditions. Each lambda is built once in the object and then reused. Both read AppTheme,
 * and the list also reads string resources, so they must be invoked inside a composition. The list
 * reads each CoinCondition entry's symbol and text resources and renders them as a badge beside a
 * description.
 */
package app.treasure.hunter.ui.popup

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.treasure.hunter.data.model.core.CoinCondition
import app.treasure.hunter.icons.AppIcons
import app.treasure.hunter.icons.infoOutline
import app.treasure.hunter.ui.component.AppSpacer
import app.treasure.hunter.ui.theme.AppTheme
import app.treasure.hunter.utils.ext.colorFilter

import org.jetbrains.compose.resources.stringResource

// Shared composable lambdas of the coins info popup: the header icon and the list of coin conditions.
internal object PopupCoinsInfoSingletons {
    /**
     * Created once as a single shared instance: the popup's control (its header icon).
     */
    internal val headerIcon: @Composable () -> Unit = {
        Image(
            imageVector = AppIcons.infoOutline,
            contentDescription = "",
            modifier = Modifier.size(48.dp),
            contentScale = ContentScale.Inside,
            colorFilter = AppTheme.colors.onPrimary.colorFilter(),
        )
    }

    /**
     * Lays out one row per CoinCondition entry, top to bottom and left-aligned, between two equal
     * spacers.
     */
    internal val conditionsList: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Matches the trailing spacer so the list has the same gap above and below.
            AppSpacer(1.dp, 16.dp)
            // Rows follow the enum's declaration order; with no entries only the two spacers would
            // render.
            CoinCondition.entries.forEach {
                // The 8dp vertical padding on each row puts 16dp between neighbouring badges.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .padding(vertical = 8.dp, horizontal = 24.dp)
                        .wrapContentWidth()
                ) {
                    // The fixed 56dp width makes every badge the same size, so descriptions line
                    // up in one column whatever the symbol length. Clipping before background
                    // rounds the fill, and padding after background keeps the 12dp inset inside
                    // the badge, leaving 32dp for the symbol.
                    Text(
                        text = stringResource(it.symbol),
                        style = AppTheme.type.font(
                            15.sp,
                            FontWeight.Medium
                        ),
                        color = AppTheme.colors.textMain,
                        textAlign = TextAlign.Center,
                        modifier = Modifier
                            .width(56.dp)
                            .wrapContentHeight()
                            .clip(RoundedCornerShape(10.dp))
                            .background(AppTheme.colors.surface2)
                            .padding(
                                horizontal = 12.dp,
                                vertical = 8.dp
                            ),
                    )

                    // The 16dp start padding separates the description from the badge.
                    Text(
                        text = stringResource(it.text),
                        style = AppTheme.type.font(
                            14.sp,
                            FontWeight.Normal
                        ),
                        color = AppTheme.colors.textMain,
                        modifier = Modifier.padding(start = 16.dp)
                    )
                }
            }
            // Same spacer arguments as the opening one.
            AppSpacer(1.dp, 16.dp)
        }
    }

}
