/*
 * Renders one subscription as a rounded card containing a column with the title, a price label and
 * value pair, and the payment method title. SubsSubscription reads these fields from
 * AppSubscription and delegates the price line to the private KeyValue helper, which places a
 * label and a value side by side.
 */
package app.treasure.hunter.ui.screen.robopayment.subs.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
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

import app.treasure.hunter.data.model.core.AppProduct
import app.treasure.hunter.data.model.core.AppSubscription
import app.treasure.hunter.ui.theme.AppTheme

import org.jetbrains.compose.resources.stringResource

import fentadex.composeapp.generated.resources.Res
import fentadex.composeapp.generated.resources.scr_subs_price

@Composable
fun SubsSubscription(
	subscription: AppSubscription,
	onClick: (AppProduct) -> Unit
) {
	// Padding comes before clip and background, so the 24dp by 6dp outer margin stays outside the
	// rounded surface. Reversing the order would paint the margin as part of the card.
	Row(
		modifier = Modifier
			.padding(horizontal = 24.dp, vertical = 6.dp)
			.clip(RoundedCornerShape(12.dp))
			.background(AppTheme.colors.surface),
		horizontalArrangement = Arrangement.Start,
		verticalAlignment = Alignment.CenterVertically
	) {
		// weight(1f) gives the column all remaining row width, so a long title wraps inside the
		// card instead of widening it.
		Column(
			modifier = Modifier
				.weight(1f)
				.wrapContentHeight()
				.padding(start = 16.dp, top = 12.dp, end = 12.dp, bottom = 12.dp),
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start
		) {
			Text(
				subscription.title,
				color = AppTheme.colors.textPrimary,
				textAlign = TextAlign.Start,
				style = AppTheme.type.font(fontSize = 20.sp, weight = FontWeight.SemiBold)
			)
			// An empty Modifier is passed because KeyValue adds its own 2dp top padding, matching
			// the gap above the payment method text.
			KeyValue(
				Modifier,
				stringResource(Res.string.scr_subs_price),
				subscription.priceString
			)
			Text(
				subscription.paymentMethod.title,
				modifier = Modifier.padding(top = 2.dp),
				color = AppTheme.colors.textSecondary,
				textAlign = TextAlign.Start,
				style = AppTheme.type.font(fontSize = 16.sp, weight = FontWeight.Medium)
			)
		}
	}
}

@Composable
private fun KeyValue(modifier: Modifier, key: String, value: String) {
	// The key and value are centred vertically because their font sizes differ (14sp and 15sp), so
	// their baselines would otherwise not line up.
	Row(
		modifier = modifier
			.padding(top = 2.dp)
			.wrapContentSize(),
		verticalAlignment = Alignment.CenterVertically
	) {
		Text(
			key,
			modifier = Modifier.wrapContentSize(),
			color = AppTheme.colors.textSecondary,
			style = AppTheme.type.font(fontSize = 14.sp)
		)
		// The value sits 2dp after the key and uses the primary colour, setting it apart from the
		// secondary-coloured label.
		Text(
			value,
			modifier = Modifier.padding(start = 2.dp).wrapContentSize(),
			color = AppTheme.colors.primary,
			style = AppTheme.type.font(fontSize = 15.sp, weight = FontWeight.Medium)
		)
	}
}
