/*
 * Plain latitude/longitude pair, compared by value as a data class.
 */
package app.treasure.hunter.data.model.core

data class AppLocation(
    val lat: Double,
    val lon: Double
)
