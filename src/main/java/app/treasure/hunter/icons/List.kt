/*
 * Supplies a solid square icon, built on first access and cached in the private field below so
 * each later read returns that same ImageVector.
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
public val AppIcons.List: ImageVector
    get() {
        // Cache hit: skips rebuilding the path.
        if (_list != null) {
            return _list!!
        }
        _list = ImageVector.Builder(
            name = "List",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            // NonZero fill of a single closed contour fills the whole square.
            path(
                fill = SolidColor(Color(0xFF47DD40)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero
            ) {
                // Square from (4, 4) to (20, 20): 16 units per side, leaving a 4-unit margin in
                // the 24-unit viewport.
                moveTo(4.0f, 4.0f)
                horizontalLineTo(20.0f)
                verticalLineTo(20.0f)
                horizontalLineTo(4.0f)
                close()
            }
        }.build()
        return _list!!
    }

/**
 * Holds the built vector; only the getter writes it.
 */
private var _list: ImageVector? = null
