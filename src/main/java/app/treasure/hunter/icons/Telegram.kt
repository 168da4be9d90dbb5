/*
 * Builds a 24 by 24 vector icon, a solid triangle pointing right, as an AppIcons extension
 * property. On first access the getter builds the ImageVector and stores it in a file-private
 * field, and each later access returns that stored value.
 */
package app.treasure.hunter.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

// Placeholder shape; replace with the real artwork.
public val AppIcons.telegram: ImageVector
    get() {
        // The field is only ever assigned non-null values, so once built, this early return always
        // applies.
        if (_telegram != null) {
            return _telegram!!
        }
        _telegram = ImageVector.Builder(
            name = "telegram",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            // With stroke = null only the opaque fill is drawn.
            path(
                fill = SolidColor(Color(0xFF6FDD40)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero
            ) {
                // Vertices (5,3), (20,12) and (5,21): a 15-unit-wide triangle whose tip lies on
                // the center line y = 12.
                moveTo(5.0f, 3.0f)
                lineTo(20.0f, 12.0f)
                lineTo(5.0f, 21.0f)
                close()
            }
        }.build()
        return _telegram!!
    }

/**
 * Null until AppIcons.telegram is first read.
 */
private var _telegram: ImageVector? = null
