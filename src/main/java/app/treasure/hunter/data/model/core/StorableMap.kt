/*
 * Serializable stored map record that derives its Map object through the toMap mapper.
 */
package app.treasure.hunter.data.model.core

import app.treasure.hunter.data.mapper.toMap
import kotlinx.serialization.Serializable

@Serializable
data class StorableMap(
    val id: Long,
    val sku: String?,
    val file: String,
    val name: String,
    val image: String,
    val size: Int,
    val lat: Double,
    val lon: Double,
    val isFree: Boolean,
    val isSubsOnly: Boolean,
    val data: String
) {
    /**
     * Delegated, so not serialized; toMap runs once, on first read.
     */
    val map: Map by lazy {
        this.toMap()
    }
}
