/*
 * Holds a store payment token with its package and product or subscription id, classifies it by
 * which fields are set, and builds a JSON body for verification from it. toVerificationJson uses
 * that classification to pick one of the two nested serializable shapes.
 */
package app.treasure.hunter.data.model.core

import app.treasure.hunter.utils.getAppJson
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString

data class PaymentData(
    var packageName: String? = null,
    var token: String? = null,
    var productId: String? = null,
    var subscriptionId: String? = null
) {

    val isEmpty: Boolean
        get() = token.isNullOrEmpty()

    /**
     * isPurchase and isSubscription never both hold, and both are false when isEmpty is true.
     */
    val isPurchase: Boolean
        get() = !isEmpty && subscriptionId.isNullOrEmpty()

    val isSubscription: Boolean
        get() = !isEmpty && !subscriptionId.isNullOrEmpty()

    /**
     * Returns an empty string when the token is null or empty; otherwise a non-empty
     * subscriptionId selects SubscriptionData, and a missing one selects PurchaseData with
     * productId.
     */
    fun toVerificationJson(): String =
            if (isPurchase) getAppJson().run { encodeToString(
                PurchaseData(
                    packageName = packageName,
                    productId = productId,
                    token = token
                )
            )
            }
            else if (isSubscription) getAppJson().run { encodeToString(
                SubscriptionData(
                    packageName = packageName,
                    subscriptionId = subscriptionId,
                    token = token
                )
            )
            }
            else ""

    @Serializable
    data class PurchaseData(var packageName: String? = null, var productId: String? = null, var token: String? = null)

    @Serializable
    data class SubscriptionData(var packageName: String? = null, var subscriptionId: String? = null, var token: String? = null)
}
