/*
 * Decodes two per-platform flags from the JSON keys use_robokassa_ios and use_robokassa_android
 * into Booleans.
 */
package app.treasure.hunter.data.src.api.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResponseRoboConfig(
    @SerialName("use_robokassa_ios")
    val ios: Boolean,
    @SerialName("use_robokassa_android")
    val android: Boolean
)
