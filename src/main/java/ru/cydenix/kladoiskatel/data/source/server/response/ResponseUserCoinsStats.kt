/*
 * Gson model of coin totals; quantity_sum fills userCount, and price_sum arrives as a string.
 */
package ru.cydenix.kladoiskatel.data.source.server.response

import com.google.gson.annotations.SerializedName

data class ResponseUserCoinsStats(
    @SerializedName("total_count") val totalCount: Int,
    @SerializedName("quantity_sum") val userCount: Int,
    @SerializedName("price_sum") val totalCost: String
)
