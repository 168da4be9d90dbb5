/*
 * Gson fills these classes from the server's JSON by the key in each @SerializedName, so a Kotlin
 * property can be renamed freely, but a key renamed on the server needs the annotation changed. A
 * purchase has both subscription and maps as nullable fields, so readers must handle either one
 * being absent.
 */
package ru.cydenix.kladoiskatel.billing.robo

import com.google.gson.annotations.SerializedName

/**
 * Robokassa purchases and products as RobokassaServer returns them (Gson).
 */
data class RoboPurchase(
    @SerializedName("id") val id: Int,
    @SerializedName("subscription") val subscription: RoboSubscription?,
    @SerializedName("maps") val maps: List<RoboMap>?,
    @SerializedName("is_active") val isActive: Boolean,
    @SerializedName("auto_prolong") val isAutoProlong: Boolean,
)

/**
 * One map inside a purchase. Its url is nullable and stays null when the JSON has no url key.
 */
data class RoboMap(
    @SerializedName("id") val id: Int,
    @SerializedName("sku") val sku: String,
    @SerializedName("url") val url: String?,
)

data class RoboSubscription(
    @SerializedName("id") val id: Int,
    @SerializedName("slug") val slug: String,
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String,
    @SerializedName("price") val price: Double,
)

data class RoboCoinsProduct(
    @SerializedName("id") val id: Int,
    @SerializedName("slug") val slug: String,
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String,
    @SerializedName("price") val price: Double,
)
