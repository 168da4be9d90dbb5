/*
 * Supplies the checkBoxUnchecked icon as an ImageVector on AppIcons, cached in the file-private
 * _checkBoxUnchecked after the first read. One EvenOdd path holds two nested squares, so the inner
 * square is cut out and only a hollow frame is filled.
 */
package app.treasure.hunter.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

// Placeholder shape; replace with the real artwork.
public val AppIcons.checkBoxUnchecked: ImageVector
    get() {
        if (_checkBoxUnchecked != null) {
            return _checkBoxUnchecked!!
        }
        _checkBoxUnchecked = ImageVector.Builder(
            name = "checkBoxUnchecked",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            path(
                fill = SolidColor(Color(0xFFD025D0)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4.0f,
                pathFillType = EvenOdd
            ) {
                // Outer square: (4,4) to (20,20), 16 units wide.
                moveTo(4.0f, 4.0f)
                horizontalLineTo(20.0f)
                verticalLineTo(20.0f)
                horizontalLineTo(4.0f)
                close()
                // Inner square: (7,7) to (17,17). Under the even-odd rule, points inside both
                // squares count as outside, so the filled frame is 3 units thick on each side (7 -
                // 4 = 3, 20 - 17 = 3).
                moveTo(7.0f, 7.0f)
                verticalLineTo(17.0f)
                horizontalLineTo(17.0f)
                verticalLineTo(7.0f)
                close()
            }
        }.build()
        return _checkBoxUnchecked!!
    }

private var _checkBoxUnchecked: ImageVector? = null
