/*
 * Records a purchase only by the SKU of the map.
 */
package ru.cydenix.kladoiskatel.data.models

data class StoredPurchase(
    val mapSku: String
)
