/*
 * Describes one coin section that Gson fills, holding its sku and a nested governors list, which
 * is empty when that argument is omitted.
 */
package ru.cydenix.kladoiskatel.data.models

import com.google.gson.annotations.SerializedName

data class CoinsSection(
    @SerializedName("id")           val id          : Int?      = null,
    @SerializedName("sku")           val sku          : String?      = null,
    @SerializedName("name")         val name        : String?   = null,
    @SerializedName("image")        val image       : String?   = null,
    @SerializedName("governors")    val governors   : List<CoinsGovernor> = listOf(),
)
