/*
 * Gson response mapping the use_robokassa_android JSON flag onto the Boolean property use.
 */
package ru.cydenix.kladoiskatel.data.source.robokassa.response

import com.google.gson.annotations.SerializedName

data class ResponseConfig(
    @SerializedName("use_robokassa_android")
    val use: Boolean
)
