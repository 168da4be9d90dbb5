/*
 * Supplies a solid diamond icon, building the ImageVector on the first read of the property and
 * reusing the cached copy afterwards.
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
public val AppIcons.LocationPin: ImageVector
    get() {
        if (_locationPin != null) {
            return _locationPin!!
        }
        // Built at 24dp over a 24-unit viewport, so path units equal dp at default size.
        _locationPin = ImageVector.Builder(
            name = "LocationPin",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            path(
                fill = SolidColor(Color(0xFF2590D0)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero
            ) {
                // Four points at the viewport's edge midpoints, inset 2 units: top (12, 2), right
                // (22, 12), bottom (12, 22), left (2, 12); each side is about 14.1 units long.
                moveTo(12.0f, 2.0f)
                lineTo(22.0f, 12.0f)
                lineTo(12.0f, 22.0f)
                lineTo(2.0f, 12.0f)
                close()
            }
        }.build()
        return _locationPin!!
    }

/**
 * Written once by the getter.
 */
private var _locationPin: ImageVector? = null
