/*
 * Carries one purchasable item (a subscription, a coin pack or a map) between Android components
 * by turning it into Gson JSON stored in an Intent extra, then reads it back. `put` writes the
 * extra under a key that names the subclass, and `from` checks those keys to pick the type to
 * decode.
 */
package ru.cydenix.kladoiskatel.data.models

import android.content.Intent
import com.google.gson.Gson
import ru.cydenix.kladoiskatel.billing.robo.RoboCoinsProduct
import ru.cydenix.kladoiskatel.billing.robo.RoboSubscription

sealed class RoboProductItem {
    data class Subscription(val isPurchased: Boolean, val data: RoboSubscription): RoboProductItem()
    data class CoinsProduct(val isPurchased: Boolean, val data: RoboCoinsProduct): RoboProductItem()
    data class Map(val isPurchased: Boolean, val id: Int): RoboProductItem()

    companion object {
        /**
         * Only one extra is written, under "subscription", "coinsProduct" or "map". Its JSON holds
         * `isPurchased` plus either `data` or `id`.
         */
        fun put(item: RoboProductItem, to: Intent) {
            if(item is Subscription) {
                to.putExtra("subscription", Gson().toJson(item))
            } else if(item is CoinsProduct) {
                to.putExtra("coinsProduct", Gson().toJson(item))
            } else if(item is Map) {
                to.putExtra("map", Gson().toJson(item))
            }
        }

        fun from(intent: Intent?): RoboProductItem? {
            val subscriptionSrc = intent?.getStringExtra("subscription")
            val coinsProductSrc = intent?.getStringExtra("coinsProduct")
            val mapSrc = intent?.getStringExtra("map")
            // Keys are tried in the order subscription, coinsProduct, map. An Intent that carries
            // several of them yields the first non-empty one. A null Intent or missing extras give
            // null.
            return when {
                !subscriptionSrc.isNullOrEmpty() -> Gson().fromJson(subscriptionSrc, Subscription::class.java)
                !coinsProductSrc.isNullOrEmpty() -> Gson().fromJson(coinsProductSrc, CoinsProduct::class.java)
                !mapSrc.isNullOrEmpty() -> Gson().fromJson(mapSrc, Map::class.java)
                else -> null
            }
        }
    }
}
