package app.treasure.hunter.data.src.api.response

import kotlinx.serialization.Serializable

/**
 * Only the geometry of the place is read: {"result": {"geometry": {"location": {"lat", "lng"}}}}.
 */
@Serializable
data class ResponsePlaceDetails(
    val result: Result,
) {
    @Serializable
    data class Result(
        val geometry: Geometry,
    )

    @Serializable
    data class Geometry(
        val location: Location,
    )

    @Serializable
    data class Location(
        val lat: Double,
        val lng: Double,
    )
}
