/*
 * Exposes the imgMark image as a Compose Painter on AppIcons rather than an ImageVector. The
 * composable getter wraps a cached vector in a painter remembered by the composition. The vector
 * is built once, in imgMarkVector, and stored in the file-private _imgMark.
 */
package app.treasure.hunter.icons

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.unit.dp

// Placeholder shape; replace with the real artwork.
// Used as Image(painter = AppIcons.imgMark), hence a Painter.
public val AppIcons.imgMark: Painter
    /**
     * rememberVectorPainter is composable, so this getter can only be read inside a composition;
     * each call site keeps its own remembered painter over the one shared vector.
     */
    @Composable get() = rememberVectorPainter(imgMarkVector)

private val imgMarkVector: ImageVector
    get() {
        if (_imgMark != null) {
            return _imgMark!!
        }
        // The default size is 36 dp but the viewport is 24 units, so at default size each unit
        // draws as 1.5 dp; for example, the 18-unit-wide triangle is 27 dp across.
        _imgMark = ImageVector.Builder(
            name = "imgMark",
            defaultWidth = 36.0.dp,
            defaultHeight = 36.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            path(
                fill = SolidColor(Color(0xFF7020B6)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = NonZero
            ) {
                // The vertices are (3,4), (21,4) and (12,21): a triangle pointing down, with its
                // apex at the bottom centre.
                moveTo(3.0f, 4.0f)
                horizontalLineTo(21.0f)
                lineTo(12.0f, 21.0f)
                close()
            }
        }.build()
        return _imgMark!!
    }

private var _imgMark: ImageVector? = null
