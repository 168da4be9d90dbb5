/*
 * Serializable region record pairing a numeric id with a display name.
 */
package app.treasure.hunter.data.model.core

import kotlinx.serialization.Serializable

@Serializable
data class Region(
    val id: Int,
    val name: String
) {
    /**
     * Computed once on first access; as a body property it is neither serialized nor part of
     * equality.
     */
    val lowercase by lazy { name.lowercase() }
}
