package ru.cydenix.kladoiskatel.models

import com.google.gson.annotations.SerializedName

/**
 * The server's answer to a purchase or subscription check: the map's download url, or an error.
 */
data class PurchaseGetMapResponse(
    @SerializedName("url") val url: String? = null,
    @SerializedName("error") val error: String? = null,
)
