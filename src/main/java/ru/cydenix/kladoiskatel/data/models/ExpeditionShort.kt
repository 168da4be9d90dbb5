/*
 * A short summary of an expedition, where coordinates and image may be null.
 */
package ru.cydenix.kladoiskatel.data.models

data class ExpeditionShort(
    val id: Long,
    val place: String,
    val lat: Double?,
    val lon: Double?,
    val date: Long,
    val image: String?
)
