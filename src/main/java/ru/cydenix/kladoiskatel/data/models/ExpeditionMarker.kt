/*
 * Holds one expedition marker with its position and a raw color string. The string becomes a
 * MarkerColor, which pairs a Compose color with a pin drawable for the map.
 */
package ru.cydenix.kladoiskatel.data.models

import androidx.compose.ui.graphics.Color
import ru.cydenix.kladoiskatel.R

data class ExpeditionMarker(
    val expeditionId: Long,
    val apiId: Long,
    val userId: Long,
    val name: String,
    val comment: String,
    val lat: Double,
    val lon: Double,
    val color: String, // получать через enumColor
    val uploaded: Long
) {
    /**
     * This is parsed from color on every read, not stored.
     */
    val enumColor: MarkerColor
        get() = MarkerColor.fromStr(color)

    enum class MarkerColor(val colorName: String, val composeColor: Color, val imageRes: Int) {
        RED("red", Color(0xFFC11032), R.drawable.pinred),
        BLUE("blue", Color(0xFF469AD7), R.drawable.pinblue),
        GREEN("green", Color(0xFF7AAB2C), R.drawable.pingreen),
        YELLOW("yellow", Color(0xFFF8C40D), R.drawable.pinyellow);

        companion object {
            fun fromStr(str: String): MarkerColor {
                // Matching is exact and case-sensitive, so "Red" or any unknown name falls back to
                // RED.
                return when (str) {
                    "yellow" -> YELLOW
                    "blue" -> BLUE
                    "green" -> GREEN
                    "red" -> RED
                    else -> MarkerColor.RED
                }
            }
        }
    }
}
