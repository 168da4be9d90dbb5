/*
 * Gson model of one coin set listing; every field is nullable with a null default, so keys missing
 * from the JSON stay null.
 */
package ru.cydenix.kladoiskatel.data.models

import com.google.gson.annotations.SerializedName

data class CoinSet(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("image") val image: String? = null,
    @SerializedName("min_price") val minPrice: String? = null,
    @SerializedName("max_price") val maxPrice: String? = null,
    @SerializedName("is_free") val isFree: Boolean? = null
)
