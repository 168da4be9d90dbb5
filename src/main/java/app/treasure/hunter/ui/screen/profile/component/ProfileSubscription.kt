/*
 * Adds a subscription section to a lazy list as two items: a header item whose content comes from
 * subscriptionsSectionHeader, then a rounded card. The card shows the subscription title, a price
 * label with its value, the payment method title and, when a state is given, an auto-renew switch.
 * The caller owns the switch state: taps are only forwarded through onClickAutoProlong, so the
 * switch moves only when the caller passes a new isAutoProlong. KeyValue is a private helper that
 * lays out the price row.
 */
package app.treasure.hunter.ui.screen.profile.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.treasure.hunter.data.model.core.AppSubscription
import app.treasure.hunter.icons.AppIcons
import app.treasure.hunter.icons.Autorenew
import app.treasure.hunter.ui.theme.AppTheme

import org.jetbrains.compose.resources.stringResource

import fentadex.composeapp.generated.resources.Res
import fentadex.composeapp.generated.resources.act_profile_autoprolog
import fentadex.composeapp.generated.resources.scr_subs_price

/**
 * An extension on LazyListScope, not a composable, so it must be called inside a lazy list's
 * content block. A null isAutoProlong hides the switch; true or false shows it checked or
 * unchecked.
 */
fun LazyListScope.ProfileSubscription(
    subscription: AppSubscription,
    isAutoProlong: Boolean?,
    onClickAutoProlong: () -> Unit,
) {
    item(content = subscriptionsSectionHeader)
    item {
        // Modifier order matters here: the first padding sits outside the clip and background,
        // leaving a 16dp margin on each side of the card. The last padding comes after the
        // background, so its 12dp top gap is filled with the surface color inside the card.
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 6.dp)
                .clip(RoundedCornerShape(16.dp))
                .background(AppTheme.colors.surface)
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(top = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Название
            Text(
                modifier = Modifier.padding(start = 16.dp, end = 12.dp),
                text = subscription.title,
                color = AppTheme.colors.textPrimary,
                textAlign = TextAlign.Start,
                style = AppTheme.type.font(fontSize = 20.sp, weight = FontWeight.SemiBold),
            )
            // Цена
            KeyValue(
                modifier = Modifier.padding(start = 16.dp, end = 12.dp),
                label = stringResource(resource = Res.string.scr_subs_price),
                value = subscription.priceString,
            )
            // Псевдоним платежной системы
            val actionColor = AppTheme.colors.textSecondary
            val actionStyle = AppTheme.type.font(fontSize = 16.sp, weight = FontWeight.Medium)
            Text(
                modifier = Modifier
                    .padding(start = 16.dp, top = 2.dp, end = 12.dp),
                text = subscription.paymentMethod.title,
                color = actionColor,
                textAlign = TextAlign.Start,
                style = actionStyle,
            )
            // AutoProlong Switch
            if (isAutoProlong != null) {
                // Both onCheckedChange and onClick call the same callback and drop the new checked
                // value, so toggling the switch and tapping the row have the same effect.
                ProfileSwitch(
                    modifier = Modifier.padding(top = 8.dp),
                    iconStart = AppIcons.Autorenew,
                    name = stringResource(resource = Res.string.act_profile_autoprolog),
                    checked = isAutoProlong,
                    onCheckedChange = { onClickAutoProlong() },
                    onClick = onClickAutoProlong,
                )
            }
        }
    }
}

/**
 * Shows a label in the secondary color at 14sp, followed by a value in the primary color at 15sp
 * medium weight, 2dp apart on one line.
 */
@Composable
private fun KeyValue(
    modifier: Modifier,
    label: String,
    value: String,
) {
    // The caller's modifier is applied before the extra 2dp top padding. With the price row, this
    // means 16dp start and 12dp end padding, then 2dp above the row under the title.
    Row(
        modifier = modifier.padding(top = 2.dp).wrapContentSize(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            modifier = Modifier.wrapContentSize(),
            text = label,
            color = AppTheme.colors.textSecondary,
            style = AppTheme.type.font(fontSize = 14.sp)
        )
        Text(
            modifier = Modifier.padding(start = 2.dp).wrapContentSize(),
            text = value,
            color = AppTheme.colors.primary,
            style = AppTheme.type.font(fontSize = 15.sp, weight = FontWeight.Medium),
        )
    }
}
