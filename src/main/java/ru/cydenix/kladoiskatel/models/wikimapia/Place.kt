/*
 * Gson model of one Wikimapia place, with a nested centre point and outline points.
 */
package ru.cydenix.kladoiskatel.models.wikimapia

import com.google.gson.annotations.SerializedName

/**
 * A Wikimapia place: its id, title, centre and outline.
 */
data class Place(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String?,
    @SerializedName("location") val locationWikiMapia: Location,
    @SerializedName("polygon") val polygonWikiMapia: List<Point> = emptyList(),
) {
    /**
     * The centre; either coordinate may be missing.
     */
    data class Location(
        @SerializedName("lat") val lat: Double?,
        @SerializedName("lon") val lon: Double?,
    )

    /**
     * One vertex of the place's outline.
     */
    data class Point(
        @SerializedName("x") val x: Double,
        @SerializedName("y") val y: Double,
    )
}
