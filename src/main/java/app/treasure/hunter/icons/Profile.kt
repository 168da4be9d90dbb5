/*
 * Builds a 24 by 24 vector icon, a filled circle, as an AppIcons extension property. The getter
 * creates the ImageVector on first access, keeps it in a file-private field, and returns that
 * stored instance from then on.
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
public val AppIcons.profile: ImageVector
    get() {
        // Cached path: once built, the same ImageVector is returned on every access.
        if (_profile != null) {
            return _profile!!
        }
        _profile = ImageVector.Builder(
            name = "profile",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            path(
                fill = SolidColor(Color(0xFF9EB620)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero
            ) {
                // Draws a circle of radius 9 centered at (12,12). From the top point (12,3), the
                // first relative arc moves 18 down to (12,21) along the right side, and the second
                // moves 18 back up along the left side.
                moveTo(12.0f, 3.0f)
                arcToRelative(9.0f, 9.0f, 0.0f, true, true, 0.0f, 18.0f)
                arcToRelative(9.0f, 9.0f, 0.0f, true, true, 0.0f, -18.0f)
                close()
            }
        }.build()
        return _profile!!
    }

/**
 * Null until the first read of AppIcons.profile, and written only by that getter.
 */
private var _profile: ImageVector? = null
