/*
 * Lighter expedition record with at most one image string and no note or finds.
 */
package app.treasure.hunter.data.model.core

data class ExpeditionShort(
    val id: Long,
    val place: String,
    val lat: Double?,
    val lon: Double?,
    val date: Long,
    val image: String?,
)
