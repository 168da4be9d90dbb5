package ru.cydenix.kladoiskatel.data.source.server.response

import com.google.gson.annotations.SerializedName

/**
 * One page of a list: next is the url of the following page, empty or null on the last one.
 */
data class ResponsePage<T>(
    @SerializedName("items") val items: List<T> = emptyList(),
    @SerializedName("next") val next: String? = null,
    @SerializedName("currentPage") val currentPage: Int = 1,
    @SerializedName("pageCount") val pageCount: Int = 1,
)
