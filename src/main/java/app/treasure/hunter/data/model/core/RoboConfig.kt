/*
 * Serializable pair of boolean flags, one for iOS and one for Android.
 */
package app.treasure.hunter.data.model.core

import kotlinx.serialization.Serializable

@Serializable
data class RoboConfig(
    val ios: Boolean,
    val android: Boolean
)
