package ru.cydenix.kladoiskatel.models.wikimapia

import com.google.gson.annotations.SerializedName

/**
 * Wikimapia's answer to place.getnearest: the places, or a debug block with an error code.
 */
data class WikiMapiaObjectResponse(
    @SerializedName("places") val places: ArrayList<Place>? = null,
    @SerializedName("debug") val debug: Debug? = null,
) {
    data class Debug(
        @SerializedName("code") val code: Int? = null,
        @SerializedName("message") val message: String? = null,
    )
}
