/*
 * Carries a store token together with either a product id or a subscription id, and serializes it
 * into a JSON verification body whose shape depends on whether subscriptionId is set.
 */
package ru.cydenix.kladoiskatel.data.models

import android.text.TextUtils
import org.json.JSONObject

data class CoinsPaymentData(
    var packageName: String? = null,
    var token: String? = null,
    var productId: String? = null,
    var subscriptionId: String? = null,
) {
    /**
     * A null or "" token counts as empty, and that makes both flags below false.
     */
    val isEmpty get() = TextUtils.isEmpty(token)

    val isPurchase get() = !isEmpty && TextUtils.isEmpty(subscriptionId)

    val isSubscription get() = !isEmpty && !TextUtils.isEmpty(subscriptionId)

    /**
     * An empty token matches neither branch and yields "{}".
     */
    fun toVerificationJson(): String {
        return JSONObject().apply {
            if (isPurchase) {
                put("package_name", packageName)
                put("product_id", productId)
                put("token", token)
            } else if (isSubscription) {
                put("package_name", packageName)
                put("subscription_id", subscriptionId)
                put("token", token)
            }
        }.toString()
    }
}
