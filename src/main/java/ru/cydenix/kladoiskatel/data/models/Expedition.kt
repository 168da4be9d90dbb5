/*
 * Immutable record of one trip, with its place, date, optional coordinates, note, images, finds
 * and a sync flag.
 */
package ru.cydenix.kladoiskatel.data.models

data class Expedition(
        val id: Long,
        val place: String,
        val date: Long,
        val lat: Double?,
        val lon: Double?,
        val note: String,
        val images: List<AppImage>,
        val finds: List<String>,
        val sync: Boolean
) {

}
