/*
 * Record tying a map file to its SKU, id and access flags.
 */
package ru.cydenix.kladoiskatel.data.models

data class StoredMap(
    val mapFile: String,
    val mapSku: String,
    val mapId: Long,
    val isFree: Boolean,
    val isSubscriptionOnly: Boolean
)
