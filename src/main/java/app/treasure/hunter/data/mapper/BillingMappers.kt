/*
 * Maps billing responses into app models. The config copies its two platform fields, a product
 * gains a rouble price label, and a purchase becomes a subscription tagged with the Robo payment
 * method and the caller's uid.
 */
package app.treasure.hunter.data.mapper

import app.treasure.hunter.data.model.core.AppProduct
import app.treasure.hunter.data.model.core.AppSubscription
import app.treasure.hunter.data.model.core.PaymentMethod
import app.treasure.hunter.data.model.core.RoboConfig
import app.treasure.hunter.data.model.remote.RemoteProductSubs
import app.treasure.hunter.data.model.remote.RemoteRoboPurchase
import app.treasure.hunter.data.src.api.response.ResponseRoboConfig
import app.treasure.hunter.utils.ext.serverDatetimeToMillis

internal fun ResponseRoboConfig.mapToRoboConfig(): RoboConfig = RoboConfig(
    ios = this.ios,
    android = this.android
)

/**
 * The price label drops the fraction through toInt, so 299.9 shows as "299 ₽".
 */
internal fun RemoteProductSubs.mapToAppProduct(): AppProduct = AppProduct(
    id = this.id,
    sku = this.sku,
    productID = this.productID,
    title = this.title,
    description = this.description,
    price = this.price,
    priceString = "${this.price.toInt()} ₽",
    months = this.months
)

/**
 * A purchase without subscription data still maps, using placeholders: subId -1, title "-", price
 * -1, label "--- ₽" and one month. A null result from the end-date conversion gives an expiration
 * of 0.
 */
internal fun RemoteRoboPurchase.mapToAppSubscription(uid: String): AppSubscription =
    AppSubscription(
        id = this.id,
        uid = uid,
        subId = this.subscription?.id ?: -1,
        sku = this.subscription?.sku,
        productId = this.subscription?.productId,
        title = this.subscription?.title ?: "-",
        price = this.subscription?.price ?: -1f,
        priceString = "${this.subscription?.price?.toInt() ?: "---"} ₽",
        numberMonths = this.subscription?.numberMonths ?: 1,
        autoProlong = this.isAutoProlong,
        isActive = this.isActive,
        expiration = this.dateEnd.serverDatetimeToMillis() ?: 0L,
        paymentMethod = PaymentMethod.ROBO
    )
