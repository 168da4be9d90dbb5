/*
 * Serializable map link whose error and validated fields stay mutable.
 */
package app.treasure.hunter.data.model.core

import kotlinx.serialization.Serializable

@Serializable
data class MapUrl(
    val url: String? = null,
    var error: String? = null,
    var validated: Boolean? = null,
)
