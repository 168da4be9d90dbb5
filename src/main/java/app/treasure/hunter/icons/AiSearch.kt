/*
 * Builds a 24 by 24 vector icon the first time the AppIcons extension property is read and caches
 * it in a file-private nullable field, so every later read returns the same ImageVector. Two dark
 * filled paths make up the icon: a rounded outline with a round hole, and a four-pointed shape
 * drawn inside that hole.
 */
package app.treasure.hunter.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

val AppIcons.AiSearch: ImageVector
    get() {
        // The field is a mutable top-level property, so Kotlin cannot smart-cast it after the null
        // check; this is why !! is needed here and again at the return.
        if (_AiSearch != null) return _AiSearch!!
        
        _AiSearch = ImageVector.Builder(
            name = "AiSearch",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // Camera body with round lens cut-out
            path(fill = SolidColor(Color(0xFF1F1F1F)), strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin) {
                moveTo(9f, 3f)
                lineTo(7.17f, 5f)
                lineTo(4f, 5f)
                curveToRelative(-1.1f, 0f, -2f, 0.9f, -2f, 2f)
                verticalLineToRelative(12f)
                curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f)
                horizontalLineToRelative(16f)
                curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f)
                lineTo(22f, 7f)
                curveToRelative(0f, -1.1f, -0.9f, -2f, -2f, -2f)
                horizontalLineToRelative(-3.17f)
                lineTo(15f, 3f)
                lineTo(9f, 3f)
                close()
                // This traces a circle of radius 5 centred at (12, 13). It runs in the opposite
                // direction to the outline, so the default nonzero fill rule leaves it as a hole.
                moveTo(12f, 18f)
                curveToRelative(-2.76f, 0f, -5f, -2.24f, -5f, -5f)
                reflectiveCurveToRelative(2.24f, -5f, 5f, -5f)
                reflectiveCurveToRelative(5f, 2.24f, 5f, 5f)
                reflectiveCurveToRelative(-2.24f, 5f, -5f, 5f)
                close()
            }
            // Four-pointed sparkle inside the lens
            path(fill = SolidColor(Color(0xFF1F1F1F)), strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin) {
                // The tips are at (12, 17), (16, 13), (12, 9) and (8, 13), each 4 units from (12,
                // 13), so the shape sits inside the radius-5 hole.
                moveTo(12f, 17f)
                lineToRelative(1.25f, -2.75f)
                lineTo(16f, 13f)
                lineToRelative(-2.75f, -1.25f)
                lineTo(12f, 9f)
                lineToRelative(-1.25f, 2.75f)
                lineTo(8f, 13f)
                lineToRelative(2.75f, 1.25f)
                close()
            }
        }.build()
        return _AiSearch!!
    }

private var _AiSearch: ImageVector? = null
