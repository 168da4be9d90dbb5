/*
 * A Gson model of a region, and both fields stay null when the JSON leaves them out.
 */
package ru.cydenix.kladoiskatel.data.models

import com.google.gson.annotations.SerializedName

data class Region (@SerializedName("id") val id : Int? = null,
                                 @SerializedName("name") val name : String? = null
)
