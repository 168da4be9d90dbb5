/*
 * Renders the profile's purchase list inside a lazy list: the extension adds one section header,
 * then one rounded card per purchase. Each card shows the purchase name, a labelled sku row and
 * the title of its source, using the theme's surface colour and text styles.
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
import androidx.compose.foundation.lazy.items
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

import app.treasure.hunter.data.model.core.AppPurchase
import app.treasure.hunter.ui.theme.AppTheme

import org.jetbrains.compose.resources.stringResource

import fentadex.composeapp.generated.resources.Res
import fentadex.composeapp.generated.resources.scr_subs_id

/**
 * Call this from a lazy list builder such as LazyColumn. The header item is added unconditionally,
 * so it still appears when the purchase list is empty.
 */
fun LazyListScope.ProfilePurchases(purchases: List<AppPurchase>, onClickPurchase: (AppPurchase) -> Unit) {
    item(content = purchasesSectionHeader)
    // Lazy list keys must be unique across the whole list, so every purchase needs a distinct sku.
    // Keying by sku keeps each item's state tied to its purchase when the list changes order.
    items(purchases, key = { it.sku }) { purchase ->
        ProfilePurchase(purchase, onClick = { onClickPurchase(it) })
    }
}

@Composable
fun ProfilePurchase(purchase: AppPurchase, onClick: (AppPurchase) -> Unit) {
    // Modifier order matters here. The first padding is an outer margin, clip before background
    // rounds the surface fill, and the last padding insets the content vertically inside the card.
    Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 6.dp)
        .clip(RoundedCornerShape(16.dp))
        .background(AppTheme.colors.surface)
        .fillMaxWidth().wrapContentHeight()
        .padding(top = 12.dp, bottom = 12.dp),
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Text(modifier = Modifier.padding(start = 16.dp, end = 12.dp), text = purchase.name, color = AppTheme.colors.textPrimary, textAlign = TextAlign.Start, style = AppTheme.type.font(17.sp, FontWeight.SemiBold))
        // The label comes from the generated string resources, while the value is the raw sku.
        KeyValue(Modifier.padding(start = 16.dp, end = 12.dp), stringResource(Res.string.scr_subs_id), purchase.sku)
        Text(modifier = Modifier.padding(start = 16.dp, end = 12.dp, top = 2.dp), text = purchase.src.title, color = AppTheme.colors.textSecondary, textAlign = TextAlign.Start, style = AppTheme.type.font(16.sp, FontWeight.Medium))
    }
}

@Composable
private fun KeyValue(modifier: Modifier, key: String, value: String) {
    // The 2dp top gap is chained after the caller's modifier, so it sits inside any padding the
    // caller passes.
    Row(modifier = modifier.padding(top = 2.dp).wrapContentSize(), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
        Text(modifier = Modifier.wrapContentSize(), text = key, style = AppTheme.type.font(14.sp), color = AppTheme.colors.textSecondary)
        // The value sits 4dp after its label, in the primary colour and one size larger, so it
        // stands out from the key.
        Text(modifier = Modifier.padding(start = 4.dp).wrapContentSize(), text = value, style = AppTheme.type.font(15.sp, FontWeight.Medium), color = AppTheme.colors.primary)
    }
}
