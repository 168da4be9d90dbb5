/*
 * Gson request body sending the property id under the JSON key map_id.
 */
package ru.cydenix.kladoiskatel.data.source.robokassa.request

import com.google.gson.annotations.SerializedName

data class RequestPayMap(
    @SerializedName("map_id")
    val id: Int
)
