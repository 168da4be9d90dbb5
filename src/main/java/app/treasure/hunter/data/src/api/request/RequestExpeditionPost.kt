/*
 * Serializable expedition post body; lat, lng and note may be null, while images holds Long
 * values.
 */
package app.treasure.hunter.data.src.api.request

import kotlinx.serialization.Serializable

@Serializable
data class RequestExpeditionPost (
    val place: String,
    val date: String,
    val lat: Float?,
    val lng: Float?,
    val finds: String,
    val note: String?,
    val images: List<Long>
)
