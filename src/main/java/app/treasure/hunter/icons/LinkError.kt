/*
 * Supplies a solid triangle icon, built once through ImageVector.Builder and cached in a private
 * nullable field that the getter checks before building.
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
public val AppIcons.LinkError: ImageVector
    get() {
        if (_linkError != null) {
            return _linkError!!
        }
        // 24dp default over a 24-unit viewport, so coordinates read directly as dp.
        _linkError = ImageVector.Builder(
            name = "LinkError",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            path(
                fill = SolidColor(Color(0xFF4F25D0)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero
            ) {
                // Apex at (12, 3), base along y = 20 from x = 21 back to x = 3; close() draws the
                // left edge back to the apex.
                moveTo(12.0f, 3.0f)
                lineTo(21.0f, 20.0f)
                horizontalLineTo(3.0f)
                close()
            }
        }.build()
        return _linkError!!
    }

/**
 * Null until the getter's first call.
 */
private var _linkError: ImageVector? = null
