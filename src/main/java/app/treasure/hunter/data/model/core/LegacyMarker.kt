/*
 * Describes one saved map point with coordinates, label, note and color.
 */
package app.treasure.hunter.data.model.core

import kotlinx.serialization.Serializable

/**
 * Absent comment or color fields decode to their defaults, while the other fields are required.
 */
@Serializable
public data class LegacyMarker(
    val id: String,
    val name: String,
    val comment: String = "",
    val lat: Double,
    val lng: Double,
    val color: String = "red",
)
