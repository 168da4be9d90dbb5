/*
 * Emits the subscription offer straight into the caller's Column, from top to bottom. First come a
 * full-width picture, a centred title and a message, then one card per product, preceded by a
 * best-price line when flagged. A features heading, three feature lines and a closing gap follow.
 * All data comes from state and every tap is handed to the two callbacks; nothing is stored here.
 */
package app.treasure.hunter.ui.screen.robopayment.subs.fragment

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.treasure.hunter.data.model.core.AppProduct
import app.treasure.hunter.icons.AppIcons
import app.treasure.hunter.icons.BestPrice
import app.treasure.hunter.ui.component.AppSpacer
import app.treasure.hunter.ui.screen.robopayment.subs.SubsState
import app.treasure.hunter.ui.screen.robopayment.subs.component.SubsFeatures
import app.treasure.hunter.ui.screen.robopayment.subs.component.SubsProduct
import app.treasure.hunter.ui.theme.AppTheme
import app.treasure.hunter.utils.ext.colorFilter

import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

import fentadex.composeapp.generated.resources.Res
import fentadex.composeapp.generated.resources.img_sub_year
import fentadex.composeapp.generated.resources.scr_subs_best_price
import fentadex.composeapp.generated.resources.scr_subs_feature_1
import fentadex.composeapp.generated.resources.scr_subs_feature_2
import fentadex.composeapp.generated.resources.scr_subs_feature_3
import fentadex.composeapp.generated.resources.scr_subs_features_title
import fentadex.composeapp.generated.resources.scr_subs_products_header
import fentadex.composeapp.generated.resources.scr_subs_products_message

/**
 * The product list, placed into the caller's Column like SubsSubscribed: the plan picture, the
 * list (a tap selects a plan, a tap on the selected one subscribes) and the features.
 */
@Composable
fun ColumnScope.SubsProducts(
    state: SubsState,
    onClickProduct: (product: AppProduct) -> Unit,
    onClickSubscribe: () -> Unit,
) {
    // The one plan picture the resources hold (img_sub_1_year/_6_months/_3_months have no file).
    Image(
        painter = painterResource(Res.drawable.img_sub_year),
        contentDescription = null,
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(start = 16.dp, top = 12.dp, end = 16.dp),
        contentScale = ContentScale.FillWidth,
    )
    // fillMaxWidth gives the text the column's width, so TextAlign.Center centres it across the
    // screen and not just within the text's own bounds.
    Text(
        text = stringResource(Res.string.scr_subs_products_header),
        modifier = Modifier.fillMaxWidth().padding(start = 24.dp, top = 24.dp, end = 24.dp),
        color = AppTheme.colors.textMain,
        style = AppTheme.type.font(24.sp, FontWeight.Bold),
        textAlign = TextAlign.Center,
    )
    // The 12dp bottom padding separates the message from the first product card.
    Text(
        text = stringResource(Res.string.scr_subs_products_message),
        modifier = Modifier.fillMaxWidth().padding(start = 24.dp, top = 8.dp, end = 24.dp, bottom = 12.dp),
        color = AppTheme.colors.textSecondary,
        style = AppTheme.type.font(16.sp, FontWeight.Normal),
        textAlign = TextAlign.Center,
    )
    // Cards follow the order of state.products. With an empty list only the headings, the features
    // and the gap are shown.
    state.products.forEach { product ->
        // The best-priced plan is marked by a line above its card.
        if (product.isBestPrice) Row(
            modifier = Modifier.padding(start = 24.dp, top = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Tinted with secondary so the icon matches the label colour beside it.
            Image(
                imageVector = AppIcons.BestPrice,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                colorFilter = AppTheme.colors.secondary.colorFilter()
            )
            Text(
                text = stringResource(Res.string.scr_subs_best_price),
                modifier = Modifier.padding(start = 4.dp),
                color = AppTheme.colors.secondary,
                style = AppTheme.type.font(14.sp, FontWeight.Bold),
            )
        }
        // Selection is an equality check against state.selectedProduct, so equals decides; two
        // equal products in the list would both render as selected.
        val selected = product == state.selectedProduct
        // selected is read at composition time and captured by the lambda. With products A and B
        // and A selected, tapping B calls onClickProduct with the value SubsProduct passes back.
        // Once state marks B selected and recomposes, tapping B calls onClickSubscribe.
        SubsProduct(product, selected) { if (selected) onClickSubscribe() else onClickProduct(it) }
    }
    // Unlike the top title, this heading keeps the default start alignment.
    Text(
        text = stringResource(Res.string.scr_subs_features_title),
        modifier = Modifier.fillMaxWidth().padding(start = 24.dp, top = 24.dp, end = 24.dp),
        color = AppTheme.colors.textMain,
        style = AppTheme.type.font(18.sp, FontWeight.Bold),
    )
    // The feature texts are shown in this fixed order, resolved for the current locale.
    SubsFeatures(
        modifier = Modifier.padding(start = 24.dp, top = 12.dp, end = 24.dp),
        features = listOf(
            stringResource(Res.string.scr_subs_feature_1),
            stringResource(Res.string.scr_subs_feature_2),
            stringResource(Res.string.scr_subs_feature_3),
        )
    )
    // Leaves 24dp below the features at the end of the column.
    AppSpacer(height = 24.dp)
}
