/*
 * Map marker model whose color is kept as a plain string and resolved through MarkerColor to a
 * Compose color and a pin drawable; equality for change checks goes through compare rather than
 * the data-class equals.
 */
package ru.cydenix.kladoiskatel.data.models

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color

import ru.cydenix.kladoiskatel.R

data class AppMarker(
    val id: Long,
    val apiId: Long,
    val userId: Long,
    val name: String,
    val comment: String,
    val lat: Double,
    val lon: Double,
    val color: String,
    val uploaded: Long
) {

    enum class MarkerColor(val colorName: String, val composeColor: Color, @DrawableRes val imageRes: Int) {
        RED(
            colorName = "red",
            composeColor = Color(0xFFC11032),
            imageRes = R.drawable.pinred
        ),
        BLUE(
            colorName = "blue",
            composeColor = Color(0xFF469AD7),
            imageRes = R.drawable.pinblue
        ),
        GREEN(
            colorName = "green",
            composeColor = Color(0xFF7AAB2C),
            imageRes = R.drawable.pingreen
        ),
        YELLOW(
            colorName = "yellow",
            composeColor = Color(0xFFF8C40D),
            imageRes = R.drawable.pinyellow
        );



        companion object {
            /**
             * Unrecognized strings, including differently cased ones such as "Red", fall back to
             * RED.
             */
            fun fromStr(str: String): MarkerColor =
                when(str) {
                    "red" -> RED
                    "green" -> GREEN
                    "blue" -> BLUE
                    "yellow" -> YELLOW
                    else -> RED
                }
        }

    }


    /**
     * Recomputed on every read from the stored color string, so an unknown color shows as red.
     */
    val enumColor: MarkerColor
        get() = MarkerColor.fromStr(color)

    /**
     * Skips lat, lon and uploaded, so a marker that differs only in those still compares as equal;
     * a null argument gives false.
     */
    fun compare(marker: AppMarker?) =
        (marker != null) &&
                marker.id == id && marker.apiId == apiId && marker.userId == userId &&
                marker.name == name && marker.comment == comment &&
                marker.color == color

}
