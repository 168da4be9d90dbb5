/*
 * Serializable camera target; timestamp defaults to now() and, like the mutable animation flag,
 * counts in equality.
 */
package app.treasure.hunter.data.model.core

import app.treasure.hunter.utils.now
import kotlinx.serialization.Serializable

@Serializable
data class AppCameraPosition(
    val lat: Double,
    val lon: Double,
    val zoom: Float = 0f,
    var animation: Boolean = false,
    val timestamp: Long = now()
)
