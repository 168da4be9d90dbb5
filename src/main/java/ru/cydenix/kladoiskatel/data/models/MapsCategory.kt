/*
 * A Gson model of one map category and its list of maps.
 */
package ru.cydenix.kladoiskatel.data.models

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a no-argument constructor exists and missing JSON keys keep
 * these values.
 */
data class MapsCategory (@SerializedName("category_id")
                         var id: Int? = 0,

                         @SerializedName("category_name")
                         var name: String? = "",

                         @SerializedName("maps")
                         var maps: List<Map> = mutableListOf()
)
