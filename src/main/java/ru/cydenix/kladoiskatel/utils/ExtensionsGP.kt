/*
 * Extension helpers on the Play Billing ProductDetails and Purchase types that match product ids
 * and read a first subscription price or product id.
 */
package ru.cydenix.kladoiskatel.utils

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase

fun ProductDetails.isId(id: String) = this.productId == id

// ---------------------------------------------------------------------------------------------------------------------
fun ProductDetails.subsPrice(): String {
    try {
        this.subscriptionOfferDetails?.forEach { it ->
            it.pricingPhases.pricingPhaseList.forEach {
                // The return inside the lambdas exits subsPrice itself, giving the first phase of
                // the first offer that has one; offers [[], [p1, p2]] give p1's price.
                return it.formattedPrice
            }
        }
    } catch (ex: Exception) {
        // при ошибке возвращается "-"
    }
    // Reached when there are no subscription offers, no phases, or an exception.
    return "-"
}

// ---------------------------------------------------------------------------------------------------------------------
val Purchase.sku: String? get() {
    products.forEach {
        // Returns from the getter on the first product id, so null means an empty list.
        return it
    }
    return null
}

// ---------------------------------------------------------------------------------------------------------------------
fun Purchase.isSku(id: String) = products.any { if (it == id) return true; false }
