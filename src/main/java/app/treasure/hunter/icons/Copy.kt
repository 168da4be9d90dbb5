/*
 * Supplies the Copy icon as an ImageVector on AppIcons, built on first access and cached in the
 * file-private _copy for reuse. The path fills an 18-unit square whose corners are rounded with
 * radius 5.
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
public val AppIcons.Copy: ImageVector
    get() {
        if (_copy != null) {
            return _copy!!
        }
        // The 24-unit viewport matches the 24 dp default size, so path coordinates equal dp when
        // the icon is drawn at its default size.
        _copy = ImageVector.Builder(
            name = "Copy",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            path(
                fill = SolidColor(Color(0xFFD02525)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero
            ) {
                // Traced: (8,3) → (16,3) → arc to (21,8) → (21,16) → arc to (16,21) → (8,21) → arc
                // to (3,16) → (3,8) → arc back to (8,3).
                moveTo(8.0f, 3.0f)
                horizontalLineTo(16.0f)
                arcToRelative(5.0f, 5.0f, 0.0f, false, true, 5.0f, 5.0f)
                verticalLineTo(16.0f)
                arcToRelative(5.0f, 5.0f, 0.0f, false, true, -5.0f, 5.0f)
                horizontalLineTo(8.0f)
                arcToRelative(5.0f, 5.0f, 0.0f, false, true, -5.0f, -5.0f)
                verticalLineTo(8.0f)
                arcToRelative(5.0f, 5.0f, 0.0f, false, true, 5.0f, -5.0f)
                close()
            }
        }.build()
        return _copy!!
    }

private var _copy: ImageVector? = null
