/*
 * Holds a saved map marker with its coordinates and a color stored as a plain string. The nested
 * enum links each known color name to a Compose color, a drawable pin and an image file name.
 * enumColor parses the stored string again on every read instead of caching it, so it always
 * matches the current color field.
 */
package app.treasure.hunter.data.model.core

import androidx.compose.ui.graphics.Color

import app.treasure.hunter.iconspng.PngIcons

import org.jetbrains.compose.resources.DrawableResource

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

    enum class MarkerColor(
        val colorName: String,
        val composeColor: Color,
        val imageRes: DrawableResource,
        val imageFile: String
    ) {
        RED("red", Color(0xFFC11032), PngIcons.pinRedRes, "pinred"),
        BLUE("blue", Color(0xFF469AD7), PngIcons.pinBlueRes, "pinblue"),
        GREEN("green", Color(0xFF7AAB2C), PngIcons.pinGreenRes, "pingreen"),
        YELLOW("yellow", Color(0xFFF8C40D), PngIcons.pinYellowRes, "pinyellow"),
        ;

        companion object {
            // Unknown color names fall back to RED
            fun fromStr(str: String): MarkerColor {
                // "red" reaches RED only through the else branch, and colorName is never consulted
                // here, so a new enum entry also needs its own branch.
                return when (str) {
                    "blue" -> BLUE
                    "green" -> GREEN
                    "yellow" -> YELLOW
                    else -> RED
                }
            }
        }

    }

    val enumColor: MarkerColor
        get() {
            return MarkerColor.fromStr(color)
        }

    // Compares identity and user-editable fields, ignoring position and upload time
    fun compare(item: AppMarker?): Boolean {
        // Unlike the data class ==, two markers that differ only in lat, lon or uploaded still
        // return true.
        return item != null &&
                item.id == id &&
                item.apiId == apiId &&
                item.userId == userId &&
                item.name == name &&
                item.comment == comment &&
                item.color == color
    }
}
