/*
 * Supplies a solid right-pointing triangle icon, built lazily and cached in a private field so
 * repeated reads share one ImageVector.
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
public val AppIcons.logout: ImageVector
    get() {
        // Non-null means an earlier read already built the vector.
        if (_logout != null) {
            return _logout!!
        }
        _logout = ImageVector.Builder(
            name = "logout",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            // Stroke is null, so only the fill paints the triangle.
            path(
                fill = SolidColor(Color(0xFFDD4D40)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero
            ) {
                // Left edge is vertical at x = 5 from y = 3 to y = 21; the tip sits at (20, 12),
                // level with the middle of that edge.
                moveTo(5.0f, 3.0f)
                lineTo(20.0f, 12.0f)
                lineTo(5.0f, 21.0f)
                close()
            }
        }.build()
        return _logout!!
    }

private var _logout: ImageVector? = null
