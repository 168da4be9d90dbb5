/*
 * Builds an app product from a Play Billing subscription, taking both price and display text from
 * the first pricing phase of its first offer.
 */
package app.treasure.hunter.data.mapper

import app.treasure.hunter.data.model.core.AppProduct
import com.android.billingclient.api.ProductDetails

fun ProductDetails.subscriptionToAppProduct(id: Int, months: Int): AppProduct {
    // priceAmountMicros counts millionths of the currency unit, so 4.99 arrives as 4990000f. With
    // no offer or phase, price is 0f and the text is "---".
    return AppProduct(
        id = id,
        sku = this.productId,
        productID = this.productId,
        description = this.description,
        title = this.title,
        price = this.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()?.priceAmountMicros?.toFloat() ?: 0f,
        priceString = this.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()?.formattedPrice ?: "---",
        months = months,
    )
}
