/*
 * Full expedition record with place, date, optional coordinates, a note, images, finds and a sync
 * flag.
 */
package app.treasure.hunter.data.model.core

data class Expedition(
    val id: Long,
    val place: String,
    val date: Long,
    val lat: Double?,
    val lon: Double?,
    val note: String,
    val images: List<AppImage>,
    val finds: List<String>,
    val sync: Boolean,
)
